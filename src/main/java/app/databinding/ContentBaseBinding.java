/*
 * Base for a true/false question layout. The constructor takes twelve views but keeps only the
 * questions text view, stored as label; the other eleven arguments are accepted and not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.tables.common.widgets.CustomFontTextView;

public abstract class ContentBaseBinding extends ViewDataBinding {

    public final CustomFontTextView label;

    public ContentBaseBinding(Object bindingComponent, View view, int id, ImageView animationView, ConstraintLayout cardView, CustomFontTextView customFontTextView, AppCompatButton falseButton, RelativeLayout frame, LinearLayout linearLayout, CustomFontTextView questions, CustomFontTextView scoreTv, CustomFontTextView textView16, CustomFontTextView textView18, CustomFontTextView textView19, AppCompatButton trueButton) {
        super(bindingComponent, view, id);
        // label is the view passed as questions, not the one passed as customFontTextView.
        this.label = questions;
    }

}
