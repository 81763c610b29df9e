/*
 * Robolectric tests of the PG list screen against the in-memory Firestore and sign-in. One test
 * seeds PGs for two owners, then checks that only the signed-in owner's PGs appear, that a row
 * opens the tenant list with its id, and that the add button opens the form. The other checks that
 * the screen closes and asks for sign-in when nobody is signed in.
 */
package com.Zenralin.AccomOwner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.Zenralin.AccomOwner.addPg.AddPg_Activity;
import com.Zenralin.AccomOwner.addTenant.TenantMain;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheOwnersPgsAndOpensThem() {
        FirebaseAuth.getInstance().signIn("owner-main", "+911234567890", "Ravi");
        // The third PG belongs to another owner, so a count of two proves the query is scoped to
        // Owner/<uid>/PG.
        for (String[] pg : new String[][]{{"owner-main", "pg1", "Green House"}, {"owner-main", "pg2", "Blue House"}, {"other", "pg3", "Other"}})
            FirebaseFirestore.getInstance().document("Owner/" + pg[0] + "/PG/" + pg[1]).set(Map.of("PgName", pg[2], "PgId", pg[1]));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the pending query callback run before the rows are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("owner-main", Constants.Uid);
        RecyclerView list = activity.findViewById(R.id.pgList);
        // RecyclerView creates no child views until it is measured and laid out, so getChildCount
        // would be zero without this.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        // Row 1 is Blue House because the in-memory store returns documents in first-write order.
        assertEquals("Blue House", ((TextView) list.getChildAt(1).findViewById(R.id.pgname)).getText().toString());
        assertEquals("pg2", ((TextView) list.getChildAt(1).findViewById(R.id.pgid)).getText().toString());

        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TenantMain.class.getName(), started.getComponent().getClassName());
        assertEquals("pg2", started.getStringExtra("docId"));
        activity.findViewById(R.id.addPgButton).performClick();
        assertEquals(AddPg_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void finishesWithNobodySignedIn() {
        FirebaseAuth.getInstance().signOut();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(activity.isFinishing());
        assertEquals("Sign in first", ShadowToast.getTextOfLatestToast());
    }
}
