/*
 * Declares the binding for a level selection entry: a title text, a subtitle text and a bindable
 * GameLevel held in mLevel. LevelSelectBindingImpl implements the two setters, and its
 * executeBindings reads mLevel to fill both texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.tables.common.widgets.CustomFontTextView;

import entity.GameLevel;

public abstract class LevelSelectBindingBase extends ViewDataBinding {

	@NonNull
	public final CustomFontTextView titleText;

	@NonNull
	public final CustomFontTextView subtitleText;

	@Bindable
	public GameLevel mLevel;

	public LevelSelectBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView levelText, CustomFontTextView levelTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = levelText;
		this.subtitleText = levelTitle;
	}

	public abstract void setHighlighted(@Nullable Boolean highlighted);

	public abstract void setLevel(@Nullable GameLevel level);

}
