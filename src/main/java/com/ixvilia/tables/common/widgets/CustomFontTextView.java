/*
 * A text view whose typeface is loaded from fonts/<name>.ttf in the app's assets. The name comes
 * from the first attribute in FontStyleable.ATTRS and falls back to Archivo_Regular when it is
 * absent or empty.
 */
package com.ixvilia.tables.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, FontStyleable.ATTRS);
        String customFont = a.getString(0);
        if (customFont == null || customFont.isEmpty()) {
            customFont = "Archivo_Regular";
        }
        try {
            // A missing or unreadable asset only prints the stack trace and keeps the default
            // typeface.
            setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + customFont + ".ttf"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }
    }
}
