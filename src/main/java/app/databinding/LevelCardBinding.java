/*
 * Maps the level-card layout into BaseLevelCardBinding: a CoordinatorLayout root plus eight id'd
 * views, three of which are the easy, medium and hard CardViews. The binding holds no variables,
 * so its flag only records whether the initial or a later invalidation is still waiting for a
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixvilia.tables.R;

public class LevelCardBinding extends BaseLevelCardBinding {

    /**
     * R.id.tv_level sits at slot 4 and R.id.arrow_down at slot 5. The constructor passes slot 5 as
     * icon and slot 4 as levelName.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.arrow_down, 5);
        sViewsWithIds.put(R.id.easy, 6);
        sViewsWithIds.put(R.id.medium, 7);
        sViewsWithIds.put(R.id.hard, 8);
    }

    public LevelCardBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LevelCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[3]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[4]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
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

    /**
     * Only clears the flag, so after the first pass hasPendingBindings returns false until
     * invalidateAll is called again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initial -1 is replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
