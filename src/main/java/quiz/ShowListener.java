package quiz;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ixvilia.tables.R;

/** Colours the Quit dialog's buttons once it is shown: quitting in red, staying in the text colour. */
public class ShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public ShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.red));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.text_color));
    }
}
