/*
 * Binds a list screen with no variables. The constructor looks up the root layout, title and
 * recycler list by id, passes them to BaseEmptyBinding, tags the root with this binding and queues
 * one pass. executeBindings only clears the dirty flag, so this class never writes the views'
 * content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;
import com.ixvilia.tables.common.widgets.CustomFontTextView;

public class ListScreenBinding extends BaseEmptyBinding {

    /**
     * Maps root, title and bottom_recyclerView to slots 1 to 3; slot 0 is the CoordinatorLayout
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * 1 means a pass is pending, 0 that it has run.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.bottom_recyclerView, 3);
    }

    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows BaseEmptyBinding: slot 3 (RecyclerView), then 1 (root
        // RelativeLayout), then 2 (title).
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (RelativeLayout) bindings[1], (CustomFontTextView) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;

        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass does no view work; clearing the flag makes hasPendingBindings false until
            // invalidateAll.
            this.mDirtyFlags = 0;

            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (0 != this.mDirtyFlags) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;

        }
        this.requestRebind();
    }

}
