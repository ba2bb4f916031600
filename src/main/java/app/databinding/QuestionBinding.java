/*
 * Binds the question screen by mapping thirteen slots and using two String variables to drive
 * text. setQuestion and setAnswer store a value, set its dirty bit, notify property callbacks and
 * request a rebind. executeBindings then copies only the values whose bit, or the full-invalidate
 * bit 0x10, is set. The question text goes to player_b_question_screen and the answer text to
 * answerView; no other view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilia.tables.R;

public class QuestionBinding extends BaseQuestionBinding {

    /**
     * No id maps to slots 1 or 2, yet the constructor reads those slots for
     * player_b_question_screen and answerView, the two views that executeBindings writes text
     * into.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options4, 3);
        sViewsWithIds.put(R.id.options3, 4);
        sViewsWithIds.put(R.id.options2, 5);
        sViewsWithIds.put(R.id.options1, 6);
        sViewsWithIds.put(R.id.player_b_question_screen, 7);
        sViewsWithIds.put(R.id.player_a_question_screen, 8);
        sViewsWithIds.put(R.id.optionA, 9);
        sViewsWithIds.put(R.id.optionB, 10);
        sViewsWithIds.put(R.id.optionC, 11);
        sViewsWithIds.put(R.id.optionD, 12);
    }

    public QuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private QuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[8]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[1]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[7]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.player_b_question_screen.setTag(null);
        this.answerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies above both variable bits, so a single full invalidation matches both
                // masks that executeBindings tests.
                mDirtyFlags = 0x10L;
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
     * Bit 0x1 marks the question as dirty. Repeated calls before the next pass just OR in the same
     * bit, so only the last value is shown.
     */
    @Override
    public void setQuestion(String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 10 to any registered property-change callbacks before the rebind is
        // scheduled.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setAnswer(String Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs while the views
        // are being updated therefore sets a fresh bit and causes another pass rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String question = mQuestion;
        String answer = mAnswer;
        // Each mask combines a variable bit with 0x10. For example, after only setAnswer the flags
        // are 0x2: 0x2 & 0x11 is 0, so the question view is skipped, while 0x2 & 0x12 is 0x2, so
        // answerView is updated.
        long answerDirty = dirtyFlags & 0x12L;
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.player_b_question_screen, question);
        }
        if (answerDirty != 0) {
            TextViewBindingAdapter.setText(this.answerView, answer);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
