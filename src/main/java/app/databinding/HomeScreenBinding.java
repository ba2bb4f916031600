/*
 * Maps a fifteen-slot layout into ResultAnimBindingBase: a LinearLayout root plus fourteen ids for
 * two LottieAnimationView instances, several texts, and two rows of retry and home images and
 * labels. No variables are bound. invalidateAll sets a single flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixvilia.tables.R;

public class HomeScreenBinding extends ResultAnimBindingBase {

    /**
     * Slot numbers follow the layout ids and differ from the order in which the constructor hands
     * views to the base class; for example slot 5, R.id.animation_view_a, is passed first.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view_b, 1);
        sViewsWithIds.put(R.id.page_title, 2);
        sViewsWithIds.put(R.id.textView12, 3);
        sViewsWithIds.put(R.id.textView13, 4);
        sViewsWithIds.put(R.id.animation_view_a, 5);
        sViewsWithIds.put(R.id.textView6, 6);
        sViewsWithIds.put(R.id.textView7, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
        sViewsWithIds.put(R.id.retry, 10);
        sViewsWithIds.put(R.id.home, 11);
        sViewsWithIds.put(R.id.linearLayout3, 12);
        sViewsWithIds.put(R.id.retry_txt, 13);
        sViewsWithIds.put(R.id.home_txt, 14);
    }

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    /**
     * Each slot is cast to the exact type the base constructor declares, so a layout whose view
     * class differs throws ClassCastException during construction.
     */
    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[13]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[3]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[4]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registering on the root lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Any non-zero value marks work pending; 0x1 is the only bit this class sets.
     */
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
     * No view is written because nothing is bound, so clearing the flag under the lock is all that
     * ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as -1, but the field is initialized before the constructor body, whose invalidateAll
     * call replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
