package gametype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;

import java.util.List;

import app.databinding.CardItemBinding;
import app.math.Catalog;
import app.ui.select.GameClickListener;
import listeners.ItemClickListener;
import model.ChallengeGameType;
import model.Operator;

/** The modes of one operator (Learn, except for Mix, then Options, True/False, Input). */
public class GameTypeAdapter extends RecyclerView.Adapter<GameTypeAdapter.Holder> {

    /** Told of every tap on a mode, before the mode opens. */
    public interface ClickListener {
        void onClicked();
    }

    public ClickListener listener = () -> { };
    public ItemClickListener clickListener;
    public List<ChallengeGameType> gameTypes;
    public LayoutInflater inflater;

    public GameTypeAdapter(Context context, Operator operator) {
        inflater = LayoutInflater.from(context);
        // The learning board shows the tables of one operator, which Mix does not have.
        gameTypes = Catalog.buildModes(operator.type != 4);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(inflater, R.layout.training_game_type_single_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setItem(gameTypes.get(position));
        holder.binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(new GameClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return gameTypes.size();
    }

    /** A row holding its binding. */
    public static class Holder extends RecyclerView.ViewHolder {

        public final CardItemBinding binding;

        public Holder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
