/*
 * An ErrorResponse subtype adding no fields or methods of its own.
 */
package org.un.sdgsinaction.app.model.languages;

import org.un.sdgsinaction.app.model.ErrorResponse;

public class LanguagesErrorResponse extends ErrorResponse {
}
