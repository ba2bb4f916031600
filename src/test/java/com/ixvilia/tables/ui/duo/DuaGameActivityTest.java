/*
 * Plays DuaGameActivity, a two-player duel in which each half of the screen has its own four
 * options for the same answer. A wrong tap strikes through that half's question and locks that
 * side for the round. The first right tap scores, ends the round for both sides, and after one
 * second the next round starts with the strike cleared. Ten rounds end in a score dialog whose
 * buttons replay from 0 - 0 or quit.
 */
package com.ixvilia.tables.ui.duo;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Paint;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import com.ixvilia.tables.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.Serializable;

import app.math.Catalog;
import entity.GameLevel;

@RunWith(RobolectricTestRunner.class)
public class DuaGameActivityTest {

    /**
     * Option ids of the left half and of the right half.
     */
    private static final int[] LEFT = {R.id.optionA, R.id.optionB, R.id.optionC, R.id.optionD};
    private static final int[] RIGHT = {R.id.options1, R.id.options2, R.id.options3, R.id.options4};

    /**
     * Returns the first button on a side whose text equals the activity's answer, or differs from
     * it when right is false. If none does, it throws AssertionError.
     */
    private static Button option(DuaGameActivity game, int[] side, boolean right) {
        for (int id : side) {
            Button button = game.findViewById(id);
            if (button.getText().toString().equals(String.valueOf(game.answer)) == right) {
                return button;
            }
        }
        throw new AssertionError();
    }

    /** Left and right scores as shown on the two halves. */
    private static String scores(DuaGameActivity game) {
        // Idles first so pending score updates are shown, then reads the left score followed by
        // the right.
        ShadowLooper.idleMainLooper();
        return game.binding.player_b_question_screen.getText().toString().trim() + " - "
                + game.binding.answerView.getText().toString().trim();
    }

    /** Plays rounds until the end dialog, the given side answering right each time. */
    private static ScoreDialogFragment playOut(DuaGameActivity game, int[] winner) {
        // Each pass wins a round for the given side, waits out the one-second pause, then runs
        // what that posted. The loop stops when the fragment tagged "score" exists, and never ends
        // if it does not appear.
        while (game.getSupportFragmentManager().findFragmentByTag("score") == null) {
            option(game, winner, true).performClick();
            ShadowLooper.idleMainLooper(1000, MILLISECONDS);
            ShadowLooper.idleMainLooper();
        }
        return (ScoreDialogFragment) game.getSupportFragmentManager().findFragmentByTag("score");
    }

    @Test
    public void tenRoundsEndOnTheWinnerReplayStartsAgainQuitLeaves() {
        GameLevel level = new GameLevel();
        level.operatorType = 0;
        level.level = 3;
        // the extras GetReadyActivity hands on
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DuaGameActivity.class)
                .putExtra("operator", Catalog.getOperations().get(0)).putExtra("difficulty", "easy")
                .putExtra("game_level", level).putExtra("challenge_game_type", (Serializable) null);
        DuaGameActivity game = Robolectric.buildActivity(DuaGameActivity.class, intent).setup().get();
        assertEquals("0 - 0", scores(game));

        // round 1: left misses and is locked, right answers right and ends the round for both
        option(game, LEFT, false).performClick();
        assertTrue((game.binding.player_a_question_screen.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        option(game, LEFT, true).performClick();
        option(game, RIGHT, true).performClick();
        // After the right side ended the round, a right tap from the locked left side changes
        // nothing, so the score stays 0 - 1.
        option(game, LEFT, true).performClick();
        assertEquals("0 - 1", scores(game));
        // The one-second pause starts round 2 and clears the left strike-through.
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertEquals(2, game.roundNumber);
        assertEquals(0, game.binding.player_a_question_screen.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        // round 2: left right first; the right player's tap no longer counts
        option(game, LEFT, true).performClick();
        option(game, RIGHT, true).performClick();
        assertEquals("1 - 1", scores(game));
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);

        ScoreDialogFragment dialog = playOut(game, LEFT);
        // Rounds 3 to 10 all go to the left, giving 9 - 1 after ten rounds.
        assertEquals("9 - 1", scores(game));
        // A left win puts "You won" in countText, while a right win puts it in questionText. Each
        // half's score appears as "Score n".
        assertEquals("You won", dialog.binding.countText.getText().toString());
        assertEquals("Score 9", dialog.binding.timerText.getText().toString());
        assertEquals("Score 1", dialog.binding.homeText.getText().toString());

        // replay: a new game from 0 - 0
        dialog.binding.badgeIcon.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(game.getSupportFragmentManager().findFragmentByTag("score"));
        assertEquals("0 - 0", scores(game));
        assertEquals(1, game.roundNumber);

        dialog = playOut(game, RIGHT);
        assertEquals("0 - 10", scores(game));
        assertEquals("You won", dialog.binding.questionText.getText().toString());
        assertEquals("Score 0", dialog.binding.timerText.getText().toString());
        assertEquals("Score 10", dialog.binding.homeText.getText().toString());
        assertFalse(game.isFinishing());
        // quit
        dialog.binding.icon.performClick();
        assertTrue(game.isFinishing());
    }
}
