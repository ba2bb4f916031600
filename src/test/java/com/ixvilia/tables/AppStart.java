/*
 * Resolves the launcher activity through the package manager and builds it with the launch intent.
 * It then drains the main looper so posted start-up work has run. Finally it walks the window's
 * decor view tree depth-first, printing one indented line per visible view that has an id or text.
 */
package com.ixvilia.tables;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (see README): launches the activity that the manifest names as the launcher
 * under Robolectric and prints what its screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry. Its component class is
        // loaded by reflection, and asSubclass throws ClassCastException if that class is not an
        // Activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Drives the activity through its start-up lifecycle and makes its window visible, so the
        // decor view holds the content.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        // Runs tasks the activity posted while starting, so the printed texts reflect them.
        ShadowLooper.idleMainLooper();
        System.out.println("Started " + launcher.getName());
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree. A printed line is the
     * simple class name, then "#" and the id's entry name, then the quoted text for any TextView,
     * including Buttons. Children are indented two more spaces.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getClass().getSimpleName();
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views with neither id nor text, such as bare layout containers, are not printed, but
        // their children still are.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + name + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
