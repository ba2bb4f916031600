/*
 * Binds a get-ready layout. The constructor finds the get_ready and count_down views by id, hands
 * them to the superclass, tags the root with this binding and queues one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ixvilia.tables.R;

/**
 * Binds a layout with no variables, so dirty state is only 1 (a pass is pending) or 0 (clean), and
 * executeBindings() never writes to a view.
 */
public class GetReadyBinding extends AbstractPagerBinding {

    /**
     * Slots 1 and 2 hold get_ready and count_down; slot 0 is the FrameLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.get_ready, 1);
        sViewsWithIds.put(R.id.count_down, 2);
    }

    public GetReadyBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GetReadyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in reverse slot order: count_down (slot 2) first, then get_ready (slot 1).
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;

        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll sets it again.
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
