/*
 * Handles clicks on the score dialog's buttons, with the integer type fixed at construction
 * choosing the action. The end-game branches dismiss the dialog first and then finish the activity
 * held by the dialog's listener. The restart branches hand the clicked view to
 * ScoreDialogFragment.restartGame.
 */
package app.ui.select;

import android.view.View;

import com.ixvilia.tables.ui.duo.DuaGameDialogListener;
import com.ixvilia.tables.ui.duo.ScoreDialogFragment;

/**
 * Types 0 and 2 close the dialog and finish the host activity. Type 1 and any other value delegate
 * to restartGame.
 */
public final class DuoClickListener implements View.OnClickListener {
    public final int type;
    public final ScoreDialogFragment dialog;

    public DuoClickListener(ScoreDialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ScoreDialogFragment fragment = this.dialog;
                // The dialog's listener must be a DuaGameDialogListener, or the cast on the next
                // line throws ClassCastException after the dialog is already dismissed.
                fragment.dismiss();
                ((DuaGameDialogListener) fragment.listener).activity.finish();
                return;
            }
            case 1:
                ScoreDialogFragment.restartGame(this.dialog, view);
                return;
            case 2: {
                ScoreDialogFragment fragment = this.dialog;
                fragment.dismiss();
                ((DuaGameDialogListener) fragment.listener).activity.finish();
                return;
            }
            default:
                ScoreDialogFragment.restartGame(this.dialog, view);
                return;
        }
    }
}
