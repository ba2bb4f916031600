/*
 * Base binding for a result card that holds a button, three text views and a GameItem variable
 * that subclasses fill through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import model.GameItem;

public abstract class AbstractResultBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton button;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView titleView;
    public final android.widget.TextView subtitleView;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView scoreView;
    /**
     * Holds the last item passed to setItem. ScoreItemBinding reads it during executeBindings.
     */
    public GameItem mItem;

    /**
     * The root layout argument is not kept. textView, textView2 and textView4 become titleView,
     * subtitleView and scoreView.
     */
    public AbstractResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , android.widget.LinearLayout root
        , com.ixvilia.tables.common.widgets.CustomFontTextView textView
        , android.widget.TextView textView2
        , com.ixvilia.tables.common.widgets.CustomFontTextView textView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.scoreView = textView4;
    }
    public abstract void setItem(GameItem Item);

}
