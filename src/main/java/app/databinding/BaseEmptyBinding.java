/*
 * Abstract binding base that only forwards the binding component, root view and observed-field
 * count to ViewDataBinding; its list, root and title arguments are not kept, so a subclass must
 * hold any view it needs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends ViewDataBinding {

    public BaseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.RelativeLayout root
        , com.ixvilia.tables.common.widgets.CustomFontTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
