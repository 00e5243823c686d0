/*
 * Encrypts and decrypts strings with an AES key held in the Android Keystore, creating the key on
 * first use. Both public methods get the key through getKey and pass it, with the Source value, to
 * AHEncryptAES. If the keystore fails, the failure is logged and tracked, and a key built from the
 * installation id is used instead. Any exception or Error during the operation makes the method
 * return an empty string.
 */
package com.landemex.util;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class Encryption {
    private static final String TAG = Encryption.class.getSimpleName();
    private static final String KEY_ALIAS = "csPrivateKeyAlias";

    private static Key getKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore has to be loaded, with a null parameter, before it can be
            // queried.
            keyStore.load(null);
            // The key is generated only when the alias is missing, so later calls reuse it and
            // data encrypted earlier can still be decrypted.
            if (!keyStore.containsAlias(KEY_ALIAS)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                // CBC with PKCS7 padding; with randomized encryption not required, the caller may
                // supply its own IV.
                keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,

                        // encrypt | decrypt
                        3)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setRandomizedEncryptionRequired(false)

                        .build());
                keyGenerator.generateKey();
            }
            return keyStore.getKey(KEY_ALIAS, null);

        } catch (Exception e) {

            Timber.tag(TAG).d("Exception getting key: %s", e.getMessage());
            AHTracking.logEvent(new AHEvent("testCsKeystoreError").putParam("errorMessage", e.toString()));
            // The first 16 characters of the installation id become the key bytes, 16 bytes for
            // AES-128 when they are ASCII. An id shorter than 16 characters throws, and null is
            // returned.
            try {
                // fall back to a key derived from the installation id
                SecretKeySpec keySpec = new SecretKeySpec(DeviceInfoSourceModule.INSTANCE.getInstance().getInstallationId().substring(0, 16).getBytes("UTF-8"), "AES");
                return keySpec;
            } catch (Exception err) {
                Timber.tag(TAG).e(err, "Exception getting fallback key");
            }

        }
        // Reached only when both the keystore and the fallback fail; the caller then passes a null
        // key to AHEncryptAES.
        return null;
    }

    /**
     * AHEncryptAES receives the Source value unchanged.
     */
    public enum Source {Fingerprint, ClientState, Automation};
    public static String encryptString(String data, Source source) {
        try {
            Key key = getKey();
            // The catch takes Error as well as Exception, so even a linkage or keystore provider
            // error ends in an empty string rather than a crash.
            return AHEncryptAES.encryptNoSalt(key, data, source);
        } catch (Exception | Error e) {
            //if we can't encrypt it, return an empty string
            return "";
        }
    }

    public static String decryptString(String dataBase64, Source source) {
        try {
            Key key = getKey();
            return AHEncryptAES.decryptNoSalt(key, dataBase64, source);
        } catch (Exception | Error e) {
            //if we can't decrypt it, return an empty string
            return "";
        }
    }
}
