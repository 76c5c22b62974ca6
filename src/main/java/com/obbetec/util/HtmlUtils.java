package com.obbetec.util;

import android.text.Html;

public class HtmlUtils {

    /**
     * The text of an HTML fragment with its tags removed and entities decoded.
     */
    public static String toPlainText(String html) {
        return Html.fromHtml(html).toString();
    }
}
