/*
 * Robolectric tests of the add-PG form and its save step. Each test signs in as owner-pg, opens
 * the form and types the name, rooms and floors. The tests then check the location spinner, the
 * blank-field and no-location refusals, and the ADD NEW round trip through Add_Location. The last
 * checks that a full form reaches PgLocation, which writes one document and returns to the PG
 * list.
 */
package com.Zenralin.AccomOwner.addPg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.*;

import com.Zenralin.AccomOwner.*;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AddPgTest {
    AddPg_Activity activity;
    Spinner spinner;

    @Before
    public void open() {
        FirebaseAuth.getInstance().signIn("owner-pg", "+919876543210", "Asha");
        // Set directly because the form is opened without MainActivity, which would otherwise copy
        // the uid into Constants.
        Constants.Uid = "owner-pg";
        activity = Robolectric.buildActivity(AddPg_Activity.class).setup().get();
        spinner = activity.findViewById(R.id.spinner);
        type(R.id.pgname, "Sunrise PG");
        type(R.id.rooms, "12");
        type(R.id.floors, "3");
    }

    void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    // Robolectric's setSelection would call the listener with no view, so the row's view is passed here.
    void select(int position) {
        // The row view is built by the spinner's own adapter for that position, and the position
        // is also passed as the row id.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getAdapter().getView(position, null, spinner), position, position);
    }

    @Test
    public void listsTheLocationsAndPrefillsTheOwner() {
        List<Object> locations = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++)
            locations.add(spinner.getItemAtPosition(i));
        assertEquals(List.of("Choose Location", "Koramangala", "Indiranagar", "Whitefield", "Electronic City", "ADD NEW"), locations);
        assertEquals("Asha", ((EditText) activity.findViewById(R.id.ownername)).getText().toString());
        assertEquals("+919876543210", ((EditText) activity.findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void stopsAtABlankFieldOrNoLocation() {
        // Position 0 is the Choose Location prompt, so no location is picked. With both rooms (a
        // single space) and location missing, the fields message shows first, so the blank check
        // runs before the location check.
        select(0);
        type(R.id.rooms, " ");
        activity.findViewById(R.id.addPgButton).performClick();
        assertEquals("Enter all fields", ShadowToast.getTextOfLatestToast());
        type(R.id.rooms, "12");
        activity.findViewById(R.id.addPgButton).performClick();
        assertEquals("Enter the Location", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void addNewTakesATypedLocation() {
        // Position 5 is ADD NEW, which starts Add_Location for a result with request code 1
        // instead of taking a name.
        select(5);
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        Add_Location location = Robolectric.buildActivity(Add_Location.class, request.intent).setup().get();
        location.findViewById(R.id.addLocationButton).performClick();
        assertEquals("Enter a location", ShadowToast.getTextOfLatestToast());
        assertFalse(location.isFinishing());
        ((EditText) location.findViewById(R.id.locationEt)).setText("HSR Layout");
        location.findViewById(R.id.addLocationButton).performClick();
        assertTrue(location.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(location).getResultCode());
        // Robolectric does not pass the result back on its own, so the result intent is handed to
        // the form here.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(location).getResultIntent());
        assertEquals("HSR Layout", activity.getArea());
    }

    @Test
    public void savesAFullFormAsAPg() {
        // Position 3 is Whitefield, the Area expected in the stored document.
        select(3);
        ((Switch) activity.findViewById(R.id.switch1)).setChecked(true);
        activity.findViewById(R.id.addPgButton).performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(PgLocation.class.getName(), form.getComponent().getClassName());

        PgLocation saving = Robolectric.buildActivity(PgLocation.class, form).create().get();
        // Nothing has started before the looper runs, because the return to MainActivity waits on
        // the save task's success listener.
        assertNull(shadowOf(saving).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PG Added", ShadowToast.getTextOfLatestToast());
        Intent back = shadowOf(saving).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
        List<DocumentSnapshot> stored = new ArrayList<>();
        // getResult is read straight away since the in-memory get returns an already completed
        // task.
        FirebaseFirestore.getInstance().collection("Owner/owner-pg/PG").get().getResult().forEach(stored::add);
        assertEquals(1, stored.size());
        // PgId equals the document's own id, which PgLocation generates before writing.
        assertEquals(Map.of("PgName", "Sunrise PG", "PgId", stored.get(0).getId(), "Owner", "Asha", "Phone", "+919876543210",
                "Rooms", "12", "Floors", "3", "Area", "Whitefield", "Gender", "false"), stored.get(0).getData());
    }
}
