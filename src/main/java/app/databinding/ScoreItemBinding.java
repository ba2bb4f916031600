/*
 * Binds a GameItem to a score card. The item's title goes to scoreView, and its best score goes to
 * subtitleView as a "High score: N" line, or as an empty line when the score is zero. setItem
 * stores the item, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings refreshes both views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilia.tables.R;

import model.GameItem;

public class ScoreItemBinding extends AbstractResultBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids start at slot 3 because slots 1 and 2 hold the two views the layout binds. With the
        // root that makes six slots.
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.textView11, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
    }

    public ScoreItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ScoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (imageView3) becomes the button and slot 4 (textView11) becomes titleView. Slot 2
        // becomes subtitleView and slot 1 becomes scoreView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[1]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.scoreView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass writes both views even before
                // setItem, using null text.
                mDirtyFlags = 0x2L;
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
    public void setItem(GameItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags in one locked step keeps a setItem made during the pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        String subtitleViewHighScoreString = null;
        String itemTitle = null;
        GameItem item = mItem;

        // A null item leaves both strings null, so both views are cleared rather than keeping old
        // text.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemTitle = item.title;
            // For example, bestScore 0 gives an empty subtitle, and bestScore 42 gives "High
            // score: 42".
            if (item.bestScore == 0) {
                    subtitleViewHighScoreString = "";
            }
            else {
                    subtitleViewHighScoreString = new StringBuilder("High score: ").append(item.bestScore).toString();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on any 0x3 bit even when the item is null, which is what clears the card.
            TextViewBindingAdapter.setText(this.subtitleView, subtitleViewHighScoreString);
            TextViewBindingAdapter.setText(this.scoreView, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
