/*
 * Shows one quiz result. setResult and setTitle store their values, set bit 0x1 or 0x2, notify
 * callbacks and request a rebind, and executeBindings turns the stored HistoryItem into text. On a
 * result change it reads the success flag, the score and the quiz's detail, level and title, picks
 * black or red for the status text, and writes all result views. A title change only rewrites
 * scoreView. The constructor's invalidateAll uses 0x4, which both masks include, so the first pass
 * writes every view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilia.tables.R;

import app.model.HistoryItem;

public class ResultBinding extends BaseResultBinding {

    public ResultBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed: all six slots come from the layout's tagged views, with the root
        // LinearLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    /**
     * The slots are not passed in order: slot 5 becomes statusView and slot 4 becomes levelView.
     */
    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[1]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[2]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[3]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[5]
            , (com.ixvilia.tables.common.widgets.CustomFontTextView) bindings[4]
            );
        this.scoreView.setTag(null);
        this.titleView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.detailView.setTag(null);
        this.statusView.setTag(null);
        this.levelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setResult(HistoryItem Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryItem result = mResult;
        java.lang.String title = mTitle;
        long resultDirty = dirtyFlags & 0x5L;
        boolean resultSuccess = false;
        int resultSuccessViewColorBlackViewColorRed = 0;
        java.lang.String quizTitle = null;
        java.lang.String quizDetail;
        java.lang.String quizLevel;
        java.lang.String resultScore;
        if (resultDirty != 0) {
            // With a null result, every text falls back to null and resultSuccess stays false, so
            // the status color resolves to red.
            if (result != null) {
                resultSuccess = result.success;
                resultScore = java.lang.String.valueOf(result.score);
                quizDetail = java.lang.String.valueOf(result.quiz.detail);
                quizLevel = java.lang.String.valueOf(result.quiz.level);
                quizTitle = java.lang.String.valueOf(result.quiz.title);
            } else {
                resultScore = null;
                quizDetail = null;
                quizLevel = null;
            }
            if (resultDirty != 0) {
                dirtyFlags |= resultSuccess ? 0x10L : 0x8L;
            }
            // a successful result is shown in black, any other in red
            resultSuccessViewColorBlackViewColorRed = getColorFromResource(statusView, resultSuccess ? R.color.black : R.color.red);
        } else {
            resultScore = null;
            quizDetail = null;
            quizLevel = null;
        }
        // 0x6 matches a title change or a full invalidation; the title text is written into
        // scoreView.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.scoreView, title);
        }
        // 0x5 matches a result change or a full invalidation. For example, setResult alone gives
        // 0x1: 0x1 & 0x6 is 0, so scoreView is left alone, while 0x1 & 0x5 is 1, so the four
        // result views and the status color are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, quizTitle);
            TextViewBindingAdapter.setText(this.detailView, quizDetail);
            TextViewBindingAdapter.setText(this.statusView, resultScore);
            this.statusView.setTextColor(resultSuccessViewColorBlackViewColorRed);
            TextViewBindingAdapter.setText(this.levelView, quizLevel);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
