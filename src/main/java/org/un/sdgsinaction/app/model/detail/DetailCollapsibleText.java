/*
 * Models a titled block of HTML content with a tint colour, a divider flag and an observable
 * visibility flag. It inherits a background colour from BaseDetailGoal, and the content is turned
 * into styled text only when getContentSpanned is called.
 */
package org.un.sdgsinaction.app.model.detail;

import android.text.Html;
import android.text.Spanned;

import androidx.databinding.ObservableBoolean;

import org.un.sdgsinaction.app.web.HtmlTagHandler;

/**
 * Model class for a collapsible text section.
 */

public class DetailCollapsibleText extends BaseDetailGoal {

    private String title;
    private String content;
    private boolean isDivider;
    private int tintColour;
    /**
     * Data binding observes this flag, so set it through visible.set rather than replacing it. It
     * starts false.
     */
    public final ObservableBoolean visible = new ObservableBoolean();

    public int getTintColour() {
        return tintColour;
    }

    public void setTintColour(int tintColour) {
        this.tintColour = tintColour;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Parses the HTML again on every call. No image getter is passed, and HtmlTagHandler handles
     * tags that Html does not handle itself.
     */
    public Spanned getContentSpanned(){
        return Html.fromHtml(content, null, new HtmlTagHandler());
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isDivider() {
        return isDivider;
    }

    public void setDivider(boolean divider) {
        isDivider = divider;
    }
}
