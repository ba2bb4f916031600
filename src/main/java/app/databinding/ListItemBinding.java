/*
 * Binds one Operator to a list row. setModel stores it and raises bit 0, and each binding pass
 * with bit 0 or the full-rebind bit set writes the operator's icon resource into the icon and its
 * name into the panel. The recycler list and root layout are gathered by id but never written
 * here. Dirty bits are read and cleared under the object lock, which hasPendingBindings and
 * invalidateAll also use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;
import com.ixvilia.tables.common.widgets.CustomFontTextView;

import adapters.ImageBindingAdapters;
import model.Operator;

public class ListItemBinding extends ListItemBaseBinding {

    /**
     * Slot 3 is the root RelativeLayout and slot 4 the recycler list; slots 1 and 2 become icon
     * and panel.
     */
    public static final SparseIntArray sViewsWithIds;

    // bit 0: model changed, bit 1: full rebind
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.bottom_recyclerView, 4);
    }

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (ImageView) bindings[1], (RelativeLayout) bindings[3], (CustomFontTextView) bindings[2]);
        this.icon.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.panel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 is the full-rebind bit, so the first executeBindings() pushes model values even if setModel is
            // never called.
            this.mDirtyFlags = 2;

        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        int icon_res = 0;
        String name = null;

        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Zeroing the flags inside the same lock as the read means a setModel arriving during
            // this pass sets a new bit and gets another pass.
            this.mDirtyFlags = 0;

        }
        Operator mModel = this.model;
        long changed = mDirtyFlags & 3;
        // With a null model the views still receive icon resource 0 and a null name.
        if (changed != 0 && mModel != null) {
            icon_res = mModel.iconRes;
            name = mModel.name;

        }
        if (changed != 0) {
            ImageBindingAdapters.loadImage(this.icon, icon_res);
            TextViewBindingAdapter.setText(this.panel, name);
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
            this.mDirtyFlags = 2;

        }
        this.requestRebind();
    }

    @Override
    public void setModel(Operator model) {
        this.model = model;
        synchronized (this) {
            // ORing keeps bit 1 from invalidateAll. From a clean 0 the flags become 1, which is
            // enough for a pass since 1 & 3 = 1.
            this.mDirtyFlags |= 1;

        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

}
