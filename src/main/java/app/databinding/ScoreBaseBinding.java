/*
 * Declares three text views and two variables for a score layout: a String text and a HistoryItem
 * result. Both setters are abstract, so storing the values and writing them into the views are
 * left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixvilia.tables.common.widgets.CustomFontTextView;

import history.HistoryItem;

public abstract class ScoreBaseBinding extends ViewDataBinding {

    public final CustomFontTextView first;
    public final CustomFontTextView second;
    public final CustomFontTextView third;
    public String text;
    public HistoryItem result;

    public ScoreBaseBinding(Object bindingComponent, View view, int id, CustomFontTextView first, CustomFontTextView second, CustomFontTextView third) {
        super(bindingComponent, view, id);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract void setText(String text);

    public abstract void setResult(HistoryItem result);

}
