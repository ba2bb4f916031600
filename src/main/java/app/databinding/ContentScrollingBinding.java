/*
 * Binds a layout whose root is a CoordinatorLayout and which includes content_scrolling as a
 * nested RecyclerListBinding. The constructor maps views through sIncludes and sViewsWithIds,
 * links the included binding back to this one, then invalidates everything. invalidateAll,
 * hasPendingBindings and executeBindings each also act on the included binding, so both stay in
 * step. No variables are bound, so a pass here only clears the flag and runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.tables.R;

public class ContentScrollingBinding extends BaseDetailBinding  {

    /**
     * Sized for the five binding slots, though only slot 0, the root, declares an include:
     * content_scrolling goes into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // the root view includes the content_scrolling layout as binding 1
        sIncludes.layouts[0] = new String[] {"content_scrolling"};
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {R.layout.content_scrolling};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    /**
     * Any non-zero value means a pass is pending. invalidateAll replaces it with 0x2 and
     * executeBindings resets it to zero.
     */
    public long mDirtyFlags = -1L;

    public ContentScrollingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContentScrollingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (RecyclerListBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            );
        // mapBindings leaves a slot null when nothing matched it, so the back-link to this binding
        // is set only when the included binding exists.
        RecyclerListBinding includedBinding = (RecyclerListBinding) this.backButton;
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        ((CoordinatorLayout) this.toolbarLayout).setTag(null);
        // Registering the binding on the root under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        ((RecyclerListBinding) backButton).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here too, even when this
        // binding's own flag is zero.
        if (((RecyclerListBinding) backButton).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The own flag is cleared under the lock first. The child then applies its bindings at once
     * through executeBindingsInternal instead of waiting for a separately scheduled pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ((RecyclerListBinding) backButton).executeBindingsInternal();
    }
}
