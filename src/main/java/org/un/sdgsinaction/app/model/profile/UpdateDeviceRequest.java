/*
 * Request body for a device update, built entirely by the Device constructor from the given
 * Android Context.
 */
package org.un.sdgsinaction.app.model.profile;

import android.content.Context;

import org.un.sdgsinaction.app.model.auth.Device;

public class UpdateDeviceRequest extends Device {

  public UpdateDeviceRequest(Context context) {
    super(context);
  }
}
