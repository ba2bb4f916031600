/*
 * Binds a level list item whose three views are all found by their binding tags, with no id table.
 * The constructor clears those tags, registers itself on the root and calls invalidateAll, which
 * marks bit 0x2. The next executeBindings call copies and clears the dirty flags under the lock,
 * then writes the icon and the text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.ImageBindingAdapters;

import com.ixvilia.tables.R;
import com.ixvilia.tables.common.widgets.CustomFontTextView;

public class LevelItemBindingImpl extends LevelItemBindingBase {

	// is dirty flags
	public long mDirtyFlags = -1;

	public LevelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: index 0 is the root container, 1 the life icon and 2 the level text,
		// matching the casts in the private constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
	}

	private LevelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[0], (CustomFontTextView) bindings[2]);
		this.lifeIcon.setTag(null);
		this.container.setTag(null);
		this.levelText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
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
		long dirtyFlags = 0;
		int selectedDrawable = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Mask 0x3 includes bit 0x2 from invalidateAll. Each full invalidation therefore passes
		// drawable 0 to ImageBindingAdapters.loadImage and sets the level text to null.
		if ((dirtyFlags & 0x3L) != 0) {

			ImageBindingAdapters.loadImage(lifeIcon, selectedDrawable);
			TextViewBindingAdapter.setText(levelText, null);
		}
	}
}
