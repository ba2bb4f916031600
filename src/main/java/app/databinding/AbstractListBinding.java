package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a list screen (a title over a list). No code reads its views through the binding, so
 * none is kept as a field; they stay reachable through the root view.
 */
public abstract class AbstractListBinding extends ViewDataBinding {

    public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.RelativeLayout root
        , com.ixvilia.tables.common.widgets.CustomFontTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
