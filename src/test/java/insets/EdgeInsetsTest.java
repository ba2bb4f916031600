/*
 * Robolectric test of EdgeInsets: union, equals and hashCode, the shared EMPTY value, and
 * conversion to and from android.graphics.Insets.
 */
package insets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Insets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EdgeInsetsTest {

    @Test
    public void unionTakesEachSidesMaximumAndEqualityComparesAllSides() {
        // Each side takes the larger value: max(10,0)=10, max(0,20)=20, max(5,8)=8 and 0, giving
        // (10, 20, 8, 0).
        EdgeInsets union = EdgeInsets.union(EdgeInsets.create(10, 0, 5, 0), EdgeInsets.create(0, 20, 8, 0));
        assertEquals(new EdgeInsets(10, 20, 8, 0), union);
        assertEquals(new EdgeInsets(10, 20, 8, 0).hashCode(), union.hashCode());
        assertNotEquals(new EdgeInsets(10, 20, 8, 1), union);
        // A platform Insets with the same sides does not equal an EdgeInsets.
        assertNotEquals(union, Insets.of(10, 20, 8, 0));
        assertSame(EdgeInsets.EMPTY, EdgeInsets.create(0, 0, 0, 0));
        assertEquals(Insets.of(10, 20, 8, 0), union.toInsets());
        assertEquals(union, EdgeInsets.fromInsets(Insets.of(10, 20, 8, 0)));
    }
}
