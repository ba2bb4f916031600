/*
 * Declares the views of an option row (an icon, a linear container and a caption) together with
 * the mModel slot for an Operator. setModel is abstract, so storing the model and scheduling a
 * pass fall to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixvilia.tables.common.widgets.CustomFontTextView;

import model.Operator;

public abstract class OptionRowBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final LinearLayout container;
    public final CustomFontTextView caption;
    public Operator mModel;

    public OptionRowBaseBinding(Object bindingComponent, View view, int id, ImageView icon, LinearLayout container, CustomFontTextView caption) {
        super(bindingComponent, view, id);
        this.icon = icon;
        this.container = container;
        this.caption = caption;
    }

    public abstract void setModel(Operator model);

}
