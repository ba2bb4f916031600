/*
 * An inclusive int range with step 1 that is empty when first is greater than last. Every empty
 * range equals every other empty range and hashes to -1, so such ranges work as map keys.
 */
package app.util.range;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    static {
        new IntRange(1, 0);
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public boolean contains(int value) {
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            return isEmpty() && ((IntRange) obj).isEmpty() || (getFirst() == ((IntRange) obj).getFirst() && getLast() == ((IntRange) obj).getLast());
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example 2..5 hashes to 2 × 31 + 5 = 67.
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        // Empty ranges print their bounds as they stand, for example "1..0".
        return getFirst() + ".." + getLast();
    }
}
