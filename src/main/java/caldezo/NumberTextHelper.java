package caldezo;

import android.widget.TextView;

public class NumberTextHelper {

    /** Shows the number followed by the suffix. */
    public static void setNumberText(StringBuilder sb, int number, String suffix, TextView textView) {
        sb.append(number);
        sb.append(suffix);
        textView.setText(sb.toString());
    }
}
