package com.ixvilia.tables.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import com.ixvilia.tables.R;

import compat.ThemedActivity;

import app.math.LocalDatabase;

import listeners.CloseListener;
import listeners.DuoHomeClickListener;

/**
 * BaseActivity serves as the base class for other activities in the application.
 * It provides common functionalities such as vibration control, navigation, and a custom close dialog.
 * This helps in reducing redundancy in derived activities.
 */
public class BaseActivity extends ThemedActivity {

    /** Constant value used for default or placeholder purposes */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Vibrates the device if the vibrate setting is enabled in user preferences.
     * Uses appropriate vibration method based on API level.
     */
    public void vibrateDevice() {
        // Check if vibration is enabled in shared preferences
        LocalDatabase playOptions = LocalDatabase.getInstance(this);
        // Vibration is on unless the user has set the preference to false.
        if (!playOptions.preferences.getBoolean("vibrate", true)) {
            return; // Vibration disabled by user
        }

        // Get system vibrator service
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator == null) {
            return; // Vibrator service unavailable
        }

        // Use different vibration methods depending on API level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // VibrationEffect needs API 26; older devices use the 300 ms overload.
            vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(300); // Vibrate for 300 milliseconds
        }
    }

    /**
     * Opens a new activity and optionally clears the task stack.
     *
     * @param c     The class of the activity to open.
     * @param clear Whether to clear the activity stack.
     */
    public void openActivity(Class c, boolean clear) {
        Intent intent = new Intent(this, c);

        if (clear) {
            // CLEAR_TASK only works together with NEW_TASK; it removes the current stack, so back
            // cannot return to earlier screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        startActivity(intent);
    }

    /**
     * Displays a custom, non-cancelable close dialog with close and cancel buttons.
     */
    public void showCloseDialog() {
        // Any exception while building or showing the dialog is swallowed, and then no dialog
        // appears.
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
            View view = getLayoutInflater().inflate(R.layout.custom_close_dialog, null, false);
            builder.setView(view);

            // Find buttons in the custom dialog
            View closeApp = view.findViewById(R.id.close);
            View back = view.findViewById(R.id.cancel);

            // Create and show the dialog
            final AlertDialog alertDialog = builder.create();
            // A transparent window background lets the custom layout's own shape show instead of
            // the default dialog frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            closeApp.setOnClickListener(new CloseListener(BaseActivity.this, alertDialog));
            back.setOnClickListener(new DuoHomeClickListener(alertDialog));
            // Back and outside touches do not dismiss it; only the close and cancel buttons do.
            alertDialog.setCancelable(false);
            alertDialog.show();

        } catch (Exception e) {
            // Handle any unexpected exceptions silently
        }
    }

    /**
     * Standard lifecycle method called when the activity is first created.
     *
     * @param savedInstanceState Bundle containing the activity's previously saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
