package scoreui;

import android.view.View;

import com.ixvilia.tables.ui.home.games.score.ScoreActivity;

/**
 * The score screen's icons and their labels: types 0 and 1 (home icon and text) open the menu,
 * 2 and 3 (retry icon and text) retry, 4 and 5 (badge and score) go to the next game.
 */
public class ScoreClickListener implements View.OnClickListener {

    public final ScoreActivity activity;

    public final int type;

    public ScoreClickListener(ScoreActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
            case 1:
                activity.menu(view);
                return;
            case 2:
            case 3:
                activity.retry(view);
                return;
            default:
                activity.next(view);
        }
    }
}
