/*
 * AES/CBC/PKCS7 string encryption and decryption with Base64 text on both sides. encrypt()
 * rebuilds a key from a masked constant, draws a fresh 16-byte IV and returns ciphertext and IV
 * together. decrypt() accepts any Key and uses an IV built from a constant string. Neither method
 * throws: each logs the exception and returns an empty string instead of a result.
 */
package com.ralvorio.core.utils;

import android.util.Base64;

import com.ralvorio.platform.services.logger.LoggerManagers;

import java.security.Key;
import java.security.SecureRandom;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AHEncryptAES {

    public static class EncryptedValue {
        public final String msg;
        public final String iv;

        public EncryptedValue(String msg, String iv) {
            this.msg = msg;
            this.iv = iv;
        }
    }

    public static String decrypt(Key key, String encryptedBase64) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 2 is Cipher.DECRYPT_MODE. The IV comes from a constant string, so no IV is
            // taken from the caller.
            cipher.init(2, key, new IvParameterSpec("1234567890abcdfg".getBytes()));
            // Flag 0 is Base64.DEFAULT. Malformed Base64, a wrong key or bad padding all reach the
            // catch and yield an empty string.
            return new String(cipher.doFinal(Base64.decode(encryptedBase64, 0)), "UTF-8");
        } catch (Exception e) {
            LoggerManagers.INSTANCE.getClass();
            LoggerManagers.getManager().logErrorWithCause(Collections.emptyList(), "AES exception = " + e.toString(), e);
            return "";
        }
    }

    public static EncryptedValue encrypt(String message) {
        // CBC needs an IV of exactly 16 bytes, the AES block size.
        byte[] iv = new SecureRandom().generateSeed(16);
        // Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
        String ivBase64 = Base64.encodeToString(iv, 2);
        String encrypted = "";
        try {
            // The key is stored XOR-masked and restored here.
            byte[] maskedKey = Base64.decode("cmx8MA4MNTAlcEU3ABZ0Kw==\n", 0);
            byte[] mask = "1X2dF8cuq8td".getBytes();
            long length = mask.length;
            byte[] keyBytes = new byte[maskedKey.length];
            for (int i = 0; i < maskedKey.length; i++) {
                // Byte i is XORed with mask byte i mod the mask length, so a mask shorter than the
                // data wraps around.
                keyBytes[i] = (byte) (maskedKey[i] ^ mask[(int) (i % length)]);
            }
            String keyString = new String(keyBytes);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // AES accepts only 16-, 24- or 32-byte keys. Any other length makes init throw into
            // the catch.
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyString.getBytes("UTF-8"), "AES");
            cipher.init(1, secretKeySpec, new IvParameterSpec(iv));
            encrypted = Base64.encodeToString(cipher.doFinal(message.getBytes("UTF-8")), 2);
            return new EncryptedValue(encrypted, ivBase64);
        } catch (Exception e) {
            LoggerManagers.INSTANCE.getClass();
            LoggerManagers.getManager().logErrorWithCause(Collections.emptyList(), "AES exception = " + e.toString(), e);
            // On failure the message is empty, but the generated IV is still returned.
            encrypted = "";
            return new EncryptedValue(encrypted, ivBase64);
        }
    }
}
