/*
 * Keeps one operator row's binding so onBindViewHolder can set the model and the click listener on
 * that row's views.
 */
package app.ui.select;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OptionRowBaseBinding;

public class OperatorViewHolder extends RecyclerView.ViewHolder {
    public OptionRowBaseBinding binding;

    public OperatorViewHolder(final OptionRowBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
