package listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvilia.tables.R;
import com.soldaro.webview.WebViewActivity;
import com.zentalia.license.OpenSourceLicensesActivity;

/**
 * Opens the licence page of the tapped library in WebViewActivity: the row's name as EXTRA_TITLE and
 * the entry at the same position of library_url_list as EXTRA_PERMALINK.
 */
public class LicenseItemClickListener implements View.OnClickListener {
    public OpenSourceLicensesActivity.LicenseAdapter.LicenseViewHolder holder;
    public int position;

    public LicenseItemClickListener(OpenSourceLicensesActivity.LicenseAdapter adapter,
                                    OpenSourceLicensesActivity.LicenseAdapter.LicenseViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("EXTRA_TITLE", holder.titleView.getText().toString());
        intent.putExtra("EXTRA_PERMALINK", context.getResources().getStringArray(R.array.library_url_list)[position]);
        context.startActivity(intent);
    }
}
