/*
 * Holds one titled text row of a goal detail screen. The body is stored as raw HTML and becomes
 * styled text only when it is read.
 */
package org.un.sdgsinaction.app.model.detail;

import android.text.Html;
import android.text.Spanned;

import org.un.sdgsinaction.app.web.HtmlTagHandler;

/**
 * A titled HTML text row on the inherited background colour.
 */
public class DetailGoalText extends BaseDetailGoal {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Parses the stored HTML again on every call, with HtmlTagHandler adding the list bullets.
     */
    public Spanned getContentSpanned() {
        return Html.fromHtml(content, null, new HtmlTagHandler());
    }

    public void setContent(String content) {
        this.content = content;
    }
}
