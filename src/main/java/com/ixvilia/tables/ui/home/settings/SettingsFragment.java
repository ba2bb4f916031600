/*
 * Builds the settings screen: it inflates the layout and sets the vibrate and dark mode switches
 * from stored preferences before attaching their change listeners. Some rows are wired to
 * SettingsClickListener instances told apart by index: share uses 0, the dark mode row uses the
 * help listener with 1, and rate-us uses the contact listener with 2. The other rows open a web
 * page through openUrl.
 */
package com.ixvilia.tables.ui.home.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.ixvilia.tables.R;

import app.math.LocalDatabase;

import app.databinding.BaseSettingsBinding;

import fragments.BaseFragment;

import settingsui.SettingsCheckListener;
import settingsui.SettingsClickListener;
import settingsui.SettingsViewModel;

public class SettingsFragment extends BaseFragment {
  public BaseSettingsBinding binding;
  public static final int DEFAULT_VALUE = 0;
  public View.OnClickListener onHelpClickListener = new SettingsClickListener(this, 1);
  public View.OnClickListener onContactClickListener = new SettingsClickListener(this, 2);

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    SettingsViewModel dashboardViewModel =
        ViewModelProviders.of(this).get(SettingsViewModel.class);
    // Passing false as the last argument leaves attaching the root to the fragment host.
    binding = DataBindingUtil.inflate(inflater, R.layout.activity_setting, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    SwitchCompat vibrate = view.findViewById(R.id.vibrate);
    // If the preference has never been stored, vibrate shows as on and dark mode as off.
    vibrate.setChecked(LocalDatabase.getInstance(getContext()).preferences.getBoolean("vibrate", true));
    // Attaching the listener only after setChecked keeps the initial state from firing a change
    // event.
    vibrate.setOnCheckedChangeListener(new SettingsCheckListener(this, 0));
    SwitchCompat darkMode = view.findViewById(R.id.dark_mode);
    darkMode.setChecked(LocalDatabase.getInstance(getContext()).preferences.getBoolean("dark_mode", false));
    darkMode.setOnCheckedChangeListener(new SettingsCheckListener(this, 1));
    binding.darkModeRow.setOnClickListener(onHelpClickListener);
    binding.aboutUsRow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        SettingsFragment.openUrl(SettingsFragment.this,
                "https://developer.example/terms-and-conditions");
      }
    });
    binding.termsOfUseRow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openUrl(SettingsFragment.this,
                "https://developer.example/terms-and-conditions");
      }
    });
    binding.privacyPolicyRow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openUrl(SettingsFragment.this,
                "https://developer.example/home");
      }
    });
    binding.rateUsRow.setOnClickListener(onContactClickListener);
    binding.shareRow.setOnClickListener(new SettingsClickListener(this, 0));
  }

  /**
   * Wraps a view intent in a chooser titled "Open with", so the user picks an app on every tap.
   * The fragment must be attached for startActivity to work.
   */
  public static void openUrl(SettingsFragment fragment, String url) {
    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    Intent chooserIntent = Intent.createChooser(browserIntent, "Open with");
    fragment.startActivity(chooserIntent);
  }

}
