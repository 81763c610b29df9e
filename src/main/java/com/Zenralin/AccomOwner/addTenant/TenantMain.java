/*
 * Lists the tenants of one PG by name and opens a tenant's details on tap. onCreate stores the
 * docId extra in Constants.docid, which the query path here and the add-tenant screen use.
 * onResume refetches Owner/<Uid>/PG/<docid>/Tenant and fills two parallel lists: tenants holds the
 * ids, and the adapter holds the shown names.
 */
package com.Zenralin.AccomOwner.addTenant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.Zenralin.AccomOwner.Constants;
import com.Zenralin.AccomOwner.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

//lists the tenants of the PG in Constants.docid
public class TenantMain extends AppCompatActivity {
    /**
     * Kept in step with the adapter's rows: index i of both is the same tenant, and the click
     * handler relies on that.
     */
    ArrayList<Tenant_Class> tenants = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.docid = getIntent().getStringExtra("docId");
        setContentView(R.layout.activity_tenant_main);

        ListView listView = findViewById(R.id.tenantList);
        // A separate list of strings is given because rows show only names. The Tenant_Class
        // objects stay in tenants.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TenantMain.this, TenantMoreActivity.class);
                intent.putExtra("TenantId", tenants.get(position).getId());
                startActivity(intent);
            }
        });
    }

    //reloads the list, so a tenant added meanwhile shows
    @Override
    protected void onResume() {
        super.onResume();
        FirebaseFirestore.getInstance().collection("Owner/" + Constants.Uid + "/PG/" + Constants.docid + "/Tenant").get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                // Both lists are cleared together, so a repeated resume neither duplicates rows
                // nor shifts ids against names.
                tenants.clear();
                adapter.clear();
                for (DocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                    Tenant_Class tenantClass = documentSnapshot.toObject(Tenant_Class.class);
                    tenantClass.setId(documentSnapshot.getId());
                    tenants.add(tenantClass);
                    // ArrayAdapter.add notifies the ListView by default, so no separate
                    // notifyDataSetChanged call is needed.
                    adapter.add(tenantClass.getTenantName());
                }
            }
        });
    }

    public void addTenant(View v) {
        startActivity(new Intent(this, AddTenantActivity.class));
    }
}
