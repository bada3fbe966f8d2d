/*
 * Carries one News from the JSON key data, alongside whatever BaseResponse declares for this
 * response type.
 */
package org.un.sdgsinaction.app.model.news;

import com.google.gson.annotations.SerializedName;

import org.un.sdgsinaction.app.model.BaseResponse;

public class NewsSearchItemResponse extends BaseResponse {

    @SerializedName("data")
    private News data;

    public News getData() {
        return data;
    }

    public void setData(News data) {
        this.data = data;
    }

}
