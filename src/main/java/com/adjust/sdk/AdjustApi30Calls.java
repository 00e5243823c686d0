/*
 * Wraps two Android API level 30 calls: reading the R extension version, and requiring
 * device-credential authentication on a key spec builder.
 */
package com.adjust.sdk;

import android.os.ext.SdkExtensions;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public abstract class AdjustApi30Calls {
    public static int rExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static void requireDeviceCredential(KeyGenParameterSpec.Builder builder) {
        // A timeout of 0 means the key needs authentication for every use.
        builder.setUserAuthenticationParameters(0, KeyProperties.AUTH_DEVICE_CREDENTIAL);
    }
}
