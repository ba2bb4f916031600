package listeners;

import android.content.Intent;
import android.view.View;

import com.ixvilia.tables.ui.gameType.GameTypeSectionActivity;
import com.ixvilia.tables.ui.home.games.GamesAdapter;
import com.ixvilia.tables.ui.home.training.BasicFragment;
import com.ixvilia.tables.ui.level.LevelSelectDialog;

import base.ItemSelectListener;
import model.Operator;

/**
 * The click callback of the training lists, the game cards and the level picker. It holds the
 * screen that made it; GameClickListener reads owner and does the routing for the mode list, the
 * game cards and the level picker.
 */
public class ItemClickListener implements ItemSelectListener, GamesAdapter.ItemClickListener,
        LevelSelectDialog.LevelSelectListener {

    public final Object owner;

    public ItemClickListener(Object owner) {
        this.owner = owner;
    }

    /** An operator tapped in the training list opens its mode list. */
    @Override
    public void onItemSelected(Operator item) {
        BasicFragment fragment = (BasicFragment) owner;
        Intent intent = new Intent(fragment.getContext(), GameTypeSectionActivity.class);
        intent.putExtra("operator", item);
        fragment.startActivity(intent);
    }

    @Override
    public void itemClicked(View v, int position) {
    }
}
