// A small stand-in for the androidx data binding runtime (not served by the registry), written from
// this app's calls.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** The binding adapter behind android:text. */
public class TextViewBindingAdapter {

    /**
     * Sets text on view unless it already shows the same characters (a null text counts as empty),
     * so a rebind does not reset the view's selection. Styled text is always set.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        String newText = text == null ? "" : text.toString();
        if (!(text instanceof Spanned) && !(oldText instanceof Spanned) && newText.contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
