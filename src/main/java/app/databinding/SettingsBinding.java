/*
 * Maps the settings layout, a CoordinatorLayout root plus eleven id'd views, into
 * BaseSettingsBinding and registers itself on the root. No variables are bound, so the flag cycle
 * only tracks invalidation. The constructor sets 0x1 and requests a rebind, and executeBindings
 * clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixvilia.tables.R;

public class SettingsBinding extends BaseSettingsBinding {

    /**
     * Slot numbers follow the layout ids, but the constructor passes views in
     * BaseSettingsBinding's parameter order. For example, slot 6, R.id.about_us, goes first as
     * aboutUsRow, and slot 5, R.id.dark_mode, goes third as darkModeSwitch.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.vibrate, 4);
        sViewsWithIds.put(R.id.dark_mode, 5);
        sViewsWithIds.put(R.id.about_us, 6);
        sViewsWithIds.put(R.id.rate_us, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.privacy_policy, 9);
        sViewsWithIds.put(R.id.terms_of_use, 10);
        sViewsWithIds.put(R.id.open_source_licence, 11);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view's real class in the layout; a mismatch throws
     * ClassCastException here, before any field is stored.
     */
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialized before the constructor body, so the -1 is replaced by invalidateAll's 0x1 during
     * construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
