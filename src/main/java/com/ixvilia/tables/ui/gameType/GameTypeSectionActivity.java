package com.ixvilia.tables.ui.gameType;

import android.os.Bundle;

import adapter.OperatorAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import callbacks.ItemClickListener;

import com.ixvilia.tables.R;

import app.databinding.ListItemBaseBinding;

import f.e_2;

import model.Operator;

import s0.d_2;

import util.GridSpacingDecoration;
import util.ScreenTracker;

public final class GameTypeSectionActivity extends e_2 {
    public ListItemBaseBinding binding;
    public Operator operator;
    public static final int DEFAULT_MODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.setStatusBarColor(GameTypeSectionActivity.this, R.color.colorTopGameType);
        binding = (ListItemBaseBinding) d_2.d(GameTypeSectionActivity.this, R.layout.activity_gale_type_section);
        // The "operator" extra is passed unchecked to the binding and the adapter.
        operator = (Operator) getIntent().getSerializableExtra("operator");
        binding.setModel(operator);

        // The list's own size does not depend on adapter contents, so item changes need no full
        // relayout.
        binding.list.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(1, false);
        binding.list.setLayoutManager(mLayoutManager);

        // getDimension returns pixels as a float, truncated here.
        int largePadding = (int) getResources().getDimension(R.dimen.grid_4);
        GridSpacingDecoration decoration = new GridSpacingDecoration(largePadding);
        binding.list.g(decoration);

        OperatorAdapter mListAdapter = new OperatorAdapter(GameTypeSectionActivity.this, operator);
        binding.list.setAdapter(mListAdapter);
        mListAdapter.onItemClickListener = new ItemClickListener(this);

    }
}
