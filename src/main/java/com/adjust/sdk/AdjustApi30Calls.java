package com.adjust.sdk;

import android.os.ext.SdkExtensions;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public abstract class AdjustApi30Calls {
    public static int a() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static void k(KeyGenParameterSpec.Builder builder) {
        builder.setUserAuthenticationParameters(0, KeyProperties.AUTH_DEVICE_CREDENTIAL);
    }
}
