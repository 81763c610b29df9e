/*
 * Collects a new listing's details from its owner, checks them and passes them on to PgLocation.
 * onCreate loads a banner ad, fills the spinner with the keys of the map XML resource and
 * pre-fills the phone and owner name from the signed-in Firebase user. The `area` field is shared
 * state: the spinner listener sets it, onActivityResult replaces it when Add_Location returns, and
 * location_update reads it on submit.
 */
package com.Zenralin.AccomOwner.addPg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.Switch
import android.widget.Toast
import com.Zenralin.AccomOwner.R
import com.Zenralin.AccomOwner.ResourceUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class AddPg_Activity : AppCompatActivity() {

    /**
     * Signed-in user read in onCreate; the safe calls below pass null to setText when nobody is
     * signed in.
     */
    internal var user: FirebaseUser?=null

    /**
     * Chosen location, or null until something sets it; location_update treats a value containing
     * "Choose Location" as no choice.
     */
    var area:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_pg)

        val mAdView = findViewById(R.id.adView) as AdView
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        val map:Map<String, String> = ResourceUtils.getHashMapResource(this, R.xml.map)
        val spinnerArray = ArrayList<String>()
        // Spinner order follows the key iteration order of the map that ResourceUtils returns.
        for(key in map.keys)
            spinnerArray.add(key)

        val adapter = ArrayAdapter(this,
                android.R.layout.simple_spinner_item, spinnerArray)
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1)

        val spinner:Spinner=findViewById(R.id.spinner)
        spinner.setAdapter(adapter)


        val auth=FirebaseAuth.getInstance()
        user=auth.currentUser
        (findViewById(R.id.phone) as EditText).setText(user?.phoneNumber)
        (findViewById(R.id.ownername) as EditText).setText(user?.displayName)





        // A Spinner normally reports its initial selection as well, so area usually holds the
        // first key before the user touches it.
        spinner.setOnItemSelectedListener(object:AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("not implemented")
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View, pos: Int, id: Long) {
                val chosen=parent.getItemAtPosition(pos).toString()
                // A key such as "ADD NEW LOCATION" leaves area unchanged and opens Add_Location
                // instead, while any other key, placeholder included, is stored.
                if(!chosen.contains("ADD NEW"))
                   area=chosen
                if (chosen.contains("ADD NEW")) {

                    val myIntent = Intent(this@AddPg_Activity, Add_Location::class.java)
                    // Request code 1 must match the check in onActivityResult.
                    startActivityForResult(myIntent, 1)
                }

            }

        })



    }

    fun locationUpdateNotNow(view: View)
    {

    }

    /**
     * Checks the five text fields in order and stops at the first blank one, so "   " also fails.
     * It then checks the location and sends every value as a String extra.
     */
    fun location_update(view: View)
    {
        val myIntent = Intent(this, PgLocation::class.java)

        val ownerNameET:EditText=findViewById(R.id.ownername)
        val ownerName=ownerNameET.text.toString()
        if(ownerName.isBlank()) {
            Toast.makeText(this,"Enter all fields",Toast.LENGTH_LONG).show()
            return
         }

        val pgNameET:EditText=findViewById(R.id.pgname)
        val pgName=pgNameET.text.toString()
        if(pgName.isBlank()) {
            Toast.makeText(this,"Enter all fields",Toast.LENGTH_LONG).show()
            return
        }

        val phoneET:EditText=findViewById(R.id.phone)
        val phn=phoneET.text.toString()
        if(phn.isBlank()) {
            Toast.makeText(this,"Enter all fields",Toast.LENGTH_LONG).show()
            return
        }

        val roomsET:EditText=findViewById(R.id.rooms)
        val rooms=roomsET.text.toString()
        if(rooms.isBlank()) {
            Toast.makeText(this,"Enter all fields",Toast.LENGTH_LONG).show()
            return
        }

        val floorsET:EditText=findViewById(R.id.floors)
        val floors=floorsET.text.toString()
        if(floors.isBlank()) {
            Toast.makeText(this,"Enter all fields",Toast.LENGTH_LONG).show()
            return
        }


        // The location check comes after the text fields, so missing text is reported first.
        if(area!!.contains("Choose Location")) {
            Toast.makeText(this,"Enter the Location",Toast.LENGTH_LONG).show()
            return
        }





        myIntent.putExtra("owner", ownerName)
        myIntent.putExtra("phone", phn)
        myIntent.putExtra("pgname", pgName)
        myIntent.putExtra("rooms", rooms)
        myIntent.putExtra("floors", floors)
        myIntent.putExtra("area",area)
        // The gender extra is the switch state inverted: checked sends "false" and unchecked sends
        // "true".
        myIntent.putExtra("gender", (!(findViewById(R.id.switch1) as Switch).isChecked).toString())
        startActivity(myIntent)

    }

    /**
     * Only request 1 with RESULT_OK updates area, so backing out keeps the old value. The spinner
     * still shows the ADD NEW item either way, so area can differ from what is on screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1){
            if(resultCode == Activity.RESULT_OK){
                area=data?.getStringExtra("area")
                Log.e("Getting from Activity",area)
            }
        }
    }
}
