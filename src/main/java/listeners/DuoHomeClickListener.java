package listeners;

import android.app.AlertDialog;
import android.view.View;

import com.ixvilia.tables.ui.duo.DuoHomeActivity;
import com.ixvilia.tables.ui.home.games.memory.MemoryGameActivity;

import app.ui.select.OperatorSheetFragment;
import base.ItemSelectListener;
import model.Operator;

/**
 * One click listener for three owners, told apart by type: 0 the cancel button of BaseActivity's
 * close dialog (dismisses it), 1 the duo screen's operator card (opens the operator sheet; the
 * picked operator becomes the duo operator), 2 the memory game's skip button (passes over the
 * current question: no points, no life lost).
 */
public class DuoHomeClickListener implements View.OnClickListener, ItemSelectListener {

    private final int type;
    private final Object owner;
    /** The sheet the operator card opened last; closed once an operator is picked. */
    private OperatorSheetFragment sheet;

    public DuoHomeClickListener(AlertDialog dialog) {
        this.type = 0;
        this.owner = dialog;
    }

    public DuoHomeClickListener(DuoHomeActivity activity) {
        this.type = 1;
        this.owner = activity;
    }

    public DuoHomeClickListener(MemoryGameActivity activity) {
        this.type = 2;
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                ((AlertDialog) owner).dismiss();
                return;
            case 1:
                sheet = new OperatorSheetFragment();
                sheet.operatorListener = this;
                sheet.show(((DuoHomeActivity) owner).getSupportFragmentManager(), "operator");
                return;
            default:
                MemoryGameActivity game = (MemoryGameActivity) owner;
                // Like an answer, a skip is taken once per question.
                if (game.answered) {
                    return;
                }
                game.answered = true;
                game.feedbackHandler.removeCallbacks(game.feedbackRunnable);
                game.feedbackStep = 0;
                game.timerHandler.removeCallbacks(game.timerRunnable);
                game.resultHandler.post(game.resultRunnable);
        }
    }

    /** The operator picked on the sheet becomes the duo operator, named on the card. */
    @Override
    public void onItemSelected(Operator item) {
        DuoHomeActivity activity = (DuoHomeActivity) owner;
        activity.operator = item;
        activity.binding.levelName.setText(item.name);
        sheet.dismiss();
    }
}
