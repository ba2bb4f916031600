package quiz;

import android.content.DialogInterface;

import com.ixvilia.tables.PracticeMath;

/** "Yes" on the Quit dialog: closes the dialog and ends the practice. */
public class QuitListener implements DialogInterface.OnClickListener {

    public final PracticeMath activity;

    public QuitListener(PracticeMath activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
