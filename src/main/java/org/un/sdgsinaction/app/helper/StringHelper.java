/*
 * URL-decodes a string as UTF-8; any decoding failure is printed and yields null instead of an
 * exception.
 */
package org.un.sdgsinaction.app.helper;

import java.net.URLDecoder;

public class StringHelper {

    public static String decodeString(String stringToDecode) {
        String decodedString = null;
        try {
            decodedString = URLDecoder.decode(stringToDecode, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decodedString;
    }

}
