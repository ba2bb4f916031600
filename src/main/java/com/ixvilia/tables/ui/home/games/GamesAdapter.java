/*
 * Feeds a RecyclerView with game cards. The game list is built once from Catalog when the adapter
 * is created, and each row is inflated through data binding. Binding a row attaches a
 * GameClickListener that carries this adapter and the row's position.
 */
package com.ixvilia.tables.ui.home.games;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;

import java.util.List;

import androidx.databinding.DataBindingUtil;

import app.math.Catalog;

import model.GameItem;

import app.ui.select.GameClickListener;

public class GamesAdapter extends RecyclerView.Adapter {

    public interface ItemClickListener {
        void itemClicked(View v, int position);
    }

    /**
     * The constructor does not set this; the owning screen assigns it after creating the adapter.
     */
    public ItemClickListener listener;
    public List<GameItem> items;
    public LayoutInflater inflater;

    public GamesAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        items = Catalog.buildGames(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return new GamesViewHolder(DataBindingUtil.inflate(inflater,R.layout.games_single_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates GamesViewHolder.
        GamesViewHolder gamesViewHolder = (GamesViewHolder) holder;
        GameItem item = items.get(position);

        gamesViewHolder.binding.setItem(item);
        gamesViewHolder.binding.titleView.setText(item.title);
        gamesViewHolder.binding.button.setOnClickListener(new GameClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
