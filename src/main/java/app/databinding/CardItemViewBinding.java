/*
 * Binds one ChallengeGameType to a card. The constructor maps the inflated views into slots,
 * registers itself on the root view and marks a full rebind, and setItem stores the item and
 * raises bit 0. Each binding pass snapshots and clears the dirty bits under the object lock. If
 * either bit was set, it pushes the item's icon resource and name into the icon and caption views.
 * hasPendingBindings and invalidateAll read and reset the same flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilia.tables.R;
import com.ixvilia.tables.common.widgets.CustomFontTextView;

import adapters.ImageBindingAdapters;
import model.ChallengeGameType;

public class CardItemViewBinding extends CardItemBinding {

    /**
     * Maps the view with id root to slot 3, which the constructor passes on as container.
     */
    public static final SparseIntArray sViewsWithIds;

    // bit 0: item changed, bit 1: full rebind
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 3);
    }

    public CardItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: 0 is the CardView root, 1 the icon, 2 the caption
        // and 3 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CardItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[3], (CustomFontTextView) bindings[2]);
        this.icon.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.caption.setTag(null);
        // Tagging the root with this binding lets later lookups on the same view return it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 is the full-rebind bit, so the first executeBindings() pushes item values even if setItem is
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
            // Copying and then zeroing inside one lock means a setItem that runs during this pass
            // sets a fresh bit and gets its own pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;

        }
        ChallengeGameType mItem = this.item;
        long changed = mDirtyFlags & 3;
        // With a null item the views still update, receiving icon resource 0 and a null caption.
        if (changed != 0 && mItem != null) {
            icon_res = mItem.iconRes;
            name = mItem.name;

        }
        if (changed != 0) {
            ImageBindingAdapters.loadImage(this.icon, icon_res);
            TextViewBindingAdapter.setText(this.caption, name);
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
    public void setItem(ChallengeGameType item) {
        this.item = item;
        synchronized (this) {
            // OR keeps a pending full rebind: flags of 2 become 3, and executeBindings() then sees 3 & 3 != 0.
            this.mDirtyFlags |= 1;

        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

}
