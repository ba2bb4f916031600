package com.ixvilia.tables.ui.home.games;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractResultBinding;

/** A game card of the Games tab, holding the binding of its row. */
public class GamesViewHolder extends RecyclerView.ViewHolder {

    public final AbstractResultBinding binding;

    public GamesViewHolder(AbstractResultBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
