/*
 * Shows a GameLevel as a title and a subtitle. setLevel can be called directly or through
 * setVariable with id 6. It stores the level, sets dirty bit 0x2, sends a property change for id 6
 * and requests a rebind. invalidateAll sets bit 0x4 instead. executeBindings takes and clears the
 * flags under the lock and, if either bit is set, rebuilds both texts from mLevel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvilia.tables.R;
import com.ixvilia.tables.common.widgets.CustomFontTextView;

import entity.GameLevel;

public class LevelSelectBindingImpl extends LevelSelectBindingBase {

	// is dirty flags
	public long mDirtyFlags = -1;

	public LevelSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots found by binding tags: 0 is the root LinearLayout, 1 the title text and 2
		// the subtitle text.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
	}

	private LevelSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (CustomFontTextView) bindings[1], (CustomFontTextView) bindings[2]);
		this.titleText.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		this.subtitleText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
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
		boolean variableSet = true;
		// Any id other than 6 returns false and changes nothing.
		if (6 == variableId) {
			setLevel((GameLevel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHighlighted(@Nullable Boolean Highlighted) {
	}

	@Override
	public void setLevel(@Nullable GameLevel Level) {
		this.mLevel = Level;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		// Id 6 is the same id setVariable accepts, so observers see one id for the level property.
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		String subtitleTextAndroidStringString = null;
		String subtitleTextStringValueOfLevelScore = null;
		String levelTextAndroidStringStringValueOfLevelNumber = null;
		boolean subtitleTextScoreInt0 = false;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		GameLevel level = mLevel;
		// With level 3 and score 0 the title reads "Level 3" and the subtitle "Play". With score
		// 120 the subtitle reads "120". A null level sets both texts to null.
		if ((dirtyFlags & 0x6L) != 0) {

			if (level != null) {
				// read level.level
				levelTextAndroidStringStringValueOfLevelNumber = new StringBuilder().append("Level ").append(level.level).toString();
				// Only a score of exactly 0 selects the "Play" label. Any other score, negative
				// ones included, is shown as its decimal number, so -5 reads "-5".
				subtitleTextScoreInt0 = (level.score) == (0);
				// read "" + level.score
				subtitleTextStringValueOfLevelScore = "" + level.score;
			}

			subtitleTextAndroidStringString = ((subtitleTextScoreInt0) ? "Play" : subtitleTextStringValueOfLevelScore);
		}
		// The same 0x6 mask is checked again, so the text writes run exactly when the strings were
		// recomputed above.
		if ((dirtyFlags & 0x6L) != 0) {

			TextViewBindingAdapter.setText(this.titleText, levelTextAndroidStringStringValueOfLevelNumber);
			TextViewBindingAdapter.setText(this.subtitleText, subtitleTextAndroidStringString);
		}
	}
}
