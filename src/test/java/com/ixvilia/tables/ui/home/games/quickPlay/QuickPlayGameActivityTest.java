/*
 * Plays quick play from a start without extras and checks that seven right taps raise the level
 * and three wrong ones end on the score screen, with a 700 ms wait after each tap. The option
 * helper compares each button's label with the game's answer field to pick a right or a wrong
 * button. The database singleton is dropped first so the quick-play record is created in this
 * test.
 */
package com.ixvilia.tables.ui.home.games.quickPlay;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.ixvilia.tables.R;
import com.ixvilia.tables.ui.home.games.score.ScoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import database.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class QuickPlayGameActivityTest {

    @Before
    public void freshDatabase() {
        AppDatabase.instance = null;
    }

    /** The option button showing the answer, or one that does not. */
    static Button option(QuickPlayGameActivity game, boolean right) {
        for (int id : new int[] {R.id.options1, R.id.options2, R.id.options3, R.id.options4}) {
            Button button = game.findViewById(id);
            if (button.getText().toString().equals(String.valueOf(game.answer)) == right) {
                return button;
            }
        }
        // Thrown when no button fits, so the test fails rather than clicking nothing.
        throw new AssertionError();
    }

    @Test
    public void sevenRightAnswersRaiseTheLevelThreeWrongOnesEndOnTheScore() {
        // GetReadyActivity opens the game without extras
        QuickPlayGameActivity game = Robolectric.buildActivity(QuickPlayGameActivity.class).setup().get();
        assertEquals("30s", game.binding.questionCountText.getText().toString());
        for (int i = 0; i < 7; i++) {
            // answered in the first second of 30: 29 * 100 / 30 points each
            option(game, true).performClick();
            ShadowLooper.idleMainLooper(700, MILLISECONDS);
        }
        // Each right tap scores 29 × 100 / 30 = 96 in integer division, so seven give 672.
        assertEquals("672", game.binding.scoreText.getText().toString());
        // Seven right answers move the game from level 1 to level 2.
        assertEquals("Level 2", game.binding.levelText.getText().toString());
        for (int i = 0; i < 3; i++) {
            option(game, false).performClick();
            ShadowLooper.idleMainLooper(700, MILLISECONDS);
        }
        Intent score = shadowOf(game).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals(672, score.getLongExtra("score", -1));
        // Ten questions were asked: seven right and three wrong.
        assertEquals(10, score.getIntExtra("total_question", -1));
        assertEquals(7, score.getIntExtra("attend_question", -1));
        assertEquals(7, score.getIntExtra("game_type", -1));
        // The level sent on is the raised one, 2.
        assertEquals(2, score.getIntExtra("game_level", -1));
        assertTrue(game.isFinishing());
        // the first game stored the quick-play record the score screen updates
        assertEquals(0, AppDatabase.getInstance(game).findRecord(7).highScore);
    }
}
