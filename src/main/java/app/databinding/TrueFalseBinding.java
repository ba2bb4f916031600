/*
 * Binds a true/false question layout with no variables. The constructor looks up twelve views by
 * id, passes them to ContentBaseBinding, tags the root with this binding and queues one pass.
 * ContentBaseBinding keeps only the questions text as label, and executeBindings only clears the
 * dirty flag, so no view content is set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixvilia.tables.R;
import com.ixvilia.tables.common.widgets.CustomFontTextView;

public class TrueFalseBinding extends ContentBaseBinding {

    /**
     * Slots 1 to 12 by id, including the true and false buttons; slot 0 is the ConstraintLayout
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * 1 while a pass is pending, 0 afterwards; -1 holds only until the constructor body runs.
     */
    public long mDirtyFlags = -1;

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
        sViewsWithIds.put(R.id.falseButton, 11);
        sViewsWithIds.put(R.id.trueButton, 12);
    }

    public TrueFalseBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private TrueFalseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call reorders slots to ContentBaseBinding's parameter order. It starts with
        // slot 8 (animation_view) and ends with slot 12 (trueButton), and slot 2 (questions) goes
        // to the questions parameter.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (ConstraintLayout) bindings[1], (CustomFontTextView) bindings[9], (AppCompatButton) bindings[11], (RelativeLayout) bindings[7], (LinearLayout) bindings[10], (CustomFontTextView) bindings[2], (CustomFontTextView) bindings[3], (CustomFontTextView) bindings[4], (CustomFontTextView) bindings[5], (CustomFontTextView) bindings[6], (AppCompatButton) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Clearing the flag is the whole pass; hasPendingBindings stays false until
            // invalidateAll.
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
