// Stand-in for Cloud Firestore's mark on a field that the server fills with its time: see
// FirebaseFirestore. The app writes maps, never such a field, so nothing reads it.
package com.google.firebase.firestore;

public @interface ServerTimestamp {
}
