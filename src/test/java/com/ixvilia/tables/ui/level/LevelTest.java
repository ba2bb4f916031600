/*
 * Robolectric tests of the Level screen, opened with an operator and the True/False mode that
 * levelIntent sends. The tests seed GameRecord and GameLevel rows through the DAOs, start the
 * activity and read its title views, the "select level" picker dialog and the intent that the
 * start button fires. Opening the picker, choosing a row and pressing start must carry the chosen
 * GameLevel through to GetReadyActivity. One test also recreates the activity with the static
 * Level.levelList cleared, to check that an open picker survives.
 */
package com.ixvilia.tables.ui.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;
import com.ixvilia.tables.ui.GetReadyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.math.Catalog;
import database.AppDatabase;
import entity.GameLevel;
import entity.GameRecord;
import levelui.LevelAdapter;
import model.ChallengeGameType;
import model.Operator;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {

    private AppDatabase db;

    @Before
    public void freshDatabase() {
        // Resets the static singleton so that getInstance builds a fresh instance for this test's
        // application.
        AppDatabase.instance = null;
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The extras GameTypeSectionActivity sends for the given operator and the True/False mode. */
    private static Intent levelIntent(int operatorIndex) {
        return new Intent(RuntimeEnvironment.getApplication(), Level.class)
                .putExtra("operator", Catalog.getOperations().get(operatorIndex))
                .putExtra("challenge_game_type", Catalog.buildModes(false).get(1));
    }

    private Level start(int operatorIndex) {
        // visible() attaches the window so that views get laid out, which the RecyclerView needs
        // before findViewHolderForAdapterPosition can return a row.
        Level level = Robolectric.buildActivity(Level.class, levelIntent(operatorIndex)).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return level;
    }

    private void storeLevel(int operatorId, int number, long score) {
        GameLevel level = new GameLevel();
        level.operatorType = operatorId;
        level.level = number;
        level.score = score;
        db.database.levelDao().insert(level);
    }

    @Test
    public void pickerChangesTheLevelThatPlayStarts() {
        GameRecord record = new GameRecord();
        record.gameId = 2;
        record.highScore = 120;
        db.database.operatorsDao().insert(record);
        // Operator 2 has levels 1 and 2 stored, and the row for operator 3 must stay out of this
        // operator's list.
        storeLevel(2, 1, 30);
        storeLevel(2, 2, 45);
        storeLevel(3, 1, 10);

        Level level = start(2);
        assertEquals("Multiplication", level.binding.highScoreView.getText().toString());
        assertEquals("High score 120", level.binding.titleView.getText().toString());
        // With levels 1 and 2 stored, the screen opens on Level 3, the level after the stored
        // ones.
        assertEquals("Level 3", level.binding.levelView.getText().toString());

        level.findViewById(R.id.arrow_down).performClick();
        ShadowLooper.idleMainLooper();
        LevelSelectDialog dialog = (LevelSelectDialog) level.getSupportFragmentManager().findFragmentByTag("select level");
        RecyclerView list = dialog.binding.recyclerView;
        // There are three rows: the two stored levels plus the next level, 3.
        assertEquals(3, list.getAdapter().getItemCount());
        LevelAdapter.Holder first = (LevelAdapter.Holder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Level 1", first.binding.titleText.getText().toString());
        assertEquals("30", first.binding.subtitleText.getText().toString());
        // Clicking row 0 sets the level to 1 and closes the picker, as the next two assertions
        // check.
        first.itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Level 1", level.binding.levelView.getText().toString());
        assertNull(level.getSupportFragmentManager().findFragmentByTag("select level"));

        level.findViewById(R.id.get_started_button).performClick();
        Intent intent = shadowOf(level).getNextStartedActivity();
        assertEquals(GetReadyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, ((GameLevel) intent.getSerializableExtra("game_level")).level);
        assertEquals(2, ((Operator) intent.getSerializableExtra("operator")).type);
        // 101 is the type of the mode at index 1 of buildModes(false), which levelIntent sent.
        assertEquals(101, ((ChallengeGameType) intent.getSerializableExtra("challenge_game_type")).type);
    }

    @Test
    public void firstVisitStartsAtLevelOneWithAnEmptyRecord() {
        Level level = start(5);
        assertEquals("High score 0", level.binding.titleView.getText().toString());
        assertEquals("Level 1", level.binding.levelView.getText().toString());
        // No record was inserted for this operator, so opening the screen stored one with a zero
        // high score.
        assertEquals(0L, db.findRecord(5).highScore);
    }

    @Test
    public void anOpenPickerComesBackAfterTheProcessWasKilled() {
        ActivityController<Level> controller = Robolectric.buildActivity(Level.class, levelIntent(2)).setup();
        controller.get().findViewById(R.id.arrow_down).performClick();
        ShadowLooper.idleMainLooper();
        // A new process starts with the static list unset, and restores the dialog before onResume.
        Level.levelList = null;
        // recreate saves the state, destroys the activity and builds a new one from that state, so
        // the fragment manager restores the dialog.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("select level"));
    }
}
