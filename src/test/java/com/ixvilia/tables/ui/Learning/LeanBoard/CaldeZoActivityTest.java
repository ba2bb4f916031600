/*
 * Checks CaldeZoActivity, the table board of one catalogue operator. It has a vertical pager of
 * table pages with up and down arrows, a bottom strip of page buttons, and a practice button. open
 * builds a board for a catalogue entry and keeps its controller so close can destroy it after the
 * test. row reads one line of the shown page as text.
 */
package com.ixvilia.tables.ui.Learning.LeanBoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.PracticeMath;
import com.ixvilia.tables.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.math.Catalog;
import java.util.ArrayList;
import java.util.List;

import model.Operator;

@RunWith(RobolectricTestRunner.class)
public class CaldeZoActivityTest {

    /**
     * Each board opened during a test, in order, for close to destroy.
     */
    private final List<ActivityController<CaldeZoActivity>> opened = new ArrayList<>();

    /** Opens the board of the operator at that place in the catalogue. */
    private CaldeZoActivity open(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaldeZoActivity.class)
                .putExtra("operator", Catalog.getOperations().get(index));
        opened.add(Robolectric.buildActivity(CaldeZoActivity.class, intent).setup());
        // Runs tasks posted during set-up so the first page is laid out before it is read.
        ShadowLooper.idleMainLooper();
        return opened.get(opened.size() - 1).get();
    }

    /** Closes the boards, so a later night-mode switch does not recreate them. */
    @After
    public void close() {
        for (ActivityController<CaldeZoActivity> controller : opened) {
            controller.destroy();
        }
    }

    /** The row holding the view of that id on the page shown, its texts joined by spaces. */
    private static String row(CaldeZoActivity activity, int id) {
        // Takes the pager's first child as the shown page, finds the view by id in it, and reads
        // its parent row. Each child's text is trimmed and joined with single spaces. Every child
        // of the row must be a TextView or the cast fails.
        ViewGroup row = (ViewGroup) activity.tableRecyclerView.getChildAt(0).findViewById(id).getParent();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            sb.append(i == 0 ? "" : " ").append(((TextView) row.getChildAt(i)).getText().toString().trim());
        }
        return sb.toString();
    }

    @Test
    public void showsTheTablePagesAndJumpsBetweenThem() {
        CaldeZoActivity activity = open(2);
        assertEquals("1 × 3 = 3", row(activity, R.id.line_3_first_num));
        assertEquals(View.INVISIBLE, activity.arrowUp.getVisibility());
        assertEquals(View.VISIBLE, activity.arrowDown.getVisibility());

        // The strip item of page 5 jumps there
        RecyclerView strip = activity.findViewById(R.id.bottom_recyclerView);
        assertEquals(10, strip.getAdapter().getItemCount());
        strip.findViewHolderForAdapterPosition(4).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, ((LinearLayoutManager) activity.tableRecyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("1 × 43 = 43", row(activity, R.id.line_3_first_num));

        // The practice button starts PracticeMath with the board's operator, type 2, at level 1.
        activity.findViewById(R.id.practice).performClick();
        Intent practice = shadowOf(activity).getNextStartedActivity();
        assertEquals(PracticeMath.class.getName(), practice.getComponent().getClassName());
        assertEquals(2, ((Operator) practice.getSerializableExtra("operator")).type);
        assertEquals(1, practice.getIntExtra("game_level", 0));
    }

    @Test
    public void squaresAndRootsHaveTheirOwnRows() {
        // Entry 5 shows squares, and its page strip is made invisible.
        CaldeZoActivity square = open(5);
        // 3 with a superscript 2
        assertEquals("32 = 9", row(square, R.id.line_3_first_num));
        assertEquals(View.INVISIBLE, square.findViewById(R.id.bottom_recyclerView).getVisibility());

        // Entry 8 shows cube roots, and its strip gets no adapter at all.
        CaldeZoActivity cubeRoot = open(8);
        assertEquals("\u221b27 = 3", row(cubeRoot, R.id.line_3_first_num));
        assertNull(((RecyclerView) cubeRoot.findViewById(R.id.bottom_recyclerView)).getAdapter());
    }
}
