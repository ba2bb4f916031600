/*
 * Plays the find-operator game from its default start and checks that it ends on the score screen
 * after one right tap and three wrong ones, each followed by a 700 ms wait. The option helper
 * compares each button's label with the hidden operator of the current question. It returns the
 * first button that matches or differs, as asked, and fails if none does.
 */
package com.ixvilia.tables.ui.home.games.findOperator;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.ixvilia.tables.R;
import com.ixvilia.tables.ui.home.games.score.ScoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FindOperatorGameActivityTest {

    /** The button of the hidden operator, or one of the others. */
    private static Button option(FindOperatorGameActivity game, boolean right) {
        for (int id : new int[] {R.id.options1, R.id.options2, R.id.options3, R.id.options4}) {
            Button button = game.findViewById(id);
            if (button.getText().toString().equals(game.currentQuestion.operator) == right) {
                return button;
            }
        }
        // Reached only when no button fits, which fails the test instead of returning null.
        throw new AssertionError();
    }

    @Test
    public void rightOperatorScoresThreeWrongOnesEndOnTheScore() {
        FindOperatorGameActivity game = Robolectric.buildActivity(FindOperatorGameActivity.class).setup().get();
        TextView question = game.findViewById(R.id.customFontTextView);
        assertEquals(game.leftOperand + " ? " + game.rightOperand + " = " + game.result, question.getText().toString());
        option(game, true).performClick();
        // 700 ms of fake time lets the delayed work after a tap run before the next check.
        ShadowLooper.idleMainLooper(700, MILLISECONDS);
        // A tap made at once earns 96 points, shown on textView18.
        assertEquals("96", ((TextView) game.findViewById(R.id.textView18)).getText().toString());
        for (int i = 0; i < 3; i++) {
            option(game, false).performClick();
            ShadowLooper.idleMainLooper(700, MILLISECONDS);
        }
        Intent score = shadowOf(game).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals(96, score.getLongExtra("score", -1));
        // Four questions were asked, one right and three wrong, and the third wrong tap ends the
        // game.
        assertEquals(4, score.getIntExtra("total_question", -1));
        assertEquals(1, score.getIntExtra("attend_question", -1));
        assertEquals(10, score.getIntExtra("game_type", -1));
        assertEquals(1, score.getIntExtra("game_level", -1));
        assertTrue(game.isFinishing());
    }
}
