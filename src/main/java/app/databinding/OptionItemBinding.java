/*
 * Binds one Operator to an option item. setModel stores the operator and raises bit 0. Each
 * binding pass with either low bit set resolves the operator's colour resource against the root
 * view's context and tints the icon background with it. It then loads the icon resource and sets
 * the caption to the name. Flags are copied and cleared under the object lock, the same lock
 * hasPendingBindings and invalidateAll use.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilia.tables.R;
import com.ixvilia.tables.common.widgets.CustomFontTextView;

import adapters.ImageBindingAdapters;
import model.Operator;

public class OptionItemBinding extends OptionItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // bit 0: model changed, bit 1: full rebind
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only root needs an id mapping, to slot 3, the LinearLayout container; slot 0 is the
        // RelativeLayout root.
        sViewsWithIds.put(R.id.root, 3);
    }

    public OptionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[3], (CustomFontTextView) bindings[2]);
        this.icon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.caption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 is the full-rebind bit, so the first executeBindings() applies colour, icon and name even
            // without setModel.
            this.mDirtyFlags = 2;

        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        int icon_res = 0;
        int _color_res = 0;
        int bg_color = 0;
        Operator model;
        Context ctx;
        String name = null;

        synchronized (this) {
            // Clearing under the lock before reading the model lets a concurrent setModel raise a
            // new bit and schedule another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;

        }
        model = this.model;
        long changed = mDirtyFlags & 3;
        // All three values come from the model only when it is non-null; otherwise icon_res and
        // _color_res stay 0 and name stays null.
        if (changed != 0 && model != null) {
            icon_res = model.iconRes;
            name = model.name;
            _color_res = model.colorRes;

        }
        if (changed != 0) {
            // The root view's context is used, so the colour is resolved from that context's
            // resources and theme.
            ctx = getRoot().getContext();
            // resolve the color resource into a color value
            bg_color = ContextCompat.getColor(ctx, _color_res);
        }
        if (changed != 0) {
            // The background tint is set only when the SDK level is at least 21. Otherwise the resolved
            // colour goes unused.
            if (getBuildSdkInt() >= 21) {
                // ColorStateList.valueOf gives the same colour for every state, so pressed or
                // disabled icons keep this tint.
                this.icon.setBackgroundTintList(ColorStateList.valueOf(bg_color));
            }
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
    public void setModel(Operator model) {
        this.model = model;
        synchronized (this) {
            // OR keeps a pending full rebind: flags of 2 become 3, and executeBindings() sees 3 & 3 != 0.
            this.mDirtyFlags |= 1;

        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

}
