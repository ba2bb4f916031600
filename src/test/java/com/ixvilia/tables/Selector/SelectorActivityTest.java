/*
 * Checks that SelectorActivity shows a titled three-column grid with one cell per catalogue
 * operator. Tapping a cell must hand that operator back to the caller. The choice returns as a
 * RESULT_OK result carrying the operator under the "operator" extra, and the activity then
 * finishes.
 */
package com.ixvilia.tables.Selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.math.Catalog;
import model.Operator;

@RunWith(RobolectricTestRunner.class)
public class SelectorActivityTest {

    @Test
    public void showsTheGridAndHandsBackTheTappedOperator() {
        SelectorActivity activity = Robolectric.buildActivity(SelectorActivity.class).setup().get();
        assertEquals("Select", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.bottom_recyclerView);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Catalog.getOperations().size(), grid.getAdapter().getItemCount());

        // After setup the grid is laid out, so position 1 has a view holder. The click goes to the
        // cell's root view.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.root).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Operator chosen = (Operator) shadow.getResultIntent().getSerializableExtra("operator");
        // Operators are compared by type rather than by identity of the extra.
        assertEquals(Catalog.getOperations().get(1).type, chosen.type);
        assertTrue(activity.isFinishing());
    }
}
