/*
 * Binds a tabbed screen with no variables. The constructor gathers the background, title, title
 * bar, tab layout and view pager by id, hands them to AbstractTabsBinding, tags the root with this
 * binding and queues one pass. A pass only clears the dirty flag, so the pager and tabs are not
 * populated here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.ixvilia.tables.R;
import com.ixvilia.tables.common.widgets.CustomFontTextView;
import com.google.android.material.tabs.TabLayout;

public class TabbedPagerBinding extends AbstractTabsBinding {

    /**
     * Slots 1 to 5 by id; slot 0 is the CoordinatorLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    /**
     * 1 while a pass is pending, 0 afterwards.
     */
    public long mDirtyFlags = -1;

    public TabbedPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TabbedPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 4, 2, 3, 5, with title_bar typed only as View.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (TabLayout) bindings[4], (CustomFontTextView) bindings[2], (View) bindings[3], (ViewPager) bindings[5], 1);
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
            // The pass does no view work; clearing the flag makes hasPendingBindings false until
            // invalidateAll sets it to 1.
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
