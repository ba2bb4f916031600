/*
 * Training tab that inflates a recycler layout and fills it with a BasicAdapter. It then hands the
 * adapter an ItemClickListener built from this fragment.
 */
package com.ixvilia.tables.ui.home.training;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixvilia.tables.R;

import app.math.Catalog;

import app.databinding.AbstractRecyclerBinding;

import model.Operator;

import listeners.ItemClickListener;

import trainingui.BasicAdapter;

public final class BasicFragment extends Fragment {

    public static final int DEFAULT_TAB = 0;


    /**
     * Set when the fragment is constructed, to the catalog entry at index DEFAULT_TAB, which is 0.
     * An empty operations list throws here.
     */
    public Operator operator = Catalog.getOperations().get(DEFAULT_TAB);

    public AbstractRecyclerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basic, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Tells the RecyclerView that changes to its content do not change its own size, so it can
        // skip a relayout.
        binding.recyclerView.setHasFixedSize(true);
        BasicAdapter adapter = new BasicAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
        adapter.listener = new ItemClickListener(this);
    }
}
