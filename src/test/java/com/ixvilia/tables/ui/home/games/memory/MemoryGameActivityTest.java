/*
 * Plays the memory game through one right answer, a skip and three wrong answers, then checks the
 * score screen it ends on. Each question shows its three terms in turn before "?" and the options
 * appear. waitForOptions therefore advances the clock in 500 ms steps until then and returns the
 * answer, and option finds a label equal to that answer or different from it. The database
 * singleton is dropped before the test so the high-score record starts fresh.
 */
package com.ixvilia.tables.ui.home.games.memory;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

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
public class MemoryGameActivityTest {

    @Before
    public void freshDatabase() {
        AppDatabase.instance = null;
    }

    /** Waits through the three terms until "?" and the options show; returns the answer. */
    private static int waitForOptions(MemoryGameActivity game) {
        TextView question = game.findViewById(R.id.customFontTextView);
        // Allows at most 40 waits of 500 ms, or 20 s of fake time, after which the assert below
        // fails instead of the loop running forever.
        int waits = 0;
        do {
            ShadowLooper.idleMainLooper(500, MILLISECONDS);
        } while (!question.getText().toString().equals("?") && ++waits < 40);
        assertEquals("?", question.getText().toString());
        return game.currentQuestion.answer;
    }

    private static TextView option(MemoryGameActivity game, int answer, boolean right) {
        for (int id : new int[] {R.id.tv_options1, R.id.tv_options2, R.id.tv_options3, R.id.tv_options4}) {
            TextView option = game.findViewById(id);
            if (option.getText().toString().equals(String.valueOf(answer)) == right) {
                return option;
            }
        }
        throw new AssertionError();
    }

    @Test
    public void rightSumScoresSkipIsFreeThreeWrongSumsEndOnTheScore() {
        MemoryGameActivity game = Robolectric.buildActivity(MemoryGameActivity.class).setup().get();
        option(game, waitForOptions(game), true).performClick();
        ShadowLooper.idleMainLooper(700, MILLISECONDS);
        // points for the seconds left, counted up on screen
        long points = game.score;
        assertTrue(points > 0);
        assertEquals(String.valueOf(points), game.binding.scoreTv.getText().toString());

        // skipping the next question costs no life and scores nothing
        game.findViewById(R.id.skip).performClick();
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 3; i++) {
            // No score screen may start before the third wrong answer.
            assertNull(shadowOf(game).getNextStartedActivity());
            option(game, waitForOptions(game), false).performClick();
            ShadowLooper.idleMainLooper(700, MILLISECONDS);
        }
        Intent score = shadowOf(game).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals(points, score.getLongExtra("score", -1));
        // Five questions were shown: one right, one skipped and three wrong, and only the first
        // counts as attended.
        assertEquals(5, score.getIntExtra("total_question", -1));
        assertEquals(1, score.getIntExtra("attend_question", -1));
        assertEquals(9, score.getIntExtra("game_type", -1));
        assertEquals(1, score.getIntExtra("game_level", -1));
        assertTrue(game.isFinishing());
        // The record for game 9 exists with a high score of 0, because under Robolectric the score
        // screen that would update it never runs.
        assertEquals(0, AppDatabase.getInstance(game).findRecord(9).highScore);
    }
}
