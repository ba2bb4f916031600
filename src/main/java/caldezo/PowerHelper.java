/*
 * Builds a row's cubed label on the caller's builder, so any text already in it stays in front,
 * and the holder renders it.
 */
package caldezo;

import android.widget.TextView;

public class PowerHelper {

    /** Shows value + row with a superscript 3. */
    public static void setCubedNumber(int value, int row, StringBuilder sb, String suffix,
                                      BoardAdapter.SquareHolder holder, TextView textView) {
        // Value 10, row 3 appends 13.
        sb.append(value + row);
        sb.append(suffix);
        textView.setText(holder.cubedText(sb.toString()));
    }
}
