/*
 * Maps the result screen's view tree, then updates views from three bindable values. Each setter
 * stores its value, sets its own dirty bit (selected 0x2, title 0x8, correct 0x10), notifies
 * observers and requests a rebind. invalidateAll sets 0x20, which every mask in executeBindings
 * includes. executeBindings takes and clears the flags under the lock. It computes visibility from
 * selected, colors and clickability from correct, and text from title, then writes only the groups
 * whose bits are set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;
import com.ixvilia.tables.common.widgets.CustomFontTextView;

public class ResultBindingImpl extends ResultBindingBase {

	/**
	 * Holds ids for views without binding expressions. They are placed after slots 0 to 6, which
	 * mapBindings fills from the binding tags of the bound views, for 19 slots in all.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_score, 7);
		sViewsWithIds.put(R.id.textView3, 8);
		sViewsWithIds.put(R.id.view, 9);
		sViewsWithIds.put(R.id.retry, 10);
		sViewsWithIds.put(R.id.home, 11);
		sViewsWithIds.put(R.id.retry_txt, 12);
		sViewsWithIds.put(R.id.home_txt, 13);
		sViewsWithIds.put(R.id.tv, 14);
		sViewsWithIds.put(R.id.textView5, 15);
		sViewsWithIds.put(R.id.tv_questions, 16);
		sViewsWithIds.put(R.id.tv_correct, 17);
		sViewsWithIds.put(R.id.questions_rv, 18);
	}

	// directly bound views
	@NonNull
	public final LinearLayout resultContainer;

	// is dirty flags
	public long mDirtyFlags = -1;

	public ResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
	}

	private ResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[11], (CustomFontTextView) bindings[13], (CustomFontTextView) bindings[1], (LinearLayout) bindings[3], (ImageView) bindings[4], (CustomFontTextView) bindings[6], (RecyclerView) bindings[18], (ImageView) bindings[10], (CustomFontTextView) bindings[12], (CustomFontTextView) bindings[2], (CustomFontTextView) bindings[8], (CustomFontTextView) bindings[15], (CustomFontTextView) bindings[14], (CustomFontTextView) bindings[17], (CustomFontTextView) bindings[16], (CustomFontTextView) bindings[7], (View) bindings[9]);
		this.loadingText.setTag(null);
		this.optionsContainer.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		// Slot 5 has no field in ResultBindingBase, so it is kept here; executeBindings gives it
		// the same visibility as optionsContainer.
		this.resultContainer = (LinearLayout) bindings[5];
		this.resultContainer.setTag(null);
		this.badgeIcon.setTag(null);
		this.scoreText.setTag(null);
		this.retryText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x20L;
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
		// Ids 3, 4 and 16 route to setCorrect, setSelected and setTitle. Any other id returns
		// false and stores nothing.
		if (3 == variableId) {
			setCorrect((Boolean) variable);
		}
		else if (4 == variableId) {
			setSelected((Boolean) variable);
		}
		else if (16 == variableId) {
			setTitle((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCorrect(@Nullable Boolean Correct) {
		this.mCorrect = Correct;
		synchronized (this) {
			// Bit 0x10 falls only inside mask 0x30, so setting correct recomputes colors and
			// clickability but leaves visibility and the title alone.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void setSelected(@Nullable Boolean Selected) {
		this.mSelected = Selected;
		synchronized (this) {
			// Bit 0x2 is caught only by mask 0x22, the visibility group.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void setSubtitle(@Nullable String Subtitle) {
	}

	@Override
	public void setLoading(@Nullable Boolean Loading) {
	}

	@Override
	public void setTitle(@Nullable String Title) {
		this.mTitle = Title;
		synchronized (this) {
			// Bit 0x8 is caught only by mask 0x28, which rewrites retryText.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		int loadingTextVisibility = 0;
		int containerVisibility = 0;
		int scoreTextAndroidColorGameTypeIconColorScoreTextAndroidColorGrey = 0;
		int badgeIconAndroidColorGreyBadgeIconAndroidColorGameTypeIconColor = 0;
		boolean correctSafeUnboxCorrect = false;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Boolean selected = mSelected;
		String retryTextTitle = mTitle;
		Boolean correct = mCorrect;
		if ((dirtyFlags & 0x22L) != 0) {

			// Checking for null before unboxing keeps a null selected value from throwing; it is
			// handled as false.
			boolean selectedSafeUnboxSelected = selected != null && selected;
			if ((dirtyFlags & 0x22L) != 0) {
				if (selectedSafeUnboxSelected) {
					dirtyFlags |= 0x80L;
					dirtyFlags |= 0x800L;
				}
				else {
					dirtyFlags |= 0x40L;
					dirtyFlags |= 0x400L;
				}
			}

			// For example, selected true makes the loading text INVISIBLE, so it keeps its space,
			// and both containers GONE, so they give up theirs. False or null makes all three
			// VISIBLE.
			loadingTextVisibility = ((selectedSafeUnboxSelected) ? View.INVISIBLE : View.VISIBLE);
			containerVisibility = ((selectedSafeUnboxSelected) ? View.GONE : View.VISIBLE);
		}
		if ((dirtyFlags & 0x30L) != 0) {

			// A null correct leaves the flag at its false default, so grey is chosen below.
			if (correct != null) {
				correctSafeUnboxCorrect = correct;
			}
			if ((dirtyFlags & 0x30L) != 0) {
				if (correctSafeUnboxCorrect) {
					dirtyFlags |= 0x200L;
					dirtyFlags |= 0x2000L;
					dirtyFlags |= 0x8000L;
				}
				else {
					dirtyFlags |= 0x100L;
					dirtyFlags |= 0x1000L;
					dirtyFlags |= 0x4000L;
				}
			}

			// Colors come from the view's resources: gameTypeIconColor when correct is true, grey
			// otherwise.
			scoreTextAndroidColorGameTypeIconColorScoreTextAndroidColorGrey = ((correctSafeUnboxCorrect) ? ViewDataBinding.getColorFromResource(scoreText, R.color.gameTypeIconColor) : ViewDataBinding.getColorFromResource(scoreText, R.color.grey));
			badgeIconAndroidColorGreyBadgeIconAndroidColorGameTypeIconColor = ((correctSafeUnboxCorrect) ? ViewDataBinding.getColorFromResource(badgeIcon, R.color.gameTypeIconColor) : ViewDataBinding.getColorFromResource(badgeIcon, R.color.grey));
		}
		// Views are written in a separate pass after all values are computed, and each group is
		// guarded by the same mask that computed it.
		if ((dirtyFlags & 0x22L) != 0) {

			this.loadingText.setVisibility(loadingTextVisibility);
			this.optionsContainer.setVisibility(containerVisibility);
			this.resultContainer.setVisibility(containerVisibility);
		}
		if ((dirtyFlags & 0x30L) != 0) {

			// Both views become clickable only when correct is true.
			this.badgeIcon.setClickable(correctSafeUnboxCorrect);
			this.scoreText.setClickable(correctSafeUnboxCorrect);
			this.scoreText.setTextColor(scoreTextAndroidColorGameTypeIconColorScoreTextAndroidColorGrey);
			// image tinting needs API 21
			if (getBuildSdkInt() >= 21) {

				// On builds below API 21 the badge keeps its previous tint, while the score text
				// color still changes.
				this.badgeIcon.setImageTintList(ColorStateList.valueOf(badgeIconAndroidColorGreyBadgeIconAndroidColorGameTypeIconColor));
			}
		}
		if ((dirtyFlags & 0x28L) != 0) {

			// Mask 0x28 runs this after setTitle or invalidateAll, and mTitle is passed as it is,
			// null included.
			TextViewBindingAdapter.setText(this.retryText, retryTextTitle);
		}
	}
}
