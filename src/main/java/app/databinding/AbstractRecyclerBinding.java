/*
 * Base binding for a titled list screen that exposes only a RecyclerView. The background, title
 * and title bar arguments are dropped.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout background
        , androidx.recyclerview.widget.RecyclerView bottomRecyclerView
        , com.ixvilia.tables.common.widgets.CustomFontTextView title
        , android.view.View titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // recyclerView holds the bottomRecyclerView argument, so it is the bottom list.
        this.recyclerView = bottomRecyclerView;
    }

}
