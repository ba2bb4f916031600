/*
 * Binds each GameLevel in levels to a level_single_design row and gives that row a
 * GameClickListener holding the adapter and the row's position. levels has no default, so it must
 * be assigned before the list asks for a count or binds a row.
 */
package levelui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;

import java.util.List;

import app.databinding.LevelSelectBindingBase;
import app.ui.select.GameClickListener;
import entity.GameLevel;
import listeners.ItemClickListener;

/** The levels of the level picker, with their best scores; a tapped row selects its level. */
public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.Holder> {

    public final ItemClickListener clickListener;
    public List<GameLevel> levels;
    public LayoutInflater inflater;

    public LevelAdapter(Context context, ItemClickListener clickListener) {
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        return new Holder(DataBindingUtil.inflate(inflater, R.layout.level_single_design, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setLevel(levels.get(position));
        // Applies the level now, so a recycled row does not show its previous level until the next
        // frame.
        holder.binding.executePendingBindings();
        // A fresh listener per bind replaces the one left from the row's last use.
        holder.binding.getRoot().setOnClickListener(new GameClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    /** A row holding its binding. */
    public static class Holder extends RecyclerView.ViewHolder {

        public final LevelSelectBindingBase binding;

        public Holder(LevelSelectBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
