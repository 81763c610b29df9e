/*
 * Screen that AddPg_Activity opens for a result to type a new location. onCreate loads a banner
 * ad, and submit either rejects blank input or sends the text back and closes.
 */
package com.Zenralin.AccomOwner.addPg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.Zenralin.AccomOwner.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class Add_Location : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add__location)

        val mAdView = findViewById(R.id.adView) as AdView
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }

    /**
     * Blank or whitespace-only input shows a toast and keeps the screen open. Otherwise the text
     * goes back under "area", the key AddPg_Activity reads.
     */
    fun submit(view: View)
    {

        val area=(findViewById(R.id.locationEt) as EditText).text.toString()

        if(area.isBlank())
        {
            Toast.makeText(this,"Enter a location",Toast.LENGTH_LONG).show()
        }
         else
        {
            Toast.makeText(this,"Location Added",Toast.LENGTH_LONG).show()
            val returnIntent = Intent()
            returnIntent.putExtra("area", area)
            // The result is set before finish() so that it reaches the caller's onActivityResult
            // with RESULT_OK.
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }

    }
}
