package tracking;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class ScreenTracker {

    /** Colours the status bar of the activity with the given colour resource. */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** Screen tracking hook: this build sends no analytics, so nothing is recorded. */
    public static void track(Activity activity) {
    }
}
