/*
 * Gson target for the language list reply, with the list under "data". Gson sets the field
 * directly, so the class has no setter.
 */
package org.un.sdgsinaction.app.model.languages;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.un.sdgsinaction.app.model.BaseResponse;

/**
 * The language list under the "data" key.
 */
public class LanguagesResponse extends BaseResponse {

    /**
     * Stays null when the reply lacks "data".
     */
    @SerializedName("data")
    private ArrayList<Language> data;

    public ArrayList<Language> getData() {
        return data;
    }
}
