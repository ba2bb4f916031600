/*
 * Shows the game list screen. onCreateView inflates the layout binding, and onResume builds a
 * fresh GamesAdapter from the catalog and hooks up an ItemClickListener that holds this fragment.
 * startGame opens GetReadyActivity for a chosen game id. onResume depends on the binding made in
 * onCreateView, which the fragment lifecycle always runs first.
 */
package com.ixvilia.tables.ui.home.games;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.ixvilia.tables.R;
import com.ixvilia.tables.ui.GetReadyActivity;

import fragments.BaseFragment;

import app.math.Catalog;

import app.databinding.AbstractRecyclerScreenBinding;

import model.GameItem;

import listeners.ItemClickListener;

public class GamesFragment extends BaseFragment {

    public AbstractRecyclerScreenBinding binding;
    public GamesAdapter adapter;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        GamesViewModel gamesViewModel =
                new ViewModelProvider(this).get(GamesViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game,container,false);

        GameItem item = Catalog.buildGames(getContext()).get(0);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        binding.recyclerView.setHasFixedSize(true);

        // A new adapter is made on every resume, so the catalog is rebuilt and the list reloads
        // each time the screen comes back.
        adapter = new GamesAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);

        // GameClickListener reads the fragment back from this listener to route a tapped card.
        adapter.listener = new ItemClickListener(this);

        super.onResume();
    }


    public void startGame(String gameId) {
        final Intent intent = new Intent(getContext(), GetReadyActivity.class);
        // The game id travels under the key extra_activity_id, and the receiving screen must read
        // that same key.
        intent.putExtra("extra_activity_id", gameId);
        startActivity(intent);
    }
}
