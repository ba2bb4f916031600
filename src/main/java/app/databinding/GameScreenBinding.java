/*
 * Binds the game screen layout, which has no variables. The constructor gathers nineteen views by
 * id, hands them to GameLayoutBinding, registers itself on the root and marks one pending pass.
 * executeBindings never writes to a view; the flag only drives hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.ixvilia.tables.R;

public class GameScreenBinding extends GameLayoutBinding {

    /**
     * Maps each layout id to its slot, 1 through 18; slot 0 is taken by the FrameLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.textView18, 2);
        sViewsWithIds.put(R.id.textView19, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.options1, 5);
        sViewsWithIds.put(R.id.options2, 6);
        sViewsWithIds.put(R.id.options3, 7);
        sViewsWithIds.put(R.id.options4, 8);
        sViewsWithIds.put(R.id.high_score_layout, 9);
        sViewsWithIds.put(R.id.high_score, 10);
        sViewsWithIds.put(R.id.level, 11);
        sViewsWithIds.put(R.id.questions, 12);
        sViewsWithIds.put(R.id.life_1, 13);
        sViewsWithIds.put(R.id.life_2, 14);
        sViewsWithIds.put(R.id.life_3, 15);
        sViewsWithIds.put(R.id.frame, 16);
        sViewsWithIds.put(R.id.animation_view, 17);
        sViewsWithIds.put(R.id.customFontTextView, 18);
    }

    /**
     * Holds 1 while a pass is pending and 0 once executeBindings has run; -1 lasts only until the
     * constructor sets 1.
     */
    public long mDirtyFlags = -1;

    public GameScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots cover indices 0 to 18, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private GameScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call reorders slots to match GameLayoutBinding's parameter list. For example,
        // slot 17 (animation_view) goes first and slot 1 (time) goes last.
        super(bindingComponent, root, 0, (ImageView) bindings[17], (TextView) bindings[18], (RelativeLayout) bindings[16], (TextView) bindings[10], (LinearLayout) bindings[9], (TextView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (LinearLayout) bindings[4], (AppCompatButton) bindings[5], (AppCompatButton) bindings[6], (AppCompatButton) bindings[7], (AppCompatButton) bindings[8], (LinearLayout) bindings[12], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups on the same view return it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;

        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
