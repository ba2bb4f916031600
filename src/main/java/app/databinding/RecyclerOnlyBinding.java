/*
 * Binds a layout whose root is a single RecyclerView and which has no variables, so a binding pass
 * only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;

public class RecyclerOnlyBinding extends RecyclerListBinding {

    public long mDirtyFlags = -1;

    public RecyclerOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: slot 0 is the root itself, cast to RecyclerView and stored as
        // list.
        super(bindingComponent, root, 0, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // list is the root view, so this clears the root's plain tag; the next line sets a
        // separate keyed tag.
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 1 makes hasPendingBindings() report pending work until the first executeBindings().
            this.mDirtyFlags = 1;

        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
