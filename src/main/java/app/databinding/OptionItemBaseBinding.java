/*
 * Declares the views of an option item (an icon, a linear container and a caption) and the
 * Operator slot. The subclass's setModel fills that slot, and its binding pass reads it to set
 * colour, icon and name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixvilia.tables.common.widgets.CustomFontTextView;

import model.Operator;

public abstract class OptionItemBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final LinearLayout container;
    public final CustomFontTextView caption;
    /**
     * This field is not final. setModel replaces it, and executeBindings() reads it.
     */
    public Operator model;

    public OptionItemBaseBinding(Object bindingComponent, View view, int id, ImageView icon, LinearLayout container, CustomFontTextView caption) {
        super(bindingComponent, view, id);
        this.icon = icon;
        this.container = container;
        this.caption = caption;
    }

    public abstract void setModel(Operator model);

}
