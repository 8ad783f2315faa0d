/*
 * Finds the launcher activity through the package manager instead of naming it, starts it with
 * Robolectric, and prints its title followed by each list entry. Each entry is indented by two
 * spaces. Nothing is asserted, so a run fails only if a step throws.
 */
package com.calnedex.hair.designs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as its launcher does and prints what it shows: mvn -q test -Dtest=Launch
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, intent).setup().get();
        System.out.println(activity.getTitle());
        // Assumes the launcher's content is a ListView, as MainActivity's is; any other content
        // makes this cast throw.
        ListView list = (ListView) AppTest.content(activity);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("  " + list.getItemAtPosition(i));
        }
    }
}
