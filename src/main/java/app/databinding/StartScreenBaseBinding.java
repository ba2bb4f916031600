package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the start screen. No code reads its views through the binding, so none is kept as a
 * field; they stay reachable through the root view.
 */
public abstract class StartScreenBaseBinding extends ViewDataBinding {

    public StartScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowDown
        , androidx.appcompat.widget.AppCompatButton getStartedButton
        , com.ixvilia.tables.common.widgets.CustomFontTextView tvHighScore
        , com.ixvilia.tables.common.widgets.CustomFontTextView tvLevel
        , com.ixvilia.tables.common.widgets.CustomFontTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
