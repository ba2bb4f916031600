/*
 * Binding for the game screen. It collects every view with an id in a single walk of the tree and
 * hands them to AbstractGameBinding. Because the layout declares no variables, mDirtyFlags only
 * records that a rebind was requested: invalidateAll sets one bit and executeBindings clears it.
 * Construction runs in order: map the views, clear the root's tag, tag the root with this binding,
 * then request the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixvilia.tables.R;

/**
 * Binds the game screen layout with no variables. Views are only looked up, and executeBindings() writes
 * nothing.
 */
public class GameScreenBinding2 extends AbstractGameBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1.
     * Slots must stay unique and below the count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.questions, 2);
        sViewsWithIds.put(R.id.life_1, 3);
        sViewsWithIds.put(R.id.life_2, 4);
        sViewsWithIds.put(R.id.life_3, 5);
        sViewsWithIds.put(R.id.score_tv, 6);
        sViewsWithIds.put(R.id.textView16, 7);
        sViewsWithIds.put(R.id.textView18, 8);
        sViewsWithIds.put(R.id.textView19, 9);
        sViewsWithIds.put(R.id.level, 10);
        sViewsWithIds.put(R.id.high_score, 11);
        sViewsWithIds.put(R.id.frame, 12);
        sViewsWithIds.put(R.id.animation_view, 13);
        sViewsWithIds.put(R.id.customFontTextView, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.options1, 16);
        sViewsWithIds.put(R.id.tv_options1, 17);
        sViewsWithIds.put(R.id.options2, 18);
        sViewsWithIds.put(R.id.tv_options2, 19);
        sViewsWithIds.put(R.id.options3, 20);
        sViewsWithIds.put(R.id.tv_options3, 21);
        sViewsWithIds.put(R.id.options4, 22);
        sViewsWithIds.put(R.id.tv_options4, 23);
        sViewsWithIds.put(R.id.skip, 24);
    }

    public GameScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // 25 is one slot for the root plus the 24 views with ids. The null argument means there
        // are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private GameScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, so if the layout changes a
        // view's class, inflation fails here with a ClassCastException. For example, slot 13 holds
        // animation_view and becomes the first argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (com.ixvilia.tables.SquareView) bindings[16]
            , (com.ixvilia.tables.SquareView) bindings[18]
            , (com.ixvilia.tables.SquareView) bindings[20]
            , (com.ixvilia.tables.SquareView) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[7]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[8]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets a later lookup on the same root return
        // this instance instead of binding the views again.
        root.setTag(R.id.dataBinding, this);
        // The first call leaves one pending bit, so the first executePendingBindings has a pass to
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this so the write cannot interleave with executeBindings clearing the flags.
        synchronized(this) {
                // One pending bit, so hasPendingBindings() reports work until executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than running it now, so several
        // invalidations collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when no bit is set, meaning executeBindings has run and nothing has been
        // invalidated since.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, after which hasPendingBindings() returns false.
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
