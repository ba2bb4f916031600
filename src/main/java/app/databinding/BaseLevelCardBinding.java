/*
 * Abstract base for the level-selection card binding that stores two of the eight views
 * LevelCardBinding supplies and takes the others only as constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLevelCardBinding extends ViewDataBinding {
    /**
     * LevelCardBinding passes the view mapped from R.id.arrow_down here, and levelName receives
     * the one mapped from R.id.tv_level.
     */
    public final android.widget.ImageView icon;
    public final com.ixvilia.tables.common.widgets.CustomFontTextView levelName;

    public BaseLevelCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , androidx.cardview.widget.CardView easy
        , androidx.cardview.widget.CardView hard
        , android.widget.ImageView logo
        , androidx.cardview.widget.CardView medium
        , android.widget.RelativeLayout root
        , com.ixvilia.tables.common.widgets.CustomFontTextView title
        , com.ixvilia.tables.common.widgets.CustomFontTextView levelName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.levelName = levelName;
    }
}
