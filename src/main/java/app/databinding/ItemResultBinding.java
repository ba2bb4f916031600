/*
 * Binds a history row. The text variable goes to the first view. From the result, the title goes
 * to the second view and the third view shows "True" or "False" from passed, coloured black or red
 * from correct. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings then takes the flags under the lock and updates only the views whose bits are
 * set. The 0x4 bit from invalidateAll falls inside both masks, so the first pass writes all three
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilia.tables.R;

import history.HistoryItem;

public class ItemResultBinding extends ScoreBaseBinding  {

    public ItemResultBinding(DataBindingComponent bindingComponent, View root) {
        // With a null id map, only the root and the three views the layout binds are collected,
        // four slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[1]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[2]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[3]
        );
        // Clears the tag each bound view carried for lookup, now that the view is held in a field.
        this.first.setTag(null);
        this.second.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.third.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidate refreshes every
                // view.
                mDirtyFlags = 0x4L;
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
    public void setResult(HistoryItem Result) {
        this.result = Result;
        synchronized(this) {
            // Bit 0x2 is caught only by the 0x6 mask, so a new result refreshes the second and
            // third views but not the first.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            // Bit 0x1 is caught only by the 0x5 mask, so changing the text rewrites the first view
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags in one locked step means a setter that runs during
            // the update sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        String text = this.text;
        HistoryItem result = this.result;
        String resultTitle = null;
        String buttonText = null;
        int buttonTextColor = 0;

        // result.correct
        boolean resultCorrect = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null result, the title and word stay null and resultCorrect stays false, so
            // the third view is cleared and coloured red.
            if (result != null) {
                resultTitle = result.title;
                // passed picks the word and correct picks the colour, each on its own. For
                // example, passed true with correct false shows "True" in red.
                if (result.passed) {
                    buttonText = "True";
                }
                else {
                    buttonText = "False";
                }
                resultCorrect = result.correct;
            }
            // the flag bits set here are not read by any binding below
            dirtyFlags |= resultCorrect ? 0x10L : 0x8L;
            if (resultCorrect) {
                buttonTextColor = getColorFromResource(this.third, R.color.black);
            }
            else {
                buttonTextColor = getColorFromResource(this.third, R.color.red);
            }
        }
        // 0x5 is either the text bit (0x1) or the full refresh (0x4). After only setResult the
        // flags are 0x2, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.first, text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // batch finished
            TextViewBindingAdapter.setText(this.second, resultTitle);
            TextViewBindingAdapter.setText(this.third, buttonText);
            // The colour is set on every result change, so it always follows the current result.
            this.third.setTextColor(buttonTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): result
        flag 2 (0x4L): null
        flag 3 (0x8L): result.correct ? black : red
        flag 4 (0x10L): result.correct ? black : red
    flag mapping end*/
}
