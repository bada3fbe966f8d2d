/*
 * Stores raw HTML content and turns it into styled text on demand, choosing the Html.fromHtml
 * overload by the platform API level.
 */
package org.un.sdgsinaction.app.model.detail;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

import org.un.sdgsinaction.app.web.HtmlTagHandler;

public class DetailText {

    private String content;


    public String getContent() {
        return content;
    }

    public Spanned getContentSpanned(){
        // Null content gives an empty span instead of a null result, so callers can bind it
        // directly.
        if (content == null) {
            return new SpannedString("");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and newer use the flags overload, and legacy mode keeps the older paragraph
            // spacing.
            return Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY, null, new HtmlTagHandler());
        } else {
            // Older platforms have only the three-argument overload.
            return Html.fromHtml(content, null, new HtmlTagHandler());
        }
    }

    public void setContent(String content) {
        this.content = content;
    }
}
