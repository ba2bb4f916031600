/*
 * Binding for the home screen. One tree walk fills a six-slot array, and the title, level,
 * high-score, arrow and button views go to AbstractButtonsBinding. With no variables, mDirtyFlags
 * only records that a rebind is pending until executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixvilia.tables.R;

/**
 * Binds the home screen layout with no variables. Views are looked up once and executeBindings() writes nothing.
 */
public class HomeScreenBinding2 extends AbstractButtonsBinding  {

    /**
     * Slot 0 is reserved for the root, so the five ids take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_level, 2);
        sViewsWithIds.put(R.id.tv_high_score, 3);
        sViewsWithIds.put(R.id.arrow_down, 4);
        sViewsWithIds.put(R.id.get_started_button, 5);
    }

    public HomeScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 covers the root in slot 0 plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HomeScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not in slot order. Slot 4 (arrow_down)
        // goes first and slot 1 (tv_title) goes last, so tv_title becomes titleView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[3]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[2]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup on the same root finds this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One pending bit, so hasPendingBindings() reports work until executeBindings() clears it.
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        // There are no views to write. Clearing the flags is what makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
