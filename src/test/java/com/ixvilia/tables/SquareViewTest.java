/*
 * Checks that SquareView measures its height to match its width.
 */
package com.ixvilia.tables;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SquareViewTest {

    @Test
    public void measuresAsHighAsItIsWide() {
        SquareView view = new SquareView(RuntimeEnvironment.getApplication(), null);
        // With exact specs of 120 wide and 300 high, the width is kept and the height becomes 120
        // too.
        view.measure(MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        assertEquals(120, view.getMeasuredWidth());
        assertEquals(120, view.getMeasuredHeight());
    }
}
