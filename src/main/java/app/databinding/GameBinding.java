/*
 * Maps the game-screen layout into eleven views and hands them to BaseGameBinding. The layout has
 * no bound variables, so the dirty-flag cycle is minimal. The constructor calls invalidateAll,
 * which sets one flag and schedules a rebind. executeBindings only clears that flag, and
 * hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixvilia.tables.R;

public class GameBinding extends BaseGameBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, so
     * ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.questions, 2);
        sViewsWithIds.put(R.id.score_tv, 3);
        sViewsWithIds.put(R.id.textView16, 4);
        sViewsWithIds.put(R.id.textView18, 5);
        sViewsWithIds.put(R.id.textView19, 6);
        sViewsWithIds.put(R.id.frame, 7);
        sViewsWithIds.put(R.id.animation_view, 8);
        sViewsWithIds.put(R.id.customFontTextView, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.keyboard_layout, 11);
    }

    public GameBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Slots are passed in BaseGameBinding's parameter order, not slot order; for example slot 2,
     * R.id.questions, becomes questionCounter, and slot 8, R.id.animation_view, comes first.
     */
    private GameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.ixvilia.tables.common.widgets.KeyboardView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[2]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[3]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[4]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[5]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared last, but like any field initializer it is assigned before the constructor body
     * runs. The -1 is therefore replaced by invalidateAll's 0x1 before construction finishes.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
