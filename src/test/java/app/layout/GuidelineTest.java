/*
 * Tests where the layout solver puts a Guideline under both the standard optimizer and none. A
 * helper builds a 300 by 200 container holding one guideline and a 20 by 20 widget tied 10 past
 * it, and lays it out with a measurer that takes sizes as given. The test then checks the
 * guideline's and the widget's positions for a begin offset, an end offset and a percentage, along
 * x and along y.
 */
package app.layout;

import static org.junit.Assert.assertEquals;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.Optimizer;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

import org.junit.Test;

public class GuidelineTest {

    /**
     * The widget made by the latest placed call, read by the test right after that call.
     */
    private ConstraintWidget tied;

    /** A guideline in a 300 x 200 container, with a 20 x 20 widget tied 10 past it. */
    private Guideline placed(int level, int orientation, int begin, int end, float percent) {
        ConstraintWidgetContainer container = new ConstraintWidgetContainer(0, 0, 300, 200);
        Guideline guideline = new Guideline();
        guideline.setOrientation(orientation);
        guideline.guideBegin = begin;
        guideline.guideEnd = end;
        guideline.guidePercent = percent;
        tied = new ConstraintWidget(20, 20);
        // Orientation 1 ties the widget's left edge, 0 its top edge, to the matching side of the
        // guideline with a margin of 10.
        ConstraintAnchor.Type side = orientation == 1 ? ConstraintAnchor.Type.LEFT : ConstraintAnchor.Type.TOP;
        tied.connect(side, guideline, side, 10);
        container.add(guideline);
        container.add(tied);
        container.setOptimizationLevel(level);
        // Sizes every widget as given and marks it measured, as a ConstraintLayout's measurer does
        container.setMeasurer(new BasicMeasure.Measurer() {
            @Override
            public void measure(ConstraintWidget widget, BasicMeasure.Measure measure) {
                measure.measuredWidth = measure.horizontalDimension;
                measure.measuredHeight = measure.verticalDimension;
                widget.setLastMeasureSpec(0, 0);
            }

            @Override
            public void didMeasures() {
            }
        });
        // Runs measurement and the solver; positions are read only after this.
        container.layout();
        return guideline;
    }

    @Test
    public void placedAtABeginAnEndOrAPercentOfTheContainer() {
        // Both optimizer levels must yield the same numbers.
        for (int level : new int[]{Optimizer.OPTIMIZATION_STANDARD, Optimizer.OPTIMIZATION_NONE}) {
            Guideline begin = placed(level, 1, 50, -1, -1f);
            assertEquals(50, begin.getX());
            // A guideline along x spans the full container height, 200.
            assertEquals(200, begin.getHeight());
            // 50 for the guideline plus the 10 margin gives 60.
            assertEquals(60, tied.getX());
            // An end of 40 places it at 300 - 40 = 260.
            assertEquals(260, placed(level, 1, -1, 40, -1f).getX());
            // 0.25 of 300 is 75, so the widget lands at 75 + 10 = 85.
            assertEquals(75, placed(level, 1, -1, -1, 0.25f).getX());
            assertEquals(85, tied.getX());

            Guideline horizontal = placed(level, 0, -1, 30, -1f);
            // An end of 30 on the 200 height gives 170, the widget 180, and the guideline spans
            // the full width of 300.
            assertEquals(170, horizontal.getY());
            assertEquals(300, horizontal.getWidth());
            assertEquals(180, tied.getY());
            // 0.5 of 200 is 100.
            assertEquals(100, placed(level, 0, -1, -1, 0.5f).getY());
        }
    }
}
