/*
 * Checks that CustomFontTextView loads its typeface from a font asset. When the customFont
 * attribute names a font that does not exist, the view must keep the default typeface. Family
 * names come from Robolectric's typeface shadow, which here yields the asset path a typeface was
 * made from.
 */
package com.ixvilia.tables.common.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvilia.tables.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomFontTextViewTest {

    @Test
    public void takesItsTypefaceFromTheFontAssetAndKeepsThePlainOneWhenMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain AppCompatTextView's typeface family serves as the default to compare against.
        String plain = family(new AppCompatTextView(activity).getTypeface());
        CustomFontTextView view = new CustomFontTextView(activity, null);
        // With no attributes the view uses the default font asset path shown.
        assertEquals("fonts/Archivo_Regular.ttf", family(view.getTypeface()));
        assertNotEquals(plain, family(view.getTypeface()));

        // The attribute set names a missing font, and the view falls back to the plain typeface.
        CustomFontTextView missing = new CustomFontTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.customFont, "NoSuchFont").build());
        assertEquals(plain, family(missing.getTypeface()));
    }

    private static String family(Typeface typeface) {
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }
}
