package app.ui.select;

import android.widget.TextView;

import java.util.ArrayList;

/**
 * Appends to the caller's builder, so the button shows all text accumulated so far.
 */
public final class ListTextSetter {
    public static void appendAndSetText(ArrayList arrayList, int i, StringBuilder sb, String str, TextView appCompatButton2) {
        sb.append(arrayList.get(i));
        // The separator goes after every item, including the last one appended.
        sb.append(str);
        appCompatButton2.setText(sb.toString());
    }
}
