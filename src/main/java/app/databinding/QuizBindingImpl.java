/*
 * Binds the quiz layout, which has no variables or expressions, so this class only locates views
 * and keeps the dirty flag. The constructor maps 15 slots, passes them to QuizBindingBase, clears
 * the root tag, registers itself on the root and calls invalidateAll. invalidateAll sets bit 0x1
 * and requests a rebind. executeBindings then just clears the flags, so hasPendingBindings turns
 * false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixvilia.tables.R;
import com.ixvilia.tables.common.widgets.CustomFontTextView;

public class QuizBindingImpl extends QuizBindingBase {

	/**
	 * Maps layout ids to slot indexes. Slot 0 is the root and these 14 entries fill slots 1 to 14,
	 * so mapBindings needs 15 slots.
	 */
	public static final SparseIntArray sViewsWithIds;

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
		sViewsWithIds.put(R.id.options1, 11);
		sViewsWithIds.put(R.id.options2, 12);
		sViewsWithIds.put(R.id.options3, 13);
		sViewsWithIds.put(R.id.options4, 14);
	}

	// is dirty flags
	public long mDirtyFlags = -1;

	public QuizBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
	}

	private QuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2, mapped from R.id.questions, is the view stored as questionText. The other slots
		// are passed on in the order QuizBindingBase declares.
		super(bindingComponent, root, 0, (ImageView) bindings[8], (ConstraintLayout) bindings[1], (CustomFontTextView) bindings[9], (RelativeLayout) bindings[7], (LinearLayout) bindings[10], (AppCompatButton) bindings[11], (AppCompatButton) bindings[12], (AppCompatButton) bindings[13], (AppCompatButton) bindings[14], (CustomFontTextView) bindings[2], (CustomFontTextView) bindings[3], (CustomFontTextView) bindings[4], (CustomFontTextView) bindings[5], (CustomFontTextView) bindings[6]);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
