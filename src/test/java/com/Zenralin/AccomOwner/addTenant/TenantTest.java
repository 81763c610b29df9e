/*
 * Robolectric tests of the three tenant screens with the in-memory Firestore. The first checks
 * that a tenant is added only when every field is filled. The second shows a stored tenant's
 * fields and leaves an unknown one blank. The third lists a PG's tenants in store order and checks
 * that taps open their details. Each test writes under its own PG id for owner-t, so one test's
 * documents never land in another's path.
 */
package com.Zenralin.AccomOwner.addTenant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.widget.*;

import com.Zenralin.AccomOwner.*;
import com.google.firebase.firestore.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class TenantTest {
    /**
     * The exact map the add test expects to be stored, and the seed data for the other two tests.
     * The dates are in the text form the date pickers produce.
     */
    static final Map<String, Object> TENANT = Map.of("TenantName", "Meena", "Phone", "9000000001", "EntryDate", "5 March, 2026",
            "Fees", "5000", "FeesDate", "10 April, 2026", "RoomNo", "101");
    /**
     * Matched by index to the typed and shown arrays in the tests.
     */
    static final int[] FIELDS = {R.id.tenantname, R.id.phoneno, R.id.entrydate, R.id.fees, R.id.feesdate, R.id.roomno};

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        Constants.Uid = "owner-t";
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * month is zero-based as in DatePickerDialog, so month 2 with day 5 yields 5 March, 2026.
     */
    static void pick(Activity activity, int field, int month, int day) {
        activity.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Clicking the positive button delivers the set date to the screen's listener, and idling
        // afterwards lets any posted work finish.
        dialog.updateDate(2026, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addsATenantOnlyWithEveryField() {
        Constants.docid = "pg-add";
        AddTenantActivity activity = start(AddTenantActivity.class, null);
        pick(activity, R.id.entrydate, 2, 5);
        pick(activity, R.id.feesdate, 3, 10);
        // A null leaves the date fields, already filled by the pickers, untouched. The empty room
        // number makes the first save fail.
        String[] typed = {"Meena", "9000000001", null, "5000", null, ""};
        for (int i = 0; i < FIELDS.length; i++)
            if (typed[i] != null) ((EditText) activity.findViewById(FIELDS[i])).setText(typed[i]);
        activity.findViewById(R.id.addTenantButton).performClick();
        assertEquals("Enter all fields", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.roomno)).setText("101");
        activity.findViewById(R.id.addTenantButton).performClick();
        // The activity is not finished yet: it closes only in the save task's success listener,
        // which the idle below runs.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("Tenant Inserted", ShadowToast.getTextOfLatestToast());
        List<DocumentSnapshot> stored = new ArrayList<>();
        FirebaseFirestore.getInstance().collection("Owner/owner-t/PG/pg-add/Tenant").get().getResult().forEach(stored::add);
        assertEquals(1, stored.size());
        assertEquals(TENANT, stored.get(0).getData());
    }

    @Test
    public void showsAStoredTenantAndLeavesAMissingOneBlank() {
        Constants.docid = "pg-show";
        FirebaseFirestore.getInstance().document("Owner/owner-t/PG/pg-show/Tenant/t1").set(TENANT);
        TenantMoreActivity activity = start(TenantMoreActivity.class, new Intent().putExtra("TenantId", "t1"));
        assertEquals("Meena", activity.getTitle().toString());
        // Fees is shown with a rupee prefix, though it is stored as plain 5000.
        String[] shown = {"Meena", "9000000001", "5 March, 2026", "₹ 5000", "10 April, 2026", "101"};
        for (int i = 0; i < FIELDS.length; i++)
            assertEquals(shown[i], text(activity, FIELDS[i]));

        // t2 was never written, so its snapshot holds no data, and every field is expected to stay
        // empty.
        activity = start(TenantMoreActivity.class, new Intent().putExtra("TenantId", "t2"));
        for (int id : FIELDS)
            assertEquals("", text(activity, id));
    }

    @Test
    public void listsThePgsTenantsAndOpensThem() {
        Map<String, Object> other = new HashMap<>(TENANT);
        other.put("TenantName", "Kiran");
        FirebaseFirestore.getInstance().document("Owner/owner-t/PG/pg-list/Tenant/t1").set(TENANT);
        FirebaseFirestore.getInstance().document("Owner/owner-t/PG/pg-list/Tenant/t2").set(other);
        TenantMain activity = start(TenantMain.class, new Intent().putExtra("docId", "pg-list"));
        assertEquals("pg-list", Constants.docid);

        ListView list = activity.findViewById(R.id.tenantList);
        assertEquals(2, list.getCount());
        // Meena comes first because t1 was written first and documents are listed in first-write
        // order.
        assertEquals("Meena", list.getItemAtPosition(0));
        assertEquals("Kiran", list.getItemAtPosition(1));
        // Item 1 is Kiran, so the extra must be t2, which shows that names and ids stay aligned.
        shadowOf(list).performItemClick(1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TenantMoreActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("t2", opened.getStringExtra("TenantId"));

        activity.findViewById(R.id.addTenantButton).performClick();
        assertEquals(AddTenantActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
