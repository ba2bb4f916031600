package settingsui;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.ixvilia.tables.ui.home.settings.SettingsFragment;

import app.math.LocalDatabase;

import compat.ThemeUtil;

/** The switches of the Settings tab: type 0 vibration, type 1 dark mode. */
public class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment fragment;
    public final int type;

    public SettingsCheckListener(SettingsFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LocalDatabase options = LocalDatabase.getInstance(fragment.getContext());
        if (type == 0) {
            options.preferences.edit().putBoolean("vibrate", isChecked).apply();
            return;
        }
        options.preferences.edit().putBoolean("dark_mode", isChecked).apply();
        // The same switch MyApplication makes at start, applied now to the open screens.
        ThemeUtil.setNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
