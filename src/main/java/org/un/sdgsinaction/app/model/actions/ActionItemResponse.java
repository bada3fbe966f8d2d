/*
 * Carries one Action, which Gson reads from the JSON field "data" on top of whatever BaseResponse
 * maps.
 */
package org.un.sdgsinaction.app.model.actions;

import com.google.gson.annotations.SerializedName;

import org.un.sdgsinaction.app.model.BaseResponse;

public class ActionItemResponse extends BaseResponse {

    @SerializedName("data")
    private Action data;

    public Action getData() {
        return data;
    }

    public void setData(Action data) {
        this.data = data;
    }
}
