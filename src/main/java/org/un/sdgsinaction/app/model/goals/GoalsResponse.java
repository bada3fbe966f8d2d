/*
 * Gson target for the goal list reply, with the goals under "data" and the status fields coming
 * from BaseResponse.
 */
package org.un.sdgsinaction.app.model.goals;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.un.sdgsinaction.app.model.BaseResponse;

/**
 * The goal list under the "data" key.
 */
public class GoalsResponse extends BaseResponse {

    /**
     * Stays null when the reply has no "data" key.
     */
    @SerializedName("data")
    private List<Goal> data;

    public List<Goal> getData() {
        return data;
    }

    public void setData(List<Goal> data) {
        this.data = data;
    }
}
