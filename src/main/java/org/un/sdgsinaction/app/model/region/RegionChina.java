/*
 * Holds one flag read from the JSON key is_in_china and exposed as isInChina.
 */
package org.un.sdgsinaction.app.model.region;

import com.google.gson.annotations.SerializedName;

public class RegionChina {
  @SerializedName("is_in_china")
  private boolean inChina;

  public boolean isInChina() {
    return inChina;
  }

  public void setInChina(boolean inChina) {
    this.inChina = inChina;
  }
}
