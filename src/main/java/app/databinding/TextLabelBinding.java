/*
 * Binds a String to one label. setText stores it and raises bit 0, and each binding pass with bit
 * 0 or the full-rebind bit set writes the stored text into label. Flags are copied and cleared
 * under the object lock that hasPendingBindings and invalidateAll also use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilia.tables.R;
import com.ixvilia.tables.common.widgets.CustomFontTextView;

public class TextLabelBinding extends TextLabelBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // bit 0: text changed, bit 1: full rebind
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only textView21 is mapped by id, to slot 2; label comes from slot 1 and slot 0 is the
        // RelativeLayout root.
        sViewsWithIds.put(R.id.textView21, 2);
    }

    public TextLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TextLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (CustomFontTextView) bindings[2]);
        this.label.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 is the full-rebind bit, so the first executeBindings() writes text even if setText is never
            // called.
            this.mDirtyFlags = 2;

        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        String name = null;

        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Zeroing inside the lock lets a setText that arrives mid-pass raise a fresh bit and
            // get its own pass.
            this.mDirtyFlags = 0;

        }
        String mText = this.text;
        // A null text is still passed through to the label whenever a bit is set.
        if ((mDirtyFlags & 3) != 0) {
            name = mText;

        }
        if ((mDirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, name);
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
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // ORing keeps bit 1 from invalidateAll: 2 becomes 3, and both 1 and 3 pass the & 3
            // test.
            this.mDirtyFlags |= 1;

        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

}
