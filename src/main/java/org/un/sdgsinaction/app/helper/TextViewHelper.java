/*
 * Text-view utilities: strips link underlines by swapping each URLSpan for a subclass that turns
 * underlining off, builds input-filter arrays that cap length and optionally drop one character,
 * and parses HTML with the call suited to the running API level.
 */
package org.un.sdgsinaction.app.helper;

import android.os.Build;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * Helper class for textviews
 */
public class TextViewHelper {

    /**
     * Each span is removed and a replacement is set over the same start and end, so the link
     * target stays while the replacement's draw state disables underlining.
     */
    public static void removeLinkUnderlines(Spannable p_Text) {
        URLSpan[] spans = p_Text.getSpans(0, p_Text.length(), URLSpan.class);

        for (URLSpan span : spans) {
            int start = p_Text.getSpanStart(span);
            int end = p_Text.getSpanEnd(span);
            p_Text.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            p_Text.setSpan(span, start, end, 0);
        }
    }

    public static InputFilter[] getInputFilter(int p_MaxLength) {
        return new InputFilter[]{new InputFilter.LengthFilter(p_MaxLength)};
    }

    public static InputFilter[] getInputFilter(int p_MaxLength, char p_RestrictedChar) {
        return new InputFilter[]{new InputFilter.LengthFilter(p_MaxLength), new CharacterRestrictionInputFilter(p_RestrictedChar)};
    }

    /**
     * URL span drawn without underline
     */
    public static class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String p_Url) {
            super(p_Url);
        }

        @Override
        public void updateDrawState(TextPaint p_Ds) {
            super.updateDrawState(p_Ds);
            p_Ds.setUnderlineText(false);
        }
    }

    /**
     * Input filter for restricting characters in input field.
     */
    public static class CharacterRestrictionInputFilter implements InputFilter {
        private char restrictedChar;

        public CharacterRestrictionInputFilter(char p_Restricted) {
            this.restrictedChar = p_Restricted;
        }

        @Override
        public CharSequence filter(CharSequence p_Source, int p_Start, int p_End, Spanned p_Dest, int p_DStart, int p_DEnd) {
            StringBuilder sb = new StringBuilder();
            for (int i = p_Start; i < p_End; i++) {
                char c = p_Source.charAt(i);
                // Letters and digits pass unconditionally; any other defined character passes
                // unless it is the restricted one, and undefined code points are dropped.
                if (Character.isLetterOrDigit(c) || Character.isDefined(c) && c != restrictedChar) {
                    sb.append(c);
                }
            }

            // Returning null tells the framework to accept the source unchanged, which happens
            // only when nothing was dropped; typing '#' with '#' restricted returns an empty
            // string instead.
            if (sb.length() == (p_End - p_Start)) {
                return null; //keep original
            } else {
                return sb.toString();
            }
        }
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String source) {
        // From API 24 the flag-taking overload is used, with legacy mode matching the older
        // single-argument parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }
}
