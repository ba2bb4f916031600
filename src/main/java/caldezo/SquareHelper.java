/*
 * Builds a row's squared label on the caller's builder, so any text already in it stays in front.
 */
package caldezo;

import android.widget.TextView;

public class SquareHelper {

    /** Shows value + row with a superscript 2. */
    public static void setSquaredNumber(int value, int row, StringBuilder sb, String suffix,
                                        BoardAdapter.SquareHolder holder, TextView textView) {
        // Value 20, row 4 appends 24.
        sb.append(value + row);
        sb.append(suffix);
        textView.setText(holder.squaredText(sb.toString()));
    }
}
