/*
 * Holds a level list item's views: the constructor keeps the life icon, the container layout and
 * the level text as public final fields, which LevelItemBindingImpl fills from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.tables.common.widgets.CustomFontTextView;

public abstract class LevelItemBindingBase extends ViewDataBinding {

	@NonNull
	public final ImageView lifeIcon;

	@NonNull
	public final RelativeLayout container;

	@NonNull
	public final CustomFontTextView levelText;

	public LevelItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView lifeIcon, RelativeLayout container, CustomFontTextView levelText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.lifeIcon = lifeIcon;
		this.container = container;
		this.levelText = levelText;
	}

}
