/*
 * Error response type for region requests, adding nothing to ErrorResponse.
 */
package org.un.sdgsinaction.app.model.region;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class RegionErrorResponse extends ErrorResponse {

  public RegionErrorResponse() {
  }
}
