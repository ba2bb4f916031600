/*
 * Opens the mode list of one operator and checks what its rows start. The Learn row goes to the
 * learning board with challenge type 103, and the True/False row goes to the level screen with
 * type 101 and the operator passed on. The start helper supplies the operator through the intent,
 * and caption reads a row's label from its bound holder. The multiplication operator shows four
 * modes, while operator 4 lists three and has no Learn row.
 */
package com.ixvilia.tables.ui.gameType;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.ui.Learning.LeanBoard.CaldeZoActivity;
import com.ixvilia.tables.ui.level.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.math.Catalog;
import gametype.GameTypeAdapter;
import model.ChallengeGameType;
import model.Operator;

@RunWith(RobolectricTestRunner.class)
public class GameTypeSectionActivityTest {

    /**
     * operatorIndex picks from Catalog.getOperations(), so index 2 is the operator whose panel
     * must read "Multiplication".
     */
    private GameTypeSectionActivity start(int operatorIndex) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameTypeSectionActivity.class)
                .putExtra("operator", Catalog.getOperations().get(operatorIndex));
        GameTypeSectionActivity activity = Robolectric.buildActivity(GameTypeSectionActivity.class, intent)
                .setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private String caption(RecyclerView list, int position) {
        return ((GameTypeAdapter.Holder) list.findViewHolderForAdapterPosition(position))
                .binding.caption.getText().toString();
    }

    @Test
    public void modesOpenTheLearningBoardOrTheLevelScreen() {
        GameTypeSectionActivity activity = start(2);
        RecyclerView list = activity.binding.list;
        assertEquals("Multiplication", activity.binding.panel.getText().toString());
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Learn", caption(list, 0));
        assertEquals("True/False", caption(list, 2));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaldeZoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(103, ((ChallengeGameType) intent.getSerializableExtra("challenge_game_type")).type);

        // Each click adds one started intent, which is read straight after so the two checks do
        // not mix.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Level.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, ((ChallengeGameType) intent.getSerializableExtra("challenge_game_type")).type);
        assertEquals(2, ((Operator) intent.getSerializableExtra("operator")).type);
    }

    @Test
    public void mixHasNoLearningBoard() {
        RecyclerView list = start(4).binding.list;
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Options", caption(list, 0));
    }
}
