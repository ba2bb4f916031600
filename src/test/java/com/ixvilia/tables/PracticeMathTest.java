/*
 * Drives PracticeMath, a ten-question timed practice, on Robolectric's paused main looper. Time
 * moves only when the test idles the looper, so timer values and scores are fixed. The helpers
 * open the activity with the extras the learning board sends, read the donut's centre text from a
 * shadow canvas, and work out the shown product to tap a right or wrong option. The tests follow a
 * full run to the score board and on to the mode menu, a timeout, and the back-press confirmation.
 */
package com.ixvilia.tables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ixvilia.tables.ui.gameType.GameTypeSectionActivity;
import com.ixvilia.tables.ui.score.ScoreBoardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.math.Catalog;
import app.math.LocalDatabase;
import model.Operator;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PracticeMathTest {

    @Before
    public void freshPreferences() {
        // LocalDatabase keeps a static instance. Clearing it makes the next getInstance build a
        // fresh one instead of reusing state from an earlier test.
        LocalDatabase.instance = null;
    }

    /** Opens the practice as the learning board's button does: multiplication, level 1. */
    private static PracticeMath open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeMath.class)
                .putExtra("operator", Catalog.getOperations().get(2))
                .putExtra("game_level", 1);
        return Robolectric.buildActivity(PracticeMath.class, intent).setup().get();
    }

    /** The text the donut draws in its middle. */
    private static ShadowCanvas.TextHistoryEvent donutText(PracticeMath activity) {
        Canvas canvas = new Canvas();
        activity.findViewById(R.id.donut_progress).draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        // The last text the donut draws is its centre label, so the latest recorded text event is
        // read.
        return shadow.getDrawnTextEvent(shadow.getTextHistoryCount() - 1);
    }

    /** Taps the option showing the answer of "a × b = ?", or another one. */
    private static void answer(PracticeMath activity, boolean right) {
        // The question reads "a × b = ?" split on spaces, so parts[0] and parts[2] are the
        // factors. For "6 × 7 = ?" the answer is 42.
        String[] parts = ((TextView) activity.findViewById(R.id.customFontTextView)).getText().toString().split(" ");
        int answer = Integer.parseInt(parts[0]) * Integer.parseInt(parts[2]);
        for (int id : new int[]{R.id.options1, R.id.options2, R.id.options3, R.id.options4}) {
            Button button = activity.findViewById(id);
            // Clicks the first option whose match with the answer equals the wanted outcome. If no
            // option qualifies, nothing is clicked. Option texts must parse as ints or
            // NumberFormatException is thrown.
            if ((Integer.parseInt(button.getText().toString()) == answer) == right) {
                button.performClick();
                return;
            }
        }
    }

    @Test
    public void playsTenTimedQuestionsToTheScoreBoard() {
        PracticeMath activity = open();
        // The timer starts at 30 seconds, and idling three seconds leaves 27 on the donut.
        assertEquals("30", donutText(activity).text);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("27", donutText(activity).text);

        answer(activity, true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // 26 of 30 seconds were left
        assertEquals("86", ((TextView) activity.findViewById(R.id.score_tv)).getText().toString());

        assertEquals("2/10", ((TextView) activity.findViewById(R.id.questions)).getText().toString());
        // A wrong tap strikes through the question and colours it red before the next question
        // appears.
        answer(activity, false);
        TextView question = activity.findViewById(R.id.customFontTextView);
        assertTrue((question.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(ContextCompat.getColor(activity, R.color.red), question.getCurrentTextColor());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Questions 3 to 10 are each answered right, idling one second to advance. The final score
        // 86 + 8 × 96 = 854 is the first answer's 86 plus 96 for each of these eight; the wrong
        // answer adds nothing.
        for (int q = 3; q <= 10; q++) {
            answer(activity, true);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        Intent board = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreBoardActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(86 + 8 * 96, board.getLongExtra("score", 0));
        // Nine of the ten questions were answered right, and 9 is what arrives as attend_question.
        assertEquals(9, board.getIntExtra("attend_question", 0));
        assertEquals(10, board.getIntExtra("total_question", 0));
        // The practice finishes itself when it opens the board.
        assertTrue(activity.isFinishing());

        // Menu on the board opens the modes of the practised operator
        ScoreBoardActivity scores = Robolectric.buildActivity(ScoreBoardActivity.class, board).setup().get();
        // The board's home button starts the next screen with the practised operator passed on.
        scores.findViewById(R.id.home).performClick();
        Intent menu = shadowOf(scores).getNextStartedActivity();
        assertEquals(2, ((Operator) menu.getSerializableExtra("operator")).type);
        // Building the mode menu from that intent checks it sets up with those extras without
        // throwing.
        Robolectric.buildActivity(GameTypeSectionActivity.class, menu).setup();
    }

    @Test
    public void aTimeoutEndsThePractice() {
        PracticeMath activity = open();
        // After 25 seconds, 5 remain.
        ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);
        // The last seconds are shown in red
        assertEquals("5", donutText(activity).text);
        assertEquals(ContextCompat.getColor(activity, R.color.red), donutText(activity).paint.getColor());
        // The remaining seconds run out and open the board with nothing answered, so
        // attend_question is 0 rather than the -1 default.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent board = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreBoardActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(0, board.getIntExtra("attend_question", -1));
    }

    @Test
    public void backAsksBeforeQuitting() {
        PracticeMath activity = open();
        // Back opens a confirmation dialog instead of leaving.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only dismisses; idling runs the posted dismissal. The positive
        // button later finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
