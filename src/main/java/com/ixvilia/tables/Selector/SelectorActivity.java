package com.ixvilia.tables.Selector;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;

import compat.ThemedActivity;

import app.ui.select.OperatorAdapter;

import base.ItemSelectListener;

import model.Operator;

/**
 * Screen where the user selects one item from a grid
 * rendered by the SelectorAdapter.
 */
public class SelectorActivity extends ThemedActivity {

    // Grid of selectable items
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scrolling);
        // Retrieve the numeric type passed from the calling activity.
        int type = getIntent().getIntExtra("type", -1);

        recyclerView = findViewById(R.id.bottom_recyclerView);
        TextView title = findViewById(R.id.title);
        title.setText("Select");

        // Adapter changes will not resize the RecyclerView itself, so it can skip relayout of its
        // own bounds.
        recyclerView.setHasFixedSize(true);
        // Items are laid out three per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mLayoutManager);
        OperatorAdapter gridAdapter = new OperatorAdapter(this);
        // The tapped operator is handed back to the caller as this screen's result.
        gridAdapter.listener = new ItemSelectListener() {
            @Override
            public void onItemSelected(Operator operator) {
                setResult(RESULT_OK, new Intent().putExtra("operator", operator));
                finish();
            }
        };
        recyclerView.setAdapter(gridAdapter);
    }
}
