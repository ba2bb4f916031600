package caldezo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.ui.Learning.LeanBoard.CaldeZoActivity;

/**
 * Shows the up arrow while a page lies above and the down arrow while a page lies below. Also
 * called after each layout, so the arrows are right before the first scroll.
 */
public class TableScrollListener extends RecyclerView.OnScrollListener {

    public final CaldeZoActivity activity;

    public TableScrollListener(CaldeZoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        activity.arrowUp.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        activity.arrowDown.setVisibility(recyclerView.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
    }
}
