package org.un.sdgsinaction.app.model.news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.un.sdgsinaction.app.model.BaseResponse;

/**
 * One page of news under the "data" key.
 */
public class NewsResponse extends BaseResponse {

    @SerializedName("data")
    private List<News> data;

    public List<News> getData() {
        return data;
    }
}
