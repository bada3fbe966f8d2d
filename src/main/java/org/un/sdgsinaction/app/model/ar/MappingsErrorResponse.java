package org.un.sdgsinaction.app.model.ar;

import org.un.sdgsinaction.app.model.ErrorResponse;

/**
 * Own failure type; every field is inherited from ErrorResponse unchanged.
 */
public class MappingsErrorResponse extends ErrorResponse{
    // There is no specific error
}
