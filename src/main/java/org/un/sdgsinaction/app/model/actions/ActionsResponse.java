/*
 * Extends BaseResponse with one data field, which Gson maps from the JSON key data into an
 * ActionsData.
 */
package org.un.sdgsinaction.app.model.actions;

import com.google.gson.annotations.SerializedName;

import org.un.sdgsinaction.app.model.BaseResponse;

public class ActionsResponse extends BaseResponse {
    @SerializedName("data")
    private ActionsData data;

    public ActionsData getData() {
        return this.data;
    }

    public void setData(ActionsData data) {
        this.data = data;
    }
}
