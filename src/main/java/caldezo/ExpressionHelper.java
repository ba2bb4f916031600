package caldezo;

import android.widget.TextView;

public class ExpressionHelper {

    /** Shows the number of the row, value + row, followed by the suffix. */
    public static void setLineNumber(int value, int row, StringBuilder sb, String suffix, TextView textView) {
        sb.append(value + row);
        sb.append(suffix);
        textView.setText(sb.toString());
    }
}
