/*
 * Collects a new tenant's name, phone, room, fees and two dates from a form and adds them as one
 * document in the current PG's Tenant collection in Firestore. onCreate binds the input views and
 * loads a banner ad. The two picker buttons open dialog fragments whose onDateSet writes formatted
 * text into the static date views. submit then reads every view, rejects the form if any field is
 * empty, and saves the values. The Firestore path is built from Constants.Uid and Constants.docid,
 * so both must be set before submit runs.
 */
package com.Zenralin.AccomOwner.addTenant;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.Zenralin.AccomOwner.Constants;
import com.Zenralin.AccomOwner.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class AddTenantActivity extends AppCompatActivity {

    EditText tenantname,phoneno,fees,roomno;
    /**
     * These are static so that the static nested picker fragments, which hold no reference to the
     * activity, can write the chosen date into them; each onCreate rebinds them to the newest
     * activity's views.
     */
    static TextView entryDate,feesDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tenant);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        entryDate = findViewById(R.id.entrydate);
        feesDate =  findViewById(R.id.feesdate);

        fees = findViewById(R.id.fees);
        roomno = findViewById(R.id.roomno);
        tenantname = findViewById(R.id.tenantname);
        phoneno = findViewById(R.id.phoneno);

    }

    //calls datepicker
    public void feesDatePickerDialog(View v) {
        // Both pickers use the "datePicker" tag, which only labels the fragment in the fragment
        // manager.
        DialogFragment newFragment = new FeesDatePickerFragment();
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    //calls datepicker
    public void entryDatePickerDialog(View v) {
        DialogFragment newFragment = new EntryDatePickerFragment();
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }



    /**
     * Picker for the fees date: the dialog opens on the current date, and the chosen date is
     * written as text into feesDate.
     */
    public static class FeesDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        public void onDateSet(DatePicker view, int year, int month, int day)
        {
            // DatePickerDialog reports month zero-based, which matches the indexing of
            // getMonths(), so month 0 picks the first month name in the default locale. The text
            // is the day without zero padding, a space, the month name, a comma and the year.
            String monthName = new DateFormatSymbols().getMonths()[month];
            String date = Integer.toString(day) + " " + monthName + ", " + Integer.toString(year);
            feesDate.setText(date);
        }
    }


    /**
     * Date picker for the entry date. It formats the date the same way as FeesDatePickerFragment.
     */
    public static class EntryDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        /**
         * Formats the date the same way as the fees picker, but writes the text to entryDate.
         */
        public void onDateSet(DatePicker view, int year, int month, int day)
        {
            String monthName = new DateFormatSymbols().getMonths()[month];
            String date = Integer.toString(day) + " " + monthName + ", " + Integer.toString(year);
            entryDate.setText(date);
        }
    }


    //submits the tenant details to database
    public void submit(View v) {
        // Each field is only compared with the empty string, so a field holding spaces counts as
        // filled; the two date views stay empty until a date is picked.
        if (tenantname.getText().toString().equals("") || phoneno.getText().toString().equals("") || entryDate.getText().toString().equals("") || fees.getText().toString().equals("") || feesDate.getText().toString().equals("") || roomno.getText().toString().equals("")) {
            Toast.makeText(this, "Enter all fields", Toast.LENGTH_LONG).show();
        } else {
            // Every value is stored as a string, Fees and RoomNo included, under keys named like
            // the Tenant_Class getters, the class TenantMoreActivity uses to read the document
            // back.
            Map<String, Object> dataToSave = new HashMap<>();
            dataToSave.put("TenantName", tenantname.getText().toString());
            dataToSave.put("Phone", phoneno.getText().toString());
            dataToSave.put("EntryDate", entryDate.getText().toString());
            dataToSave.put("Fees", fees.getText().toString());
            dataToSave.put("FeesDate", feesDate.getText().toString());
            dataToSave.put("RoomNo", roomno.getText().toString());


            CollectionReference collectionReference = FirebaseFirestore.getInstance().collection("Owner/" + Constants.Uid + "/PG/" + Constants.docid + "/Tenant");
            // add() gives the new document an automatically generated ID, and its result arrives
            // asynchronously, so the activity stays open until one of the listeners runs.
            collectionReference.add(dataToSave).addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                @Override
                public void onSuccess(DocumentReference documentReference) {
                    Log.e("AddTenantActivity", "Tenant Inserted");
                    Toast.makeText(AddTenantActivity.this, "Tenant Inserted", Toast.LENGTH_LONG).show();
                    // The activity closes only after a confirmed write, which returns the user to
                    // the previous screen; on failure the form stays filled, so the user can
                    // submit it again.
                    finish();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.e("AddTenantActivity", "Tenant insert Failed");
                    Toast.makeText(AddTenantActivity.this, "Tenant insert Failed", Toast.LENGTH_LONG).show();
                }
            });
        }
    }


}
