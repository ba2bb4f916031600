/*
 * Builds a plain alert that shows the best score read from the fragment's arguments; its one OK
 * button has no listener and only closes the dialog.
 */
package scores;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** Announces a new best score, passed as the "score" argument. */
public class HighScoreDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set, and a missing "score" key reads as
        // 0.
        long score = requireArguments().getLong("score");
        return new AlertDialog.Builder(requireContext())
                .setTitle("New high score!")
                .setMessage("Your new best score is " + score)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
