package org.un.sdgsinaction.app.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.un.sdgsinaction.app.model.BaseResponse;

/**
 * The ids of the goals the user collected in the current event, under the "data" key.
 */
public class GoalsCollectedResponse extends BaseResponse {

    @SerializedName("data")
    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
