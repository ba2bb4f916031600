/*
 * Drives the main screen's bottom tabs under Robolectric. The training list opens an operator's
 * modes, the game cards open their games or a toast, and the settings rows and switches start
 * screens and write preferences. Each test builds a fresh visible MainActivity with its database
 * singletons cleared, reaches the shown tab through the navigation host's primary fragment and
 * reads started intents one at a time through next. The dark-mode switch recreates the screen, so
 * the test reads the activity again from the controller, and close sets the global night mode
 * back.
 */
package com.ixvilia.tables.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.Menu;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvilia.tables.R;
import com.ixvilia.tables.ui.GetReadyActivity;
import com.ixvilia.tables.ui.duo.DuoHomeActivity;
import com.ixvilia.tables.ui.gameType.GameTypeSectionActivity;
import com.ixvilia.tables.ui.home.games.GamesFragment;
import com.ixvilia.tables.ui.home.settings.SettingsFragment;
import com.ixvilia.tables.ui.home.training.BasicFragment;
import com.zentalia.license.OpenSourceLicensesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.math.LocalDatabase;
import database.AppDatabase;
import model.GameItem;
import model.Operator;
import com.ixvilia.tables.ui.home.games.GamesViewHolder;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        AppDatabase.instance = null;
        LocalDatabase.instance = null;
        // Activities left by earlier tests would be recreated by the night-mode switch on a looper
        // that has been reset: let them be collected first.
        System.gc();
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void close() {
        // setDefaultNightMode is process-wide and outlives the activity, so it is set back to day
        // mode; otherwise the next test would start in night mode.
        controller.destroy();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Clicking the menu item's view makes the BottomNavigationView switch destination, and idling
     * the looper lets the fragment transaction finish before the tab is read.
     */
    private Fragment openTab(int itemId) {
        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        navView.findViewById(itemId).performClick();
        ShadowLooper.idleMainLooper();
        return currentTab();
    }

    private Fragment currentTab() {
        // The shown tab is the primary navigation fragment of the NavHostFragment's child manager,
        // not a fragment in the activity's own manager.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void trainingOperatorOpensItsModes() {
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        assertEquals(3, menu.size());
        assertEquals("Settings", menu.getItem(2).getTitle().toString());

        BasicFragment fragment = (BasicFragment) openTab(R.id.navigation_training);
        RecyclerView list = fragment.binding.recyclerView;
        // Nine operators are listed, and position 2 is multiplication.
        assertEquals(9, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = next();
        assertEquals(GameTypeSectionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Multiplication", ((Operator) intent.getSerializableExtra("operator")).name);
    }

    @Test
    public void gameCardsOpenTheirGames() {
        GamesFragment fragment = (GamesFragment) openTab(R.id.navigation_games);
        // A card with id 11, which no route handles, is added so that tapping it shows the toast.
        fragment.adapter.items.add(new GameItem(11, "Soon", "", R.drawable.ic_duo, R.color.color_1));
        RecyclerView list = fragment.binding.recyclerView;
        list.getAdapter().notifyDataSetChanged();
        // Laying the list out over a tall 1000 × 5000 area binds all five rows, so
        // findViewHolderForAdapterPosition finds each holder.
        list.layout(0, 0, 1000, 5000);
        // Quick play, Memory, Duo, Operator, then an id no game has
        String[] routes = {"QuickPlayGameActivity", "MemoryGameActivity", null, "FindOperatorGameActivity"};
        for (int i = 0; i < routes.length; i++) {
            ((GamesViewHolder) list.findViewHolderForAdapterPosition(i)).binding.button.performClick();
            Intent intent = next();
            // The duo card, marked null in routes, opens DuoHomeActivity directly rather than
            // GetReadyActivity.
            if (routes[i] == null) {
                assertEquals(DuoHomeActivity.class.getName(), intent.getComponent().getClassName());
            } else {
                assertEquals(GetReadyActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(routes[i], intent.getStringExtra("extra_activity_id"));
            }
        }
        ((GamesViewHolder) list.findViewHolderForAdapterPosition(4)).binding.button.performClick();
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsSwitchesAndRows() {
        SettingsFragment fragment = (SettingsFragment) openTab(R.id.navigation_settings);
        SharedPreferences prefs = LocalDatabase.getInstance(activity).preferences;
        fragment.binding.darkModeRow.performClick();
        assertEquals(OpenSourceLicensesActivity.class.getName(), next().getComponent().getClassName());
        fragment.binding.shareRow.performClick();
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());

        SwitchCompat vibrate = fragment.getView().findViewById(R.id.vibrate);
        assertTrue(vibrate.isChecked());
        vibrate.performClick();
        // Reading with true as the default means the check passes only if false was actually
        // written.
        assertFalse(prefs.getBoolean("vibrate", true));

        SwitchCompat darkMode = fragment.getView().findViewById(R.id.dark_mode);
        assertFalse(darkMode.isChecked());
        // Turning dark mode on sets the global night mode, which recreates the activity; the
        // looper is idled so the recreation completes.
        darkMode.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(prefs.getBoolean("dark_mode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // the screen comes back in night mode, still on Settings with the switch on
        activity = controller.get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // The tab is looked up again, as the old fragment's views belonged to the destroyed
        // screen.
        darkMode = currentTab().getView().findViewById(R.id.dark_mode);
        assertTrue(darkMode.isChecked());
        darkMode.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prefs.getBoolean("dark_mode", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
