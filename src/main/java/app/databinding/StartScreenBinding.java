/*
 * Binds a start screen with no variables. The constructor finds the title, level and high score
 * texts, the arrow icon and the start button by id, and passes them to AbstractButtonsBinding. It
 * then registers itself on the root and queues one pass. Every pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixvilia.tables.R;
import com.ixvilia.tables.common.widgets.CustomFontTextView;

public class StartScreenBinding extends AbstractButtonsBinding {

    /**
     * Slots 1 to 5 by id; slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_level, 2);
        sViewsWithIds.put(R.id.tv_high_score, 3);
        sViewsWithIds.put(R.id.arrow_down, 4);
        sViewsWithIds.put(R.id.get_started_button, 5);
    }

    /**
     * 1 while a pass is pending, 0 afterwards; -1 lasts only until the constructor body runs.
     */
    public long mDirtyFlags = -1;

    public StartScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private StartScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 4, 5, 3, 2, 1: arrow_down, get_started_button,
        // tv_high_score, tv_level, tv_title.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (AppCompatButton) bindings[5], (CustomFontTextView) bindings[3], (CustomFontTextView) bindings[2], (CustomFontTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 1 makes hasPendingBindings() report pending work until the first executeBindings() clears it.
            this.mDirtyFlags = 1;

        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the flag is what makes hasPendingBindings return false.
            this.mDirtyFlags = 0;

            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
