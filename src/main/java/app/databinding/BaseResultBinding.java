/*
 * Abstract base for the quiz-result binding that keeps five text views and two variables, mTitle
 * and mResult, which ResultBinding writes into those views when executeBindings runs. Values go in
 * through setTitle and setResult; the fields are public, but writing them directly schedules no
 * update.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.HistoryItem;

public abstract class BaseResultBinding extends ViewDataBinding {
    public final com.ixvilia.tables.common.widgets.CustomFontTextView scoreView;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView titleView;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView detailView;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView statusView;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView levelView;
    /**
     * May be null; ResultBinding then writes null into every result-driven text view and colors
     * the status view red.
     */
    public String mTitle;
    public HistoryItem mResult;

    public BaseResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixvilia.tables.common.widgets.CustomFontTextView scoreView
        , com.ixvilia.tables.common.widgets.CustomFontTextView titleView
        , com.ixvilia.tables.common.widgets.CustomFontTextView detailView
        , com.ixvilia.tables.common.widgets.CustomFontTextView statusView
        , com.ixvilia.tables.common.widgets.CustomFontTextView levelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreView = scoreView;
        this.titleView = titleView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.levelView = levelView;
    }
    public abstract void setTitle(String Title);
    public abstract void setResult(HistoryItem Result);
}
