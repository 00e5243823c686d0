/*
 * Stand-in for io.smooch.core.utils.AppInfo of the Sunshine Conversations (Smooch) SDK, which no
 * registry serves: the host app's information, read through the context it is built with. The
 * app's code only builds it (io.smooch.core.facade.FacadeFactory).
 */
package io.smooch.core.utils;

import android.content.Context;

public class AppInfo {
    private final Context context;

    public AppInfo(Context context) {
        this.context = context;
    }
}
