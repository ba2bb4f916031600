/*
 * Appends the item at index and then the separator to the given builder and shows the builder's
 * whole text, so repeated calls build a growing list.
 */
package app.ui.select;

import android.widget.TextView;

import java.util.ArrayList;

public final class ListTextSetter {
    public static void appendAndSetText(ArrayList items, int index, StringBuilder sb, String separator, TextView textView) {
        sb.append(items.get(index));
        sb.append(separator);
        textView.setText(sb.toString());
    }
}
