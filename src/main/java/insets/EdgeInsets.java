package insets;

import android.graphics.Insets;

/**
 * Representation of space to be inset from a rectangular region.
 */
public final class EdgeInsets {
    /**
     * Shared all-zero instance returned by create for any all-zero input.
     */
    public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Returns a Insets instance with the provided insets.
     * @param left inset from the left of a surface
     * @param top inset from the top of a surface
     * @param right inset from the right of a surface
     * @param bottom inset from the bottom of a surface
     */
    public static EdgeInsets create(int left, int top, int right, int bottom) {
        // All-zero input returns the shared EMPTY, so compare instances with equals rather than
        // ==.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    /**
     * Convert a platform {@link Insets} into an {@link EdgeInsets}.
     */
    public static EdgeInsets fromInsets(Insets insets) {
        return EdgeInsets.create(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return InsetsFactory.createInsets(left, top, right, bottom);
    }

    /**
     * Returns the union of the two specified Insets. The union of the Insets represent a 'biggest worst
     * case' of insets.
     */
    public static EdgeInsets union(EdgeInsets a, EdgeInsets b) {
        // Takes each side's maximum. For example, (10,0,5,0) with (0,20,8,0) gives (10,20,8,0).
        return EdgeInsets.create(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EdgeInsets that = (EdgeInsets) o;
        // Equal only when all four sides match. The class check rejects other types and null.
        return this.bottom == that.bottom && this.left == that.left && this.right == that.right && this.top == that.top;
    }

    @Override
    public int hashCode() {
        // Same scheme as equals-consistent field hashing. For example, (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public String toString() {
        return "Insets{" + "left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }

    public static class InsetsFactory {
        public static Insets createInsets(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }

}
