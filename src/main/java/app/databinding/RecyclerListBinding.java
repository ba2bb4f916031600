/*
 * Base binding whose only view field is the RecyclerView passed to its constructor, stored as
 * list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView list;

    public RecyclerListBinding(Object bindingComponent, View view, int id, RecyclerView list) {
        super(bindingComponent, view, id);
        this.list = list;
    }

}
