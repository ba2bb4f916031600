package app.layout;

import static org.junit.Assert.assertEquals;

import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.Optimizer;

import org.junit.Test;

public class GuidelineTest {

    private static Guideline placed(int orientation, int begin, int end, float percent) {
        ConstraintWidgetContainer container = new ConstraintWidgetContainer(0, 0, 300, 200);
        Guideline guideline = new Guideline();
        guideline.setOrientation(orientation);
        guideline.guideBegin = begin;
        guideline.guideEnd = end;
        guideline.guidePercent = percent;
        container.add(guideline);
        container.setOptimizationLevel(Optimizer.OPTIMIZATION_NONE);
        container.layout();
        return guideline;
    }

    @Test
    public void placedAtABeginAnEndOrAPercentOfTheContainer() {
        Guideline begin = placed(1, 50, -1, -1f);
        assertEquals(50, begin.getX());
        assertEquals(200, begin.getHeight());
        assertEquals(260, placed(1, -1, 40, -1f).getX());
        assertEquals(75, placed(1, -1, -1, 0.25f).getX());

        Guideline horizontal = placed(0, -1, 30, -1f);
        assertEquals(170, horizontal.getY());
        assertEquals(300, horizontal.getWidth());
        assertEquals(100, placed(0, -1, -1, 0.5f).getY());
    }
}
