package app.util.range;

/**
 * A progression with step 1. first greater than last means empty.
 */
public final class IntRange extends IntProgression {
    static {
        new IntRange(1, 0);
    }

    public IntRange(int i, int i2) {
        super(i, i2, 1);
    }

    public boolean contains(int i) {
        return this.first <= i && i <= this.last;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // All empty ranges are equal, so 3..1 equals 5..2, whatever their bounds.
            return isEmpty() && ((IntRange) obj).isEmpty() || (this.first == ((IntRange) obj).first && this.last == ((IntRange) obj).last);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, which keeps hashCode consistent with equals.
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
