/*
 * Extends BaseResponse with a single data field, which the Gson annotation ties to the JSON key
 * data as an ActionsData.
 */
package org.un.sdgsinaction.app.model.actions;

import com.google.gson.annotations.SerializedName;

import org.un.sdgsinaction.app.model.BaseResponse;

public class MyActionsResponse extends BaseResponse {
    @SerializedName("data")
    private ActionsData data;

    public ActionsData getData() {
        return this.data;
    }

    public void setData(ActionsData data) {
        this.data = data;
    }
}
