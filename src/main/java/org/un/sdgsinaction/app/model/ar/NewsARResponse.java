/*
 * Gson reply that carries the news AR switch next to the inherited message. A missing data object
 * makes getData return null, and a missing enabled key reads as false.
 */
package org.un.sdgsinaction.app.model.ar;

import com.google.gson.annotations.SerializedName;

import org.un.sdgsinaction.app.model.BaseResponse;

/**
 * Tells whether news AR is switched on, under data.enabled.
 */
public class NewsARResponse extends BaseResponse {

    @SerializedName("data")
    private NewsARData data;

    public NewsARData getData() {
        return data;
    }

    public static class NewsARData {

        @SerializedName("enabled")
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
