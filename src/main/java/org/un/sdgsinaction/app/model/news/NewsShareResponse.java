/*
 * A BaseResponse subtype with no fields or methods of its own.
 */
package org.un.sdgsinaction.app.model.news;

import org.un.sdgsinaction.app.model.BaseResponse;

public class NewsShareResponse extends BaseResponse {
}
