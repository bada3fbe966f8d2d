/*
 * Extends BaseResponse with one Goal that Gson reads from the JSON key "data". It stays null when
 * that key is absent.
 */
package org.un.sdgsinaction.app.model.goals;

import com.google.gson.annotations.SerializedName;

import org.un.sdgsinaction.app.model.BaseResponse;

public class GoalResponse extends BaseResponse {

    @SerializedName("data")
    private Goal data;

    public Goal getData() {
        return data;
    }

    public void setData(Goal data) {
        this.data = data;
    }

}
