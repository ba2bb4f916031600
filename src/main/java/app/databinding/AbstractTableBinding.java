/*
 * Base binding for a table fragment that exposes a bottom RecyclerView and a title text view, plus
 * an Operator variable set through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import model.Operator;

public abstract class AbstractTableBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView textView;
    public Operator mItem;

    /**
     * arrowDown, arrowUp, practice and tableRv are not kept. recyclerView is the
     * bottomRecyclerView argument, not tableRv.
     */
    public AbstractTableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowDown
        , android.widget.ImageView arrowUp
        , androidx.recyclerview.widget.RecyclerView bottomRecyclerView
        , android.widget.RelativeLayout practice
        , androidx.recyclerview.widget.RecyclerView tableRv
        , com.ixvilia.tables.common.widgets.CustomFontTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = bottomRecyclerView;
        this.textView = textView;
    }
    /**
     * TableFragmentBinding implements this by storing the operator and scheduling a rebind of its
     * name.
     */
    public abstract void setItem(Operator Item);

}
