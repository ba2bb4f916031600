/*
 * A learning board screen: a vertical list of ten board items that snaps one item at a time.
 * Unless the operator type is 5, 6, 11 or 12, it also has a horizontal strip whose taps jump the
 * list to the tapped position. onCreate reads the operator from the intent, binds it, wires both
 * lists and fills the board from buildTableItems. The settings handler opens PracticeMath with the
 * same operator and level.
 */
package com.ixvilia.tables.ui.Learning.LeanBoard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.ixvilia.tables.PracticeMath;
import com.ixvilia.tables.R;

import decoration.GridSpacingDecoration;
import tracking.ScreenTracker;

import app.databinding.AbstractTableBinding;

import model.Operator;

import caldezo.BoardAdapter;
import caldezo.BoardItem;
import caldezo.BottomAdapter;
import caldezo.TableScrollListener;

import java.util.ArrayList;

public class CaldeZoActivity extends AppCompatActivity {

    /**
     * Stays 1 in this screen; it becomes each item's symbol and is passed on by settings.
     */
    public int gameLevel = 1;
    public Operator operator;
    public BoardAdapter tableAdapter;
    public RecyclerView tableRecyclerView, bottomRecyclerView;
    public AbstractTableBinding binding;
    public ImageView arrowDown, arrowUp;
    public LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ScreenTracker.track(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_learn_board);
        // The operator extra must be present, since operator.type is read below.
        operator = (Operator) getIntent().getSerializableExtra("operator");
        binding.setItem(operator);
        bottomRecyclerView = findViewById(R.id.bottom_recyclerView);
        arrowDown = findViewById(R.id.arrow_down);
        arrowUp = findViewById(R.id.arrow_up);

        tableRecyclerView = findViewById(R.id.table_rv);
        tableAdapter = new BoardAdapter(this);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        tableRecyclerView.setLayoutManager(layoutManager);
        // PagerSnapHelper settles each fling on a single item, so the vertical list pages through
        // the board one item at a time.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(tableRecyclerView);
        tableRecyclerView.addOnScrollListener(new TableScrollListener(this));
        tableRecyclerView.setAdapter(tableAdapter);
        // The items are set after setAdapter, so notifyDataSetChanged is what makes them show.
        tableAdapter.items = buildTableItems();
        tableAdapter.notifyDataSetChanged();

        // For type 5, INVISIBLE keeps the list's layout space, unlike GONE.
        binding.recyclerView.setVisibility(operator.type != 5 ? View.VISIBLE : View.INVISIBLE);

        // For types 5, 6, 11 and 12 the strip gets no layout manager or adapter, and so it shows
        // no items.
        if (operator.type != 5 && operator.type != 6 && operator.type != 11 && operator.type != 12) {
            bottomRecyclerView.setHasFixedSize(true);
            // A span count of 1 with horizontal orientation lays the strip out as a single
            // scrolling row.
            bottomRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
            float spacing = getResources().getDimension(R.dimen.grid_16);
            bottomRecyclerView.setPadding(0, 0, 0, 0);
            // Half the spacing goes on each side: if grid_16 resolves to 32 px, each side gets 16
            // px.
            bottomRecyclerView.setPadding((int) spacing / 2, 0, (int) spacing / 2, 0);
            GridSpacingDecoration itemDecoration = new GridSpacingDecoration((int) spacing);
            bottomRecyclerView.addItemDecoration(itemDecoration);
            BottomAdapter bottomAdapter = new BottomAdapter(this);
            bottomRecyclerView.setAdapter(bottomAdapter);
            bottomAdapter.clickListener = position -> tableRecyclerView.scrollToPosition(position);
        }

    }

    /**
     * Takes a View so that it can serve as a layout onClick handler.
     */
    public void settings(View view) {
        Intent intent = new Intent(this, PracticeMath.class);
        intent.putExtra("operator", operator);
        intent.putExtra("game_level", gameLevel);
        startActivity(intent);
    }

    public final ArrayList<BoardItem> buildTableItems() {
        ArrayList<BoardItem> items = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            BoardItem item = new BoardItem(operator.type);
            int offset = 0;
            // Equivalent to (i - 1) * 10: item 1 hits no case and keeps 0, and item 10 gets 90.
            switch (i) {
                case 2:
                    offset = 10;
                    break;
                case 3:
                    offset = 20;
                    break;
                case 4:
                    offset = 30;
                    break;
                case 5:
                    offset = 40;
                    break;
                case 6:
                    offset = 50;
                    break;
                case 7:
                    offset = 60;
                    break;
                case 8:
                    offset = 70;
                    break;
                case 9:
                    offset = 80;
                    break;
                case 10:
                    offset = 90;
                    break;
            }
            item.value = offset;
            item.symbol = gameLevel;
            items.add(item);
        }
        return items;
    }
}
