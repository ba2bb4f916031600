package util;

import android.text.Html;
import android.text.Spanned;

public class HtmlUtil {

    /** Renders prefix (an HTML entity such as the root sign " &#8730;") followed by text. */
    public static Spanned appendHtml(String prefix, StringBuilder sb, String text) {
        sb.append(prefix);
        sb.append(text);
        return Html.fromHtml(sb.toString());
    }
}
