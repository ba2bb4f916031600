package listeners;

import android.app.AlertDialog;
import android.view.View;

/** The cancel button of BaseActivity's close dialog: only dismisses the dialog. */
public class DuoHomeClickListener implements View.OnClickListener {

    private final AlertDialog dialog;

    public DuoHomeClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
