/*
 * An ErrorResponse subtype with no fields or methods of its own.
 */
package org.un.sdgsinaction.app.model.news;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class NewsShareErrorResponse extends ErrorResponse {
}
