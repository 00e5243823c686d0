/*
 * Stand-in for io.privonor.sdk.Playtime, the entry point of the Playtime offerwall SDK, which no
 * registry serves. It never reaches the vendor: terms of service read as not accepted, the SDK never
 * becomes initialised, and init reports "not connected" to its listener. The user id given to init
 * is kept locally. With no SDK initialised there is no catalog to open.
 */
package io.privonor.sdk;

import android.content.Context;
import android.content.Intent;

public final class Playtime {

    private static volatile String userId;

    private Playtime() {}

    public static boolean hasAcceptedTOS(Context context) {
        return false;
    }

    public static boolean isInitialized() {
        return false;
    }

    public static String getUserId(Context context) {
        return userId;
    }

    public static void init(Context context, String sdkHash, PlaytimeOptions options, PlaytimeInitialisationListener listener) {
        if (options != null && options.getUserId() != null) {
            userId = options.getUserId();
        }
        if (listener != null) {
            listener.onInitialisationError(new Exception("Playtime SDK not connected"));
        }
    }

    public static Intent getCatalogIntent(Context context, String placement, PlaytimeCatalogListener listener) {
        throw new IllegalStateException("Playtime SDK not initialised");
    }
}
