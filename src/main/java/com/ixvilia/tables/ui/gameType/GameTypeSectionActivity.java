/*
 * Lists the game types for one operator. The operator arrives as the "operator" intent extra and
 * also becomes the binding's model. A vertical RecyclerView shows the GameTypeAdapter's rows,
 * spaced by a GridSpacingDecoration of the grid_4 dimension. Row clicks go to an ItemClickListener
 * that holds this activity.
 */
package com.ixvilia.tables.ui.gameType;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import gametype.GameTypeAdapter;

import listeners.ItemClickListener;

import com.ixvilia.tables.R;

import app.databinding.ListItemBaseBinding;

import model.Operator;

import decoration.GridSpacingDecoration;

import tracking.ScreenTracker;

public final class GameTypeSectionActivity extends AppCompatActivity {
    public ListItemBaseBinding binding;
    public Operator operator;
    public static final int DEFAULT_MODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.setStatusBarColor(GameTypeSectionActivity.this, R.color.colorTopGameType);
        binding = DataBindingUtil.setContentView(GameTypeSectionActivity.this, R.layout.activity_gale_type_section);
        // A missing extra gives null here, and the adapter below receives that same value.
        operator = (Operator) getIntent().getSerializableExtra("operator");
        binding.setModel(operator);

        // This tells the RecyclerView that content changes never resize it, so it can skip
        // relayout of itself.
        binding.list.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(mLayoutManager);

        // getDimension returns pixels as a float; the cast drops the fraction.
        int largePadding = (int) getResources().getDimension(R.dimen.grid_4);
        GridSpacingDecoration decoration = new GridSpacingDecoration(largePadding);
        binding.list.addItemDecoration(decoration);

        GameTypeAdapter mListAdapter = new GameTypeAdapter(GameTypeSectionActivity.this, operator);
        binding.list.setAdapter(mListAdapter);
        // The listener is set on the adapter after it is attached, which is still before any click
        // can occur.
        mListAdapter.clickListener = new ItemClickListener(this);

    }
}
