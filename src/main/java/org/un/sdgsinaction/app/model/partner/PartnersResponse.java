/*
 * Gson target for the partner list reply, with the partners under "data" and the status fields
 * coming from BaseResponse.
 */
package org.un.sdgsinaction.app.model.partner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.un.sdgsinaction.app.model.BaseResponse;

/**
 * The partner list under the "data" key.
 */
public class PartnersResponse extends BaseResponse {

    @SerializedName("data")
    private List<Partner> data;

    public List<Partner> getData() {
        return data;
    }
}
