/*
 * Declares no members, so it behaves exactly as ErrorResponse does.
 */
package org.un.sdgsinaction.app.model.news;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class NewsSearchItemErrorResponse extends ErrorResponse {
}
