/*
 * Drives the duo home screen under Robolectric. A tap on a difficulty button must hand
 * GetReadyActivity the duo game's extras, and an operator picked on the bottom sheet must carry
 * into the next start. The helper startedLevel taps a button, checks each extra of the captured
 * intent and returns the drawn GameLevel, so the test can check that the level falls in its range.
 */
package com.ixvilia.tables.ui.duo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvilia.tables.R;
import com.ixvilia.tables.ui.GetReadyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ui.select.OperatorSheetFragment;
import app.ui.select.OperatorViewHolder;
import entity.GameLevel;
import model.Operator;

@RunWith(RobolectricTestRunner.class)
public class DuoHomeActivityTest {

    /**
     * Reads the intent with getNextStartedActivity, which removes it from Robolectric's list, so
     * each call checks only the start caused by its own click.
     */
    private static GameLevel startedLevel(DuoHomeActivity home, int difficultyId, String difficulty, int operatorType) {
        home.findViewById(difficultyId).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GetReadyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("DuaGameActivity", intent.getStringExtra("extra_activity_id"));
        assertEquals(difficulty, intent.getStringExtra("difficulty"));
        assertEquals(operatorType, ((Operator) intent.getSerializableExtra("operator")).type);
        assertTrue(intent.hasExtra("challenge_game_type"));
        assertNull(intent.getSerializableExtra("challenge_game_type"));
        GameLevel level = (GameLevel) intent.getSerializableExtra("game_level");
        assertEquals(operatorType, level.operatorType);
        return level;
    }

    @Test
    public void difficultyStartsTheDuoWithTheOperatorPickedOnTheSheet() {
        DuoHomeActivity home = Robolectric.buildActivity(DuoHomeActivity.class).setup().get();
        // Addition by default: hard draws a level from 25 to 50
        int level = startedLevel(home, R.id.hard, "hard", 0).level;
        assertTrue(level >= 25 && level <= 50);

        // Opening the sheet commits a fragment tagged "operator"; the looper is idled so that
        // commit runs before the lookup.
        home.findViewById(R.id.arrow_down).performClick();
        ShadowLooper.idleMainLooper();
        OperatorSheetFragment sheet = (OperatorSheetFragment) home.getSupportFragmentManager().findFragmentByTag("operator");
        // the sheet lists the operators; row 5 is Square
        sheet.recyclerView.scrollToPosition(5);
        ShadowLooper.idleMainLooper();
        ((OperatorViewHolder) sheet.recyclerView.findViewHolderForAdapterPosition(5)).binding.container.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(5, home.operator.type);
        assertEquals("Square", home.binding.levelName.getText().toString());
        // Picking a row must also dismiss the sheet, so the tag no longer resolves.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("operator"));
        // powers and roots draw easy levels from 1 to 2
        level = startedLevel(home, R.id.easy, "easy", 5).level;
        assertTrue(level >= 1 && level <= 2);
    }
}
