package com.ixvilia.tables.ui.home.games;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.x_2;

import com.ixvilia.tables.R;
import com.ixvilia.tables.ui.GetReadyActivity;

import s0.d_2;

import s3.BaseFragment;

import app.math.Catalog;

import app.databinding.AbstractRecyclerScreenBinding;

import v3.GameItem;

import z3.GamesViewModel;

public class GamesFragment extends BaseFragment {

    public AbstractRecyclerScreenBinding binding;
    public GamesAdapter adapter;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        GamesViewModel gamesViewModel =
                x_2.a(this).a(GamesViewModel.class);

        binding = (AbstractRecyclerScreenBinding) d_2.c(inflater, R.layout.fragment_game,container,false);

        GameItem item = Catalog.buildGames(h()).get(0);

        return binding.c;
    }

    @Override
    public void I() {
        // Lets the list skip a full relayout when items change, since its own size does not depend
        // on them.
        binding.recyclerView.setHasFixedSize(true);

        adapter = new GamesAdapter(h());
        binding.recyclerView.setAdapter(adapter);

        adapter.listener = new GamesAdapter.ItemClickListener() {
            @Override
            public void itemClicked(View v, int position) {
                // The position indexes adapter.items, the same list the rows were bound from.
                GameItem item = adapter.items.get(position);
                startGame(item.id);
            }
        };

        // marks the lifecycle callback as handled
        D = true;
    }


    /**
     * The game id travels under "extra_activity_id". Whoever reads this intent has to use the same
     * key.
     */
    public void startGame(String gameId) {
        final Intent getActivity2D = new Intent(h(), GetReadyActivity.class);
        getActivity2D.putExtra("extra_activity_id", gameId);
        startActivity(getActivity2D);
    }
}
