package com.ralvorio.core.data.security;

import android.security.keystore.KeyGenParameterSpec;
import android.webkit.WebView;

public abstract class SecurityCompat {

    // Gives the WebView data directory of this process the "transact" suffix.
    public static void setTransactDataSuffix() {
        // This must run before the process creates any WebView; once one exists the platform
        // throws IllegalStateException.
        WebView.setDataDirectorySuffix("transact");
    }

    // Requests that the generated key is backed by StrongBox.
    public static void enableStrongBox(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(true);
    }
}
