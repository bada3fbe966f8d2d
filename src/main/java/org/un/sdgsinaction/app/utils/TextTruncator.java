/*
 * Shortens text to a given length and appends an ellipsis.
 */
package org.un.sdgsinaction.app.utils;

public class TextTruncator {

    public static String truncate(String text, int length){
        // Text exactly as long as the limit is also cut. For example, "abcd" with limit 4 gives
        // "abcd...", and length must be at least 1.
        if(text != null && text.length() >= length) {
            if(Character.isSpaceChar(text.charAt(length - 1))){
                // A space in the last kept position is dropped, so "abc d" with limit 4 gives
                // "abc...".
                text = text.substring(0, length - 1) + "...";
            }
            else {
                text = text.substring(0, length) + "...";
            }
        }
        return text;
    }

    private static final String TAG = TextTruncator.class.getSimpleName();
}
