/*
 * Wraps the Event found under the JSON "data" key of a mappings reply, on top of what BaseResponse
 * carries.
 */
package org.un.sdgsinaction.app.model.ar;

import com.google.gson.annotations.SerializedName;

import org.un.sdgsinaction.app.model.BaseResponse;

public class MappingsResponse extends BaseResponse {

    @SerializedName("data")
    private Event data;

    public Event getEvent() {
        return data;
    }

    public void setEvent(Event data) {
        this.data = data;
    }
}
