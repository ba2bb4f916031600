/*
 * Shows the training operators in a RecyclerView: the list is taken from Catalog when the adapter
 * is made, each row is inflated through data binding and bound to its Operator, and a tap on a row
 * goes to a GameClickListener built from this adapter and the row's position.
 */
package trainingui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;

import java.util.List;

import app.databinding.OptionItemBaseBinding;
import app.math.Catalog;
import app.ui.select.GameClickListener;
import base.ItemSelectListener;
import model.Operator;

/** The operators of the Training tab, one row each; a tapped row goes to listener. */
public class BasicAdapter extends RecyclerView.Adapter<BasicAdapter.Holder> {

    public ItemSelectListener listener;
    public List<Operator> items;
    public LayoutInflater inflater;

    public BasicAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        // Read once here; the adapter does not fetch the catalog again, so getItemCount reflects
        // this list until items is replaced.
        items = Catalog.getOperations();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(inflater, R.layout.training_single_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setModel(items.get(position));
        // Pushes the model into the views now rather than on the next frame, so a recycled row
        // does not briefly show the operator it held before.
        holder.binding.executePendingBindings();
        // A fresh listener is set on every bind, so a recycled row's tap carries its current
        // position and not the one it was first bound at.
        holder.binding.getRoot().setOnClickListener(new GameClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A row holding its binding. */
    public static class Holder extends RecyclerView.ViewHolder {

        public final OptionItemBaseBinding binding;

        public Holder(OptionItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
