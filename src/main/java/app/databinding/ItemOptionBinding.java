package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilia.tables.R;

import adapters.ImageBindingAdapters;
import model.Operator;

/**
 * Binds one Operator to an option row: the icon's background tint, the icon image and the caption
 * all follow the model.
 */
public class ItemOptionBinding extends OptionRowBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3 must stay below the count 4 passed to mapBindings. Mapping a new id to slot 4 needs that
        // count raised.
        sViewsWithIds.put(R.id.root, 3);
    }

    public ItemOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[2]
        );
        this.icon.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.caption.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can read it back with getTag.
        root.setTag(R.id.dataBinding, this);
        // Bit 0x2 falls inside the 0x3 mask in executeBindings(), so the first pass writes every view before any
        // setModel, using a null label and icon 0.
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
    public void setModel(Operator Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model. The next executeBindings() rereads colorRes, name and iconRes
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter running while views are written sets a
            // fresh bit for the next pass, so its change is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        Operator model = mModel;
        int modelColorIndex = 0;
        String modelLabel = null;
        int modelIconRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, colour index 0, a null label and icon 0 are applied.
            if (model != null) {
                modelColorIndex = model.colorRes;
                modelLabel = model.name;
                modelIconRes = model.iconRes;
            }

            // turn the colour resource into a colour value
            modelColorIndex = ContextCompat.getColor(getRoot().getContext(), modelColorIndex);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.icon.setBackgroundTintList(ColorStateList.valueOf(modelColorIndex));
            }

            ImageBindingAdapters.loadImage(this.icon, modelIconRes);
            TextViewBindingAdapter.setText(this.caption, modelLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
