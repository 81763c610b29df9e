/*
 * Shows the stored details of one tenant for viewing. onCreate reads the tenant's document ID from
 * the "TenantId" intent extra, binds the text views and builds the document reference under the
 * owner and PG held in Constants. It then calls fetch, which loads the document asynchronously and
 * fills the views and the screen title when the data arrives.
 */
package com.Zenralin.AccomOwner.addTenant;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.Zenralin.AccomOwner.Constants;
import com.Zenralin.AccomOwner.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

public class TenantMoreActivity extends AppCompatActivity {
    String id;
    TextView fees, feesdate, entrydate, tenantname, phone, roomno;

    DocumentReference documentReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tenant_more);

        //fetch tenant id
        id=getIntent().getStringExtra("TenantId");

        tenantname=findViewById(R.id.tenantname);
        phone=findViewById(R.id.phoneno);
        entrydate=findViewById(R.id.entrydate);
        fees=findViewById(R.id.fees);
        feesdate=findViewById(R.id.feesdate);
        roomno=findViewById(R.id.roomno);

        //Getting tenant doc in database from id
        documentReference=FirebaseFirestore.getInstance().document("Owner/"+Constants.Uid+"/PG/"+Constants.docid+"/Tenant/"+id);
        // The reference combines Constants.Uid, Constants.docid and the tenant id, so all three
        // must be set before this activity starts.
        fetch();
    }

    //fetching data
    void fetch(){
        documentReference.get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                // If the document does not exist, the views keep their layout text and the title
                // stays unchanged.
                if(documentSnapshot.exists())
                {
                    // toObject creates a Tenant_Class through its no-argument constructor and then
                    // fills its fields from the document.
                    Tenant_Class tenantClass =documentSnapshot.toObject(Tenant_Class.class);
                    tenantname.setText(tenantClass.getTenantName());
                    phone.setText(tenantClass.getPhone());
                    setTitle(tenantClass.getTenantName());
                    entrydate.setText(tenantClass.getEntryDate());
                    // Fees is stored as plain text, so the rupee sign is added only for display.
                    fees.setText("₹ "+tenantClass.getFees());
                    feesdate.setText(tenantClass.getFeesDate());
                    roomno.setText(tenantClass.getRoomNo());
                }
            }
        });

    }
}
