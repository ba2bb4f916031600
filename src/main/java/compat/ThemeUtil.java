package compat;

import androidx.appcompat.app.AppCompatDelegate;

public class ThemeUtil {

    /** Applies the app-wide night mode (AppCompatDelegate.MODE_NIGHT_YES or MODE_NIGHT_NO). */
    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
