/*
 * Base binding for a screen showing a title, a level and a high score. It keeps those three text
 * views as public final fields. A subclass looks the views up and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonsBinding extends ViewDataBinding {
    public final com.ixvilia.tables.common.widgets.CustomFontTextView highScoreView;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView levelView;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView titleView;

    /**
     * arrowDown and getStartedButton are accepted but not stored, so only the three text views are
     * reachable through this type.
     */
    public AbstractButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowDown
        , androidx.appcompat.widget.AppCompatButton getStartedButton
        , com.ixvilia.tables.common.widgets.CustomFontTextView tvHighScore
        , com.ixvilia.tables.common.widgets.CustomFontTextView tvLevel
        , com.ixvilia.tables.common.widgets.CustomFontTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highScoreView = tvHighScore;
        this.levelView = tvLevel;
        this.titleView = tvTitle;
    }

}
