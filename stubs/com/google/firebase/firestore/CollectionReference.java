// Stand-in for Cloud Firestore's collection reference: see FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {
    private final FirebaseFirestore store;
    private final String path;

    CollectionReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    /** A reference to a new document of this collection, with a generated id. */
    public DocumentReference document() {
        return new DocumentReference(store, path + "/" + UUID.randomUUID().toString().replace("-", ""));
    }

    public Task<DocumentReference> add(Map<String, Object> data) {
        DocumentReference document = document();
        document.set(data);
        return Tasks.forResult(document);
    }

    /** The documents directly under this collection. */
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        String prefix = path + "/";
        for (String documentPath : store.documents.keySet())
            if (documentPath.startsWith(prefix) && documentPath.indexOf('/', prefix.length()) < 0)
                found.add(new DocumentReference(store, documentPath).snapshot());
        return Tasks.forResult(new QuerySnapshot(found));
    }
}
