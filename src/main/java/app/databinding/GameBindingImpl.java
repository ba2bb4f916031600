/*
 * Finds the game layout's views once and then has no expressions to bind. The constructor maps the
 * view tree into a 20-slot array, passes the views to GameBindingBase, registers itself on the
 * root and calls invalidateAll. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock: invalidateAll sets it to 0x1, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero. There are no variables or observed
 * fields, so setVariable and onFieldChange return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixvilia.tables.R;
import com.ixvilia.tables.common.widgets.CustomFontTextView;

public class GameBindingImpl extends GameBindingBase {

	/**
	 * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the
	 * root, so the 19 entries fill slots 1 to 19.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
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
		sViewsWithIds.put(R.id.options2, 17);
		sViewsWithIds.put(R.id.options3, 18);
		sViewsWithIds.put(R.id.options4, 19);
	}

	// is dirty flags
	public long mDirtyFlags = -1;

	public GameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 20 slots means the root at index 0 plus the 19 ids in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
	}

	private GameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[13], (ConstraintLayout) bindings[1], (CustomFontTextView) bindings[14], (RelativeLayout) bindings[12], (TextView) bindings[11], (CustomFontTextView) bindings[10], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[15], (AppCompatButton) bindings[16], (AppCompatButton) bindings[17], (AppCompatButton) bindings[18], (AppCompatButton) bindings[19], (LinearLayout) bindings[2], (CustomFontTextView) bindings[6], (CustomFontTextView) bindings[7], (CustomFontTextView) bindings[8], (CustomFontTextView) bindings[9]);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Storing the binding under R.id.dataBinding on the root lets the data binding library
		// return this same object when asked for that view's binding.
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
