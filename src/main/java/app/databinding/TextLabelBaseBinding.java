/*
 * Holds a label text view and the String that a subclass's setText stores and later writes into
 * it. The textView21 argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixvilia.tables.common.widgets.CustomFontTextView;

public abstract class TextLabelBaseBinding extends ViewDataBinding {

    public final TextView label;
    public String text;

    public TextLabelBaseBinding(Object bindingComponent, View view, int id, TextView label, CustomFontTextView textView21) {
        super(bindingComponent, view, id);
        this.label = label;
    }

    public abstract void setText(String text);

}
