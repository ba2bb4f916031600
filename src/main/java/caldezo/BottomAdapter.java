package caldezo;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;

/**
 * The strip under the learning board: one item per table page, labelled with the numbers the page
 * lists. Tapping an item hands its position to clickListener.
 */
public class BottomAdapter extends RecyclerView.Adapter<BottomAdapter.PageHolder> {

    /** Receives the position of the tapped page. */
    public interface PageClickListener {
        void onPageClick(int position);
    }

    public final Context context;
    public PageClickListener clickListener;

    public BottomAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The board has ten pages
        return 10;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(24, 0, 24, 0);
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        return new PageHolder(textView);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        // Page n lists the rows (n - 1) * 10 + 1 to n * 10
        holder.textView.setText((position * 10 + 1) + "-" + (position * 10 + 10));
        holder.textView.setOnClickListener(v -> clickListener.onPageClick(holder.getAdapterPosition()));
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public PageHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
