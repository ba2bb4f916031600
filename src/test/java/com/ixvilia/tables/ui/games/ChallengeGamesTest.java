/*
 * Plays the Options, True/False and Input challenge screens end to end under Robolectric, using
 * multiplication at level 1. Each test starts from fresh database singletons and builds the game
 * with the extras GetReadyActivity would pass. It then reads the question text to work out the
 * answer, taps or types, and advances the clock a second so the game moves on. A round is ten
 * questions, and an answer given after one second earns 96 points. Six right answers leave the
 * level unstored, while seven or more store it.
 */
package com.ixvilia.tables.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.Button;
import android.widget.TextView;

import com.ixvilia.database.model.main.MainDb;
import com.ixvilia.tables.R;
import com.ixvilia.tables.base.MyApplication;
import com.ixvilia.tables.ui.score.ScoreBoardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.math.Catalog;
import app.math.LocalDatabase;
import database.AppDatabase;
import entity.GameLevel;
import model.Operator;

@RunWith(RobolectricTestRunner.class)
public class ChallengeGamesTest {

    /**
     * Closes the open database and drops the three cached singletons so each test starts with
     * nothing stored; otherwise a level saved by one test would make storedLevel non-null in the
     * next.
     */
    @Before
    public void freshStores() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.database.close();
        }
        AppDatabase.instance = null;
        MainDb.instance = null;
        LocalDatabase.instance = null;
    }

    /** The extras GetReadyActivity passes on: multiplication, level 1, the given mode. */
    private static <T extends Activity> T start(Class<T> game, int mode) {
        // Defaults to operator 2, the operator that the scoreBoard checks expect.
        return start(game, mode, 2);
    }

    /**
     * mode is a challenge type number from 100 up; subtracting 100 turns it into an index into
     * Catalog.buildModes(false), so 100 picks the first mode and 102 the third.
     */
    private static <T extends Activity> T start(Class<T> game, int mode, int operator) {
        GameLevel level = new GameLevel();
        level.operatorType = operator;
        level.level = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), game)
                .putExtra("operator", Catalog.getOperations().get(operator))
                .putExtra("game_level", level)
                .putExtra("challenge_game_type", Catalog.buildModes(false).get(mode - 100));
        return Robolectric.buildActivity(game, intent).setup().get();
    }

    /** Works the answer out of a shown "a × b = ..." question. */
    private static int answerOf(Activity activity) {
        // Splits on spaces, so "3 × 4 = ?" gives 3, ×, 4, = and ?, and the answer is parts[0]
        // times parts[2], here 12; it fits only multiplication questions.
        String[] parts = text(activity, R.id.customFontTextView).split(" ");
        return Integer.parseInt(parts[0]) * Integer.parseInt(parts[2]);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the one-second feedback pass, and the next question or the score board come. */
    private static void next() {
        // Advancing the paused main looper's clock runs every callback posted with a delay that
        // falls due within that second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Every game here ends after ten questions on operator 2 at level 1, so those extras are
     * checked once here; the intent is returned for the score and right-answer counts, which
     * differ between tests.
     */
    private static Intent scoreBoard(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreBoardActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(10, intent.getIntExtra("total_question", 0));
        assertEquals(2, ((Operator) intent.getSerializableExtra("operator")).type);
        assertEquals(1, ((GameLevel) intent.getSerializableExtra("game_level")).level);
        assertNotNull(intent.getSerializableExtra("challenge_game_type"));
        return intent;
    }

    private static GameLevel storedLevel() {
        // Looks up operator 2 at level 1 in the level table; null means the round was not saved.
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).database.levelDao().findLevel(2, 1);
    }

    /** Plays an Options round, tapping the right button for the first `right` questions. */
    private static OptionsGameActivity playOptions(int right) {
        OptionsGameActivity activity = start(OptionsGameActivity.class, 100);
        int[] buttons = {R.id.options1, R.id.options2, R.id.options3, R.id.options4};
        for (int q = 1; q <= 10; q++) {
            assertEquals(q + "/10", text(activity, R.id.questions));
            int answer = answerOf(activity);
            for (int id : buttons) {
                Button button = activity.findViewById(id);
                // The comparison is true when "shows the answer" agrees with q <= right, so the
                // right button is tapped for the first `right` questions and the first wrong
                // button after; with right 6, questions 7 to 10 get a wrong tap.
                if ((Integer.parseInt(button.getText().toString()) == answer) == (q <= right)) {
                    button.performClick();
                    break;
                }
            }
            next();
        }
        return activity;
    }

    @Test
    public void optionsGamePlaysTenQuestionsToTheScoreBoard() {
        OptionsGameActivity activity = playOptions(10);
        Intent intent = scoreBoard(activity);
        // Each answer came a second into its question: 29 s of 30 left give 96 points
        assertEquals(960, intent.getLongExtra("score", 0));
        assertEquals(10, intent.getIntExtra("attend_question", 0));
        assertEquals("960", text(activity, R.id.score_tv));
        assertEquals(10, ((MyApplication) activity.getApplication()).entries.size());
        assertEquals(960, storedLevel().score);
    }

    @Test
    public void aWrongOptionMarksTheQuestion() {
        OptionsGameActivity activity = start(OptionsGameActivity.class, 100);
        int answer = answerOf(activity);
        Button wrong = activity.findViewById(R.id.options1);
        // Falls back to options2 when options1 holds the answer, so the tapped button differs from
        // the answer as long as only one button shows it.
        if (Integer.parseInt(wrong.getText().toString()) == answer) {
            wrong = activity.findViewById(R.id.options2);
        }
        wrong.performClick();
        TextView question = activity.findViewById(R.id.customFontTextView);
        // A wrong answer strikes through the question text and leaves the score at zero.
        assertTrue((question.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("0", text(activity, R.id.score_tv));
        assertEquals(0, activity.score);
    }

    @Test
    public void squaresAndRootsAreListedAsDrawn() {
        OptionsGameActivity square = start(OptionsGameActivity.class, 100, 5);
        // currentQuestion.first is the drawn number, and the listed title must rebuild the
        // question from it: a draw of 4 gives "4² = " followed by the tapped option, whether that
        // option is right or wrong.
        int n = square.currentQuestion.first;
        square.findViewById(R.id.options1).performClick();
        assertEquals(n + "² = " + text(square, R.id.options1), square.answers.get(0).title);

        // For roots the title puts the square of the drawn number under the sign, so a draw of 4
        // is listed as "√16 = ".
        OptionsGameActivity root = start(OptionsGameActivity.class, 100, 6);
        n = root.currentQuestion.first;
        root.findViewById(R.id.options1).performClick();
        assertEquals("√" + n * n + " = " + text(root, R.id.options1), root.answers.get(0).title);
    }

    @Test
    public void theInputGameAsksACubeRootWithItsSign() {
        InputGameActivity activity = start(InputGameActivity.class, 102, 8);
        int n = activity.currentQuestion.first;
        // The cube root question shows the cube of the drawn number, so a draw of 3 shows as "∛27
        // = ?"; trim drops any surrounding whitespace.
        assertEquals("∛" + n * n * n + " = ?", text(activity, R.id.customFontTextView).trim());
    }

    @Test
    public void thePassMarkOfSevenStoresTheLevel() {
        // Six right answers leave nothing stored; the second round, on the same database, stores 7
        // × 96 = 672.
        assertEquals(6, scoreBoard(playOptions(6)).getIntExtra("attend_question", 0));
        assertNull(storedLevel());
        assertEquals(7, scoreBoard(playOptions(7)).getIntExtra("attend_question", 0));
        assertEquals(7 * 96, storedLevel().score);
    }

    @Test
    public void trueFalseGamePlaysTenQuestionsToTheScoreBoard() {
        TrueFalseActivity activity = start(TrueFalseActivity.class, 101);
        for (int q = 1; q <= 10; q++) {
            assertEquals(q + "/10", text(activity, R.id.questions));
            String[] parts = text(activity, R.id.customFontTextView).split(" ");
            boolean shownRight = Integer.parseInt(parts[0]) * Integer.parseInt(parts[2]) == Integer.parseInt(parts[4]);
            // Right on odd questions, wrong on even ones
            boolean pressTrue = shownRight == (q % 2 == 1);
            activity.findViewById(pressTrue ? R.id.trueButton : R.id.falseButton).performClick();
            next();
        }
        Intent intent = scoreBoard(activity);
        // Questions 1, 3, 5, 7 and 9 are answered right, giving 5 right and 480 points, too few to
        // store the level.
        assertEquals(5, intent.getIntExtra("attend_question", 0));
        assertEquals(5 * 96, intent.getLongExtra("score", 0));
        assertNull(storedLevel());
    }

    /** Types the number on the keypad. */
    private static void type(InputGameActivity activity, int number) {
        // Index k of keys is the key for digit k, so digit - '0' picks it; typing 42 taps four and
        // then two.
        int[] keys = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
                R.id.seven, R.id.eight, R.id.nine};
        for (char digit : String.valueOf(number).toCharArray()) {
            activity.findViewById(keys[digit - '0']).performClick();
        }
    }

    @Test
    public void inputGamePlaysTenQuestionsThroughTheKeypad() {
        InputGameActivity activity = start(InputGameActivity.class, 102);
        TextView question = activity.findViewById(R.id.customFontTextView);
        for (int q = 1; q <= 10; q++) {
            assertEquals(q + "/10", text(activity, R.id.questions));
            int answer = answerOf(activity);
            if (q <= 8) {
                type(activity, answer);
                assertTrue(question.getText().toString().endsWith("= " + answer));
            } else {
                // A wrong number as long as the answer fails the question
                int wrong = String.valueOf(answer + 1).length() == String.valueOf(answer).length() ? answer + 1 : answer - 1;
                // answer + 1 keeps the digit count unless it rolls over; when 9 becomes 10, answer
                // - 1, here 8, is typed instead.
                type(activity, wrong);
                assertTrue(question.getText().toString().endsWith("= " + wrong));
                assertTrue((question.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
            }
            next();
        }
        Intent intent = scoreBoard(activity);
        // Eight right answers of ten pass, so the round's 8 × 96 = 768 is stored.
        assertEquals(8, intent.getIntExtra("attend_question", 0));
        assertEquals(8 * 96, intent.getLongExtra("score", 0));
        assertEquals(8 * 96, storedLevel().score);
    }

    @Test
    public void aTimeoutEndsTheGame() {
        // All three games share the main looper, so a single 30-second wait lets each game's time
        // run out together.
        Activity[] games = {start(OptionsGameActivity.class, 100), start(TrueFalseActivity.class, 101),
                start(InputGameActivity.class, 102)};
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        for (Activity game : games) {
            Intent intent = scoreBoard(game);
            // The defaults of -1 make a missing extra fail instead of passing as 0.
            assertEquals(0, intent.getLongExtra("score", -1));
            assertEquals(0, intent.getIntExtra("attend_question", -1));
        }
    }
}
