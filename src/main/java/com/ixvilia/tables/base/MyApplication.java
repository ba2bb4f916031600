package com.ixvilia.tables.base;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import compat.ThemeUtil;

import history.HistoryItem;

import java.util.List;

import app.math.LocalDatabase;

/**
 * Application subclass that applies the user's chosen UI theme (dark / light)
 * early in the startup sequence.
 */
public class MyApplication extends Application {

    // Cached history entries
    public List<HistoryItem>entries=null;

    @Override
    public void onCreate() {
        // Night mode is set before super.onCreate and before any activity starts, so every screen
        // opens in that mode. A missing dark_mode means light.
        LocalDatabase options = LocalDatabase.getInstance(this);
        // Apply the correct night mode so downstream activities inherit the theme.
        ThemeUtil.setNightMode(options.preferences.getBoolean("dark_mode",false)
                ? AppCompatDelegate.MODE_NIGHT_YES :
                AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate();
    }
}
