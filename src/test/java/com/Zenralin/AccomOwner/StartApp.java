package com.Zenralin.AccomOwner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// The start: does the host's part under Robolectric, a signed-in owner and the launcher started, and
// prints the PG list that the screen shows. mvn test -Dtest=StartApp
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        FirebaseAuth.getInstance().signIn("owner", "+910000000000", "Owner");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.pgList);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        System.out.println(activity.getTitle() + ": " + list.getChildCount() + " PGs");
        for (int i = 0; i < list.getChildCount(); i++)
            for (int id : new int[]{R.id.pgname, R.id.pgid})
                System.out.println(((TextView) list.getChildAt(i).findViewById(id)).getText());
    }
}
