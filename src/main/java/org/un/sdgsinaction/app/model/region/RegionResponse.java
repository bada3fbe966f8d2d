/*
 * Region response whose two accessors delegate to the RegionChina read from the JSON "data"
 * object.
 */
package org.un.sdgsinaction.app.model.region;

import com.google.gson.annotations.SerializedName;

import org.un.sdgsinaction.app.model.BaseResponse;

public class RegionResponse extends BaseResponse {
  @SerializedName("data")
  private RegionChina data;

  /**
   * Both accessors go through data, so they need the response to have contained a data object.
   */
  public boolean isInChina() {
    return data.isInChina();
  }

  public void setInChina(boolean inChina) {
    data.setInChina(inChina);
  }
}
