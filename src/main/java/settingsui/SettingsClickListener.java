/*
 * Starts one of three actions for a Settings row, chosen by type: a share chooser carrying the
 * app's store link, the open-source licence screen, or the store page opened through the fragment.
 */
package settingsui;

import android.content.Intent;
import android.view.View;

import com.ixvilia.tables.R;
import com.ixvilia.tables.ui.home.settings.SettingsFragment;
import com.zentalia.license.OpenSourceLicensesActivity;

/** The action rows of the Settings tab: type 0 share, 1 open-source licences, 2 rate us. */
public class SettingsClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;
    public final int type;

    public SettingsClickListener(SettingsFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Built from the running package name, so the link follows whatever package the app is
        // installed under; types 0 and 2 use it.
        String storePage = "https://play.google.com/store/apps/details?id=" + v.getContext().getPackageName();
        if (type == 0) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, v.getContext().getString(R.string.app_name) + ": " + storePage);
            // The chooser makes the system show a picker on each share instead of a remembered
            // default app.
            fragment.startActivity(Intent.createChooser(share, "Share via"));
        } else if (type == 1) {
            fragment.startActivity(new Intent(v.getContext(), OpenSourceLicensesActivity.class));
        } else {
            // Every type other than 0 and 1 lands here; 2 opens the store page.
            SettingsFragment.openUrl(fragment, storePage);
        }
    }
}
