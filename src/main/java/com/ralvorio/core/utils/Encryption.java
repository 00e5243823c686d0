/*
 * Returns an AES key for AES/CBC/PKCS7 use. Normally this is a key held in the Android keystore
 * under a fixed alias and created on first use. Otherwise it is a key built from the first 16
 * characters of the device ID. Returns null when both paths fail, logging each failure.
 */
package com.ralvorio.core.utils;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule;
import com.ralvorio.platform.services.logger.LoggerManagers;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.util.Collections;

import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {
    private static final String ALIAS_KEYSTORE = "csPrivateKeyAlias";

    public static Key getEncryptionKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore must be loaded, here with null parameters, before aliases can
            // be queried.
            keyStore.load(null);
            if (!keyStore.containsAlias(ALIAS_KEYSTORE)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                // Purposes 3 combine encrypt (1) and decrypt (2). Turning off randomized
                // encryption lets callers supply their own IV, as AHEncryptAES.decrypt does.
                keyGenerator.init(new KeyGenParameterSpec.Builder(ALIAS_KEYSTORE, 3).setBlockModes("CBC").setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).setRandomizedEncryptionRequired(false).build());
                keyGenerator.generateKey();
            }
            return keyStore.getKey(ALIAS_KEYSTORE, null);
        } catch (Exception e) {
            LoggerManagers.INSTANCE.getClass();
            LoggerManagers.getManager().logErrorWithCause(Collections.emptyList(), "testCsKeystoreError", e);
            // Falls back to a key derived from device info when the keystore is unavailable.
            try {
                DeviceInfoSourceModule deviceInfoSourceModule = DeviceInfoSourceModule.INSTANCE;
                deviceInfoSourceModule.getClass();
                // substring throws for an ID shorter than 16 characters, sending control to the
                // inner catch. Non-ASCII characters encode to more than 16 bytes, which changes
                // the key size.
                byte[] keyBytes = deviceInfoSourceModule.getInstance().getDeviceId().substring(0, 16).getBytes(StandardCharsets.UTF_8);
                return new SecretKeySpec(keyBytes, "AES");
            } catch (Exception e1) {
                LoggerManagers.getManager().logErrorWithCause(Collections.emptyList(), "testCsKeystoreError", e1);
                return null;
            }
        }
    }
}
