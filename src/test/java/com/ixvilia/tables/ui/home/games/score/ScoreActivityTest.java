/*
 * Robolectric tests of the score screen that a memory game opens. Each test starts ScoreActivity
 * with an intent that carries the score, the question counts, game type 9 and level 2. It then
 * reads the bound views, the stored record and the fragment manager. Setup stores a best of 100
 * for game 9, so every score in these tests is judged against that value.
 */
package com.ixvilia.tables.ui.home.games.score;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.ixvilia.tables.ui.home.MainActivity;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import database.AppDatabase;
import entity.GameRecord;
import scores.HighScoreDialog;

@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {

    private AppDatabase db;

    @Before
    public void memoryRecordWithBest100() {
        // Clearing the static singleton makes getInstance build a new instance on this test's
        // application instead of returning one left by an earlier test.
        AppDatabase.instance = null;
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        GameRecord record = new GameRecord();
        // Id 9 matches the game_type extra that scoreOf sends, so the activity compares against
        // this record and updates it.
        record.gameId = 9;
        record.highScore = 100;
        db.database.operatorsDao().insert(record);
    }

    /** The score screen as a memory game opens it, once its score has counted up. */
    private ScoreActivity scoreOf(long score, int correct) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreActivity.class)
                .putExtra("score", score).putExtra("total_question", 12).putExtra("attend_question", correct)
                .putExtra("game_type", 9).putExtra("game_level", 2);
        ScoreActivity activity = Robolectric.buildActivity(ScoreActivity.class, intent).setup().get();
        // Advancing the main looper by 1600 ms runs the posted count-up steps, so the texts hold
        // their final values when the tests read them.
        ShadowLooper.idleMainLooper(1600, MILLISECONDS);
        return activity;
    }

    private static DialogFragment highScoreDialog(ScoreActivity activity) {
        // Returns null when no dialog was added under "high-score", which is how the tests detect
        // that no new best was reached.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("high-score");
    }

    @Test
    public void passWithAHigherScoreStoresTheBestAndAnnouncesIt() {
        ScoreActivity activity = scoreOf(300, 8);
        assertEquals("300", activity.binding.timerText.getText().toString());
        assertEquals("12", activity.binding.questionCountText.getText().toString());
        assertEquals("8", activity.binding.correctText.getText().toString());
        assertEquals("Level 2", activity.binding.loadingText.getText().toString());
        // 300 beats the stored 100 with 8 of 12 right, so the record is raised to 300.
        assertEquals(300, db.findRecord(9).highScore);
        DialogFragment dialog = highScoreDialog(activity);
        assertTrue(dialog instanceof HighScoreDialog);
        assertEquals(300, dialog.requireArguments().getLong("score"));
    }

    @Test
    public void noNewBestOnAFailOrAnEqualScore() {
        // The first call's 6 of 12 is the fail case and the second call's 100 only equals the
        // stored 100, so neither changes the best.
        assertNull(highScoreDialog(scoreOf(300, 6)));
        assertNull(highScoreDialog(scoreOf(100, 7)));
        assertEquals(100, db.findRecord(9).highScore);
    }

    @Test
    public void menuGoesHomeRetryLeavesAndNextStays() {
        ScoreActivity activity = scoreOf(300, 8);
        activity.binding.badgeIcon.performClick();
        assertFalse(activity.isFinishing());
        // badgeIcon neither finishes the activity nor starts another one.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.binding.retryIcon.performClick();
        assertTrue(activity.isFinishing());

        activity = scoreOf(300, 8);
        activity.binding.subtitleText.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Home is started with FLAG_ACTIVITY_CLEAR_TOP set, and this screen finishes as well.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }
}
