package quiz;

import android.content.DialogInterface;

/** "No" on the Quit dialog: only closes it. */
public class DismissListener implements DialogInterface.OnClickListener {

    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
