/*
 * Shows the signed-in owner's PGs in a RecyclerView. onCreate copies the user's uid into
 * Constants.Uid, which the query path here and the later add-PG and tenant screens read, and
 * attaches the adapter for pgList. onResume then refetches Owner/<uid>/PG and refills that same
 * list. With nobody signed in, the screen ends before any layout is set.
 */
package com.Zenralin.AccomOwner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.Zenralin.AccomOwner.addPg.AddPg_Activity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

//lists the owner's PGs
public class MainActivity extends AppCompatActivity {
    ArrayList<Pg_Class> pgList = new ArrayList<>();
    pgAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Calling finish inside onCreate skips onResume, so the Firestore query never runs with an
        // unset Uid or a null adapter.
        if (user == null) {
            Toast.makeText(this, "Sign in first", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        Constants.Uid = user.getUid();
        setContentView(R.layout.activity_main);

        RecyclerView recyclerView = findViewById(R.id.pgList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new pgAdapter(pgList, "MainActivity");
        recyclerView.setAdapter(adapter);
    }

    //reloads the list, so a PG added meanwhile shows
    @Override
    protected void onResume() {
        super.onResume();
        FirebaseFirestore.getInstance().collection("Owner/" + Constants.Uid + "/PG").get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                // Clearing first stops a second resume from listing each PG twice.
                pgList.clear();
                for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                    Pg_Class pgClass = documentSnapshot.toObject(Pg_Class.class);
                    // toObject fills only the stored fields, so the document id has to be set
                    // here, separately.
                    pgClass.setId(documentSnapshot.getId());
                    pgList.add(pgClass);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void addPg(View v) {
        startActivity(new Intent(this, AddPg_Activity.class));
    }
}
