/*
 * Shows the square of a row's number after whatever text the builder already holds.
 */
package caldezo;

import android.widget.TextView;

public class SquareResultHelper {

    /** Shows the square of value + row. */
    public static void setSquareResult(int value, int row, StringBuilder sb, String suffix, TextView textView) {
        int number = value + row;
        // Value 10, row 3 gives 13 × 13 = 169.
        sb.append(number * number);
        sb.append(suffix);
        textView.setText(sb.toString());
    }
}
