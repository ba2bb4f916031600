/*
 * Robolectric test that OpenSourceLicensesActivity lists one row per entry of the library_list
 * array. It also checks that tapping a row opens WebViewActivity with that library's name as the
 * title and its licence URL as the permalink.
 */
package com.zentalia.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;
import com.soldaro.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenSourceLicensesActivityTest {

    @Test
    public void listsTheLibrariesAndOpensTheTappedLicence() {
        OpenSourceLicensesActivity activity = Robolectric.buildActivity(OpenSourceLicensesActivity.class).setup().get();
        assertEquals("License", activity.getSupportActionBar().getTitle());
        String[] names = activity.getResources().getStringArray(R.array.library_list);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The row count follows the string array, so adding a library to the array adds a row.
        assertEquals(names.length, list.getAdapter().getItemCount());
        // Position 2 is the third entry of the array, and its text1 view holds the name.
        TextView row = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.text1);
        assertEquals("AndroidX ConstraintLayout", row.getText().toString());

        // The click lands on the text view itself, and it still starts the licence page.
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AndroidX ConstraintLayout", next.getStringExtra("EXTRA_TITLE"));
        assertEquals("https://github.com/androidx/constraintlayout/blob/main/LICENSE", next.getStringExtra("EXTRA_PERMALINK"));

        // Up finishes the list.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
