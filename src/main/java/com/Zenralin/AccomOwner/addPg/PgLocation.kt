package com.Zenralin.AccomOwner.addPg

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Toast
import com.Zenralin.AccomOwner.Constants
import com.Zenralin.AccomOwner.MainActivity
import com.google.firebase.firestore.FirebaseFirestore

class PgLocation : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The document is made first so that its id can be stored as the PgId.
        val document = FirebaseFirestore.getInstance().collection("Owner/" + Constants.Uid + "/PG").document()
        val pg = HashMap<String, Any?>()
        pg["PgName"] = intent.getStringExtra("pgname")
        pg["PgId"] = document.id
        pg["Owner"] = intent.getStringExtra("owner")
        pg["Phone"] = intent.getStringExtra("phone")
        pg["Rooms"] = intent.getStringExtra("rooms")
        pg["Floors"] = intent.getStringExtra("floors")
        pg["Area"] = intent.getStringExtra("area")
        pg["Gender"] = intent.getStringExtra("gender")
        document.set(pg).addOnSuccessListener {
            Toast.makeText(this, "PG Added", Toast.LENGTH_LONG).show()
            // Back to the PG list, leaving the form off the back stack.
            val myIntent = Intent(this@PgLocation, MainActivity::class.java)
            myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(myIntent)
            finish()
        }.addOnFailureListener {
            // Back to the filled form.
            Toast.makeText(this, "PG insert Failed", Toast.LENGTH_LONG).show()
            finish()
        }
    }
}
