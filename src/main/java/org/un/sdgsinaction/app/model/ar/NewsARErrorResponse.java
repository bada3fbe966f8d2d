package org.un.sdgsinaction.app.model.ar;

import org.un.sdgsinaction.app.model.ErrorResponse;

/**
 * Own failure type that adds nothing beyond ErrorResponse's inherited fields.
 */
public class NewsARErrorResponse extends ErrorResponse {
    // There's no specific error.
}
