/*
 * Tests behaviour that activities share, through OnBoardingActivity: the night mode applied at
 * start-up from the stored "dark_mode" preference, and the close dialog. startedNightMode clears
 * the preferences and optionally stores dark mode. It then reruns the application's onCreate so
 * those preferences are read, starts an activity, and returns the night bits of its configuration.
 */
package com.ixvilia.tables.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import org.robolectric.RuntimeEnvironment;

import com.ixvilia.tables.R;
import com.ixvilia.tables.ui.onBoarding.OnBoardingActivity;

import app.math.LocalDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Before
    public void freshPreferences() {
        // Dropping the LocalDatabase instance makes each test read preferences afresh.
        LocalDatabase.instance = null;
        // Activities left by earlier tests would be recreated by a night-mode switch on a looper
        // that has been reset: let them be collected first.
        System.gc();
    }

    private int startedNightMode(boolean storedDarkMode) {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Clearing first keeps a value stored by an earlier call from reaching the next one. apply
        // updates the in-memory preferences at once, before onCreate reads them.
        LocalDatabase.getInstance(app).preferences.edit().clear().apply();
        if (storedDarkMode) {
            LocalDatabase.getInstance(app).preferences.edit().putBoolean("dark_mode", true).apply();
        }
        // onCreate is called again by hand because the application was created before these
        // preferences were set.
        app.onCreate();
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // The activity's manifest theme must be AppTheme, so the two modes differ only in the
        // configuration's night bits.
        assertEquals(R.style.AppTheme, activity.getPackageManager().resolveActivity(
                activity.getIntent(), 0).activityInfo.getThemeResource());
        // Masking uiMode keeps only the night bits: UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
        return activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    @Test
    public void startsInTheStoredNightMode() {
        // Night and then day are started in one test, so the switch back from night is covered.
        // AppCompatDelegate's default night mode is checked to follow each time.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, startedNightMode(true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_NO, startedNightMode(false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void closeDialogCancelsOrCloses() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // The framework AlertDialog shown here carries custom cancel and close views.
        activity.showCloseDialog();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        // Cancel dismisses the dialog and leaves the activity running.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.showCloseDialog();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Close dismisses and finishes at once, without idling the looper.
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
