package scores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ScoreBaseBinding;
import history.HistoryItem;

/**
 * The answers of a finished round on the score board, one row each: its number, the question as
 * answered and whether the answer was right.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {

    public final LayoutInflater inflater;
    public List<HistoryItem> items = new ArrayList<>();

    /** challengeCode is the mode the round was played in (the board lists Options, 100, only). */
    public HistoryAdapter(Context context, int challengeCode) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScoreBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.true_false_single_layout, parent, false);
        return new HistoryHolder(binding);
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {
        holder.binding.setText(String.valueOf(position + 1));
        holder.binding.setResult(items.get(position));
        holder.binding.executePendingBindings();
    }

    public static class HistoryHolder extends RecyclerView.ViewHolder {
        public final ScoreBaseBinding binding;

        public HistoryHolder(ScoreBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
