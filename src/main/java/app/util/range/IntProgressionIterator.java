package app.util.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * Iterates from first towards finalElement by step. It relies on finalElement being reachable
 * exactly, because the stop test uses ==.
 */
public final class IntProgressionIterator extends IntIterator {
    public final int finalElement;
    public boolean hasNext;
    public final int step;
    public int next;

    public IntProgressionIterator(int i, int i2, int i3) {
        this.step = i3;
        this.finalElement = i2;
        boolean z = false;
        // Empty when the start is already past the end for the step's direction, for example (5,
        // 1, 1).
        if (i3 > 0 ? i <= i2 : i >= i2) {
            z = true;
        }
        this.hasNext = z;
        // An empty iterator parks next on finalElement, so the first nextInt throws.
        this.next = this.hasNext ? i : this.finalElement;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        int i = this.next;
        // The final element is returned once. The next call throws NoSuchElementException.
        if (i == this.finalElement) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + i;
        }
        return i;
    }
}
