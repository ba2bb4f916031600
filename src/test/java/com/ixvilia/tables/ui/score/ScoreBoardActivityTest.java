/*
 * Robolectric tests of the score board that a finished challenge round opens. finishRound builds
 * the intent that an Options round sends, with 10 questions, operator 2 and level 3, then starts
 * ScoreBoardActivity and idles the main looper. Setup stores a best of 500 for game 2 and clears
 * the answer history held on MyApplication, so each test decides which answers the board lists.
 * Several rounds in one test share the database, so a best raised by one call becomes the bar for
 * the next call.
 */
package com.ixvilia.tables.ui.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.database.model.main.MainDb;
import com.ixvilia.tables.R;
import com.ixvilia.tables.base.MyApplication;
import com.ixvilia.tables.ui.gameType.GameTypeSectionActivity;
import com.ixvilia.tables.ui.level.Level;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.math.Catalog;
import database.AppDatabase;
import entity.GameLevel;
import entity.GameRecord;
import history.HistoryItem;
import model.Operator;
import scores.HistoryAdapter;

@RunWith(RobolectricTestRunner.class)
public class ScoreBoardActivityTest {

    private MyApplication app;

    @Before
    public void storedBest() {
        if (AppDatabase.instance != null) {
            // Closing the previous instance's database before clearing both singletons lets
            // getInstance open a fresh one.
            AppDatabase.instance.database.close();
        }
        AppDatabase.instance = null;
        MainDb.instance = null;
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // Cleared so that answers set by one test never reach the next.
        app.entries = null;
        GameRecord record = new GameRecord();
        record.gameId = 2;
        record.highScore = 500;
        AppDatabase.getInstance(app).database.operatorsDao().insert(record);
    }

    /** Opens the board as a finished Options round does, and lets the count-up end. */
    private ScoreBoardActivity finishRound(long score, int right) {
        GameLevel level = new GameLevel();
        level.operatorType = 2;
        level.level = 3;
        Intent intent = new Intent(app, ScoreBoardActivity.class)
                .putExtra("score", score)
                .putExtra("total_question", 10)
                .putExtra("attend_question", right)
                .putExtra("operator", Catalog.getOperations().get(2))
                .putExtra("game_level", level)
                .putExtra("challenge_game_type", Catalog.buildModes(false).get(0));
        ScoreBoardActivity activity = Robolectric.buildActivity(ScoreBoardActivity.class, intent).setup().get();
        // Two seconds of main looper time let the count-up reach the final score before the texts
        // are read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    private static String text(ScoreBoardActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean showsHighScore(ScoreBoardActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("high-score") != null;
    }

    private long best() {
        return AppDatabase.getInstance(app).findRecord(2).highScore;
    }

    @Test
    public void showsTheRoundWithItsAnswersAndANewBest() {
        app.entries = new ArrayList<>();
        // The second entry has both flags false, and its row below shows the number 2, the text
        // and "False".
        app.entries.add(new HistoryItem("2 × 3 = 6", true, true));
        app.entries.add(new HistoryItem("2 × 4 = 9", false, false));
        ScoreBoardActivity activity = finishRound(672, 7);

        assertEquals("672", text(activity, R.id.tv_score));
        assertEquals("10", text(activity, R.id.tv_questions));
        assertEquals("7", text(activity, R.id.tv_correct));
        assertEquals("Level 3", activity.binding.loadingText.getText().toString());
        RecyclerView list = activity.findViewById(R.id.questions_rv);
        // Both history entries are shown as rows.
        assertEquals(2, list.getChildCount());
        HistoryAdapter.HistoryHolder row = (HistoryAdapter.HistoryHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("2", row.binding.first.getText().toString());
        assertEquals("2 × 4 = 9", row.binding.second.getText().toString());
        assertEquals("False", row.binding.third.getText().toString());

        // 672 with 7 of 10 right beats the stored 500, so the dialog shows and the best becomes
        // 672.
        assertTrue(showsHighScore(activity));
        assertEquals(672, best());
    }

    @Test
    public void theBestOnlyRisesOnAStrictlyHigherPass() {
        // Six right is below the pass mark, however high the score
        assertFalse(showsHighScore(finishRound(900, 6)));
        assertEquals(500, best());
        // A pass that only equals or trails the best keeps it
        assertFalse(showsHighScore(finishRound(500, 10)));
        assertFalse(showsHighScore(finishRound(400, 7)));
        assertEquals(500, best());
        // 501 beats 500 by one with a passing 7, and that is enough to raise the best.
        assertTrue(showsHighScore(finishRound(501, 7)));
        assertEquals(501, best());
    }

    @Test
    public void leavesByRetryMenuAndNext() {
        // Only 2 of 10 are right, yet the menu button still works on this round.
        ScoreBoardActivity activity = finishRound(100, 2);
        // Back is ignored in a challenge round
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.home).performClick();
        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameTypeSectionActivity.class.getName(), menu.getComponent().getClassName());
        // The menu intent carries operator 2 back to the game type screen.
        assertEquals(2, ((Operator) menu.getSerializableExtra("operator")).type);

        // On a new board with 8 right, scoreText starts the Level screen and passes the mode on.
        activity = finishRound(100, 8);
        activity.binding.scoreText.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Level.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getSerializableExtra("challenge_game_type"));

        activity.findViewById(R.id.retry).performClick();
        // retry finishes the board.
        assertTrue(activity.isFinishing());

        // Outside a challenge round (PracticeMath's board) back goes back
        activity = Robolectric.buildActivity(ScoreBoardActivity.class,
                new Intent(app, ScoreBoardActivity.class).putExtra("score", 10L)).setup().get();
        // An intent that carries only a score is not a challenge round, so back finishes the board
        // and the questions list gets no adapter.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(activity.binding.questionsList.getAdapter());
    }
}
