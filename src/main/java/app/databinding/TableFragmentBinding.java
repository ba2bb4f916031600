/*
 * Binds an Operator to a table fragment, writing only the operator's name into the title text
 * view. The two recyclers, the arrows and the practice area are looked up but left to other code.
 * setItem marks bit 0x1 and invalidateAll marks bit 0x2, and executeBindings rewrites the text
 * when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilia.tables.R;

import model.Operator;

public class TableFragmentBinding extends AbstractTableBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is left for the title text the layout binds, so views with ids start at 2. With
        // the root in slot 0 that makes 7 slots.
        sViewsWithIds.put(R.id.table_rv, 2);
        sViewsWithIds.put(R.id.arrow_up, 3);
        sViewsWithIds.put(R.id.arrow_down, 4);
        sViewsWithIds.put(R.id.bottom_recyclerView, 5);
        sViewsWithIds.put(R.id.practice, 6);
    }

    public TableFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TableFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. Slot 5 (bottom_recyclerView) becomes
        // recyclerView, and tableRv in slot 2 is passed but not kept.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[1]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Clears the lookup tag on the bound title now that it is held in the textView field.
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(Operator Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 alone is enough, because executeBindings treats it and 0x2 the same
            // through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags under the lock lets a setItem made during the pass
            // set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        String itemLabel = null;
        Operator item = mItem;

        // A null item leaves itemLabel null, which clears the title.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemLabel = item.name;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on the first pass even without an item, because invalidateAll's 0x2 falls
            // inside the 0x3 mask.
            TextViewBindingAdapter.setText(this.textView, itemLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
