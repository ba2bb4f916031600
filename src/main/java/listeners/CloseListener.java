package listeners;

import android.app.AlertDialog;
import android.view.View;

import com.ixvilia.tables.base.BaseActivity;

/** The close button of BaseActivity's close dialog: dismisses the dialog and leaves the screen. */
public class CloseListener implements View.OnClickListener {

    private final BaseActivity activity;
    private final AlertDialog dialog;

    public CloseListener(BaseActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
