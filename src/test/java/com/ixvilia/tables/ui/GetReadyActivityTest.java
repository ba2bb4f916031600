/*
 * Checks GetReadyActivity's countdown: it shows 3, 2, 1 and GO one second apart, then finishes and
 * starts the next screen. In training, the challenge game type picks the game, and the operator,
 * level and game type extras are passed on. An "extra_activity_id" holding an activity's simple
 * name opens that activity instead. Back during the countdown finishes without starting anything.
 */
package com.ixvilia.tables.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvilia.tables.ui.duo.DuaGameActivity;
import com.ixvilia.tables.ui.duo.DuoHomeActivity;
import com.ixvilia.tables.ui.games.InputGameActivity;
import com.ixvilia.tables.ui.games.OptionsGameActivity;
import com.ixvilia.tables.ui.games.TrueFalseActivity;
import com.ixvilia.tables.ui.home.games.findOperator.FindOperatorGameActivity;
import com.ixvilia.tables.ui.home.games.memory.MemoryGameActivity;
import com.ixvilia.tables.ui.home.games.quickPlay.QuickPlayGameActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.math.Catalog;
import entity.GameLevel;
import model.ChallengeGameType;
import model.Operator;

@RunWith(RobolectricTestRunner.class)
public class GetReadyActivityTest {

    private GetReadyActivity start(Intent intent) {
        // setClass points the intent at GetReadyActivity and keeps every extra the caller put on
        // it.
        intent.setClass(RuntimeEnvironment.getApplication(), GetReadyActivity.class);
        return Robolectric.buildActivity(GetReadyActivity.class, intent).setup().get();
    }

    private Intent training(int mode) {
        // Level 4 lets the test check that the level arrives unchanged in the started game.
        GameLevel level = new GameLevel();
        level.level = 4;
        // Catalogue entry 3 has operator type 3, as checked on the started game. The mode becomes
        // the challenge type's first argument.
        return new Intent().putExtra("operator", Catalog.getOperations().get(3))
                .putExtra("game_level", level)
                .putExtra("challenge_game_type", new ChallengeGameType(mode, "Mode", 0));
    }

    /** Runs the countdown and returns what it opened. */
    private Intent countDown(GetReadyActivity activity) {
        // Each label is checked after running pending tasks, then one second passes before the
        // next. After GO's second the activity has finished and started its target.
        for (String label : new String[] {"3", "2", "1", "GO"}) {
            ShadowLooper.idleMainLooper();
            assertEquals(label, activity.binding.label.getText().toString());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void countdownOpensTheGameOfTheMode() {
        Class<?>[] games = {OptionsGameActivity.class, TrueFalseActivity.class, InputGameActivity.class};
        // Modes 100, 101 and 102 open the options, true-false and input games in that order,
        // indexed by mode - 100.
        for (int mode = 100; mode <= 102; mode++) {
            Intent game = countDown(start(training(mode)));
            assertEquals(games[mode - 100].getName(), game.getComponent().getClassName());
            assertEquals(3, ((Operator) game.getSerializableExtra("operator")).type);
            assertEquals(4, ((GameLevel) game.getSerializableExtra("game_level")).level);
            assertEquals(mode, ((ChallengeGameType) game.getSerializableExtra("challenge_game_type")).type);
        }
    }

    @Test
    public void countdownOpensTheNamedScreen() {
        Class<?>[] screens = {QuickPlayGameActivity.class, MemoryGameActivity.class,
                FindOperatorGameActivity.class, DuoHomeActivity.class};
        for (Class<?> screen : screens) {
            // Only the screen extra is set; these screens are opened without an operator or level.
            Intent next = countDown(start(new Intent().putExtra("extra_activity_id", screen.getSimpleName())));
            assertEquals(screen.getName(), next.getComponent().getClassName());
        }
        // The duo game gets the training extras plus the screen extra, and its "difficulty" value
        // is passed through unchanged.
        Intent duo = countDown(start(training(100).putExtra("extra_activity_id", "DuaGameActivity")
                .putExtra("difficulty", "hard")));
        assertEquals(DuaGameActivity.class.getName(), duo.getComponent().getClassName());
        assertEquals("hard", duo.getStringExtra("difficulty"));
    }

    @Test
    public void backCancelsTheCountdown() {
        GetReadyActivity activity = start(training(100));
        // One idle starts the countdown before back is pressed. Five more seconds, longer than the
        // whole countdown, still start nothing.
        ShadowLooper.idleMainLooper();
        activity.onBackPressed();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
