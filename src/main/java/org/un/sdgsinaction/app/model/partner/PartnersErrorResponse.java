/*
 * Error response for partner requests, created empty or wrapping a Throwable handed to
 * ErrorResponse.
 */
package org.un.sdgsinaction.app.model.partner;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class PartnersErrorResponse extends ErrorResponse {

  public PartnersErrorResponse() {}

  public PartnersErrorResponse(Throwable t) {
    super(t);
  }
}
