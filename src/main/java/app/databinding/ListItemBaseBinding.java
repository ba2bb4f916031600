/*
 * Holds the views of an operator list row (a recycler list, an icon and a panel text) plus the
 * Operator that a subclass's setModel stores before binding its values. The rootLayout argument is
 * not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.common.widgets.CustomFontTextView;

import model.Operator;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final ImageView icon;
    public final CustomFontTextView panel;
    public Operator model;

    public ListItemBaseBinding(Object bindingComponent, View view, int id, RecyclerView list, ImageView icon, RelativeLayout rootLayout, CustomFontTextView panel) {
        super(bindingComponent, view, id);
        this.list = list;
        this.icon = icon;
        this.panel = panel;
    }

    public abstract void setModel(Operator model);

}
