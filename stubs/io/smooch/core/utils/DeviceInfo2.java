/*
 * Stand-in for io.smooch.core.utils.DeviceInfo2 of the Sunshine Conversations (Smooch) SDK, which
 * no registry serves: the device's information, read through the context it is built with. The
 * app's code only builds it (io.smooch.core.facade.FacadeFactory).
 */
package io.smooch.core.utils;

import android.content.Context;

public class DeviceInfo2 {
    private final Context context;

    public DeviceInfo2(Context context) {
        this.context = context;
    }
}
