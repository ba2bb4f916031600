/*
 * Exercises IntRange and IntProgressionIterator. IntRange is treated as an inclusive range that
 * iterates its values, tests membership and prints as "a..b". IntProgressionIterator steps toward
 * a final element in either direction and throws once past it. Empty ranges, where start exceeds
 * end, must all compare equal and share a hash code, whatever their bounds.
 */
package app.util.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class IntRangeTest {

    @Test
    public void iteratesItsBoundsAndAllEmptyRangesAreEqual() {
        List<Integer> seen = new ArrayList<>();
        // Both bounds are inclusive. The range 2..5 yields four values, and contains(5) holds
        // while contains(6) does not.
        for (int i : new IntRange(2, 5)) {
            seen.add(i);
        }
        assertEquals(Arrays.asList(2, 3, 4, 5), seen);
        assertTrue(new IntRange(2, 5).contains(5));
        assertFalse(new IntRange(2, 5).contains(6));
        assertEquals("2..5", new IntRange(2, 5).toString());

        // A range is empty only when start > end, so 1..1 still holds one value.
        assertTrue(new IntRange(3, 1).isEmpty());
        assertFalse(new IntRange(1, 1).isEmpty());
        // The empty ranges 3..1 and 5..2 have different bounds but must be equal and hash alike.
        assertEquals(new IntRange(3, 1), new IntRange(5, 2));
        assertEquals(new IntRange(3, 1).hashCode(), new IntRange(5, 2).hashCode());
        assertEquals(new IntRange(1, 4), new IntRange(1, 4));
        assertEquals(new IntRange(1, 4).hashCode(), new IntRange(1, 4).hashCode());
        assertNotEquals(new IntRange(1, 4), new IntRange(1, 5));
    }

    @Test
    public void progressionIteratorStepsToItsFinalElementThenThrows() {
        // Stepping by -2 from 6 down to 2 gives 6, 4, 2. The boxed next() continues the same
        // sequence as nextInt().
        IntProgressionIterator down = new IntProgressionIterator(6, 2, -2);
        assertEquals(6, down.nextInt());
        assertEquals(4, down.nextInt());
        assertEquals(Integer.valueOf(2), down.next());
        assertFalse(down.hasNext());
        assertThrows(down);

        // A positive step whose start already lies past the end yields no elements at all.
        IntProgressionIterator empty = new IntProgressionIterator(5, 1, 1);
        assertFalse(empty.hasNext());
        assertThrows(empty);
    }

    /**
     * Passes only when nextInt throws NoSuchElementException. Returning normally fails the test
     * with an AssertionError.
     */
    private static void assertThrows(IntProgressionIterator iterator) {
        try {
            iterator.nextInt();
        } catch (NoSuchElementException expected) {
            return;
        }
        throw new AssertionError("nextInt past the end did not throw");
    }
}
