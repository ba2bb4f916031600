package caldezo;

import android.widget.TextView;

public class PowerResultHelper {

    /** Shows the product of the three factors. */
    public static void setProduct(int a, int b, int c, StringBuilder sb, String suffix, TextView textView) {
        sb.append(a * b * c);
        sb.append(suffix);
        textView.setText(sb.toString());
    }
}
