/*
 * Adds nothing to BaseResponse, so it holds only the inherited "message" value.
 */
package org.un.sdgsinaction.app.model.profile;

import org.un.sdgsinaction.app.model.BaseResponse;

public class UpdateDeviceResponse extends BaseResponse {

}
