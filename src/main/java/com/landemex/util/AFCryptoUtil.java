/*
 * AES-encrypts strings to uppercase hex and back, using the seed string's ISO-8859-1 bytes
 * directly as the key. generateKey makes a random 256-bit key and returns it with one character
 * per byte. ISO-8859-1 maps every byte value to one character and back, so passing that string as
 * the seed yields exactly the same 32 key bytes.
 */
package com.landemex.util;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public final class AFCryptoUtil {
    
    public static String encrypt(String seed, String cleartext) throws Exception {
        byte[] rawKey = seed.getBytes("ISO-8859-1");
        // The clear text is encoded with the platform default charset, the same one new String
        // uses in decrypt.
        byte[] result = AFCryptoUtil.encrypt(rawKey, cleartext.getBytes());
        return AFCryptoUtil.toHex(result);
    }   
    
    private static byte[] encrypt(byte[] rawKey, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(clear);   
        
        return encrypted;
    }   
    
    /**
     * The seed's byte length must be one AES accepts, 16, 24 or 32, or cipher init throws.
     */
    public static String decrypt(String seed, String encrypted) throws Exception {
        byte[] rawKey = seed.getBytes("ISO-8859-1");
        byte[] enc = AFCryptoUtil.toByte(encrypted);
        byte[] result = AFCryptoUtil.decrypt(rawKey, enc);
        
        return new String(result);
    }
   
    private static byte[] decrypt(byte[] rawKey, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] decrypted = cipher.doFinal(encrypted);   
        
        return decrypted;
    }
   
    public static String generateKey() throws Exception {
        SecureRandom sr = new SecureRandom();
        KeyGenerator kgen = KeyGenerator.getInstance("AES");    			
        kgen.init(256, sr);
        byte[] raw = kgen.generateKey().getEncoded();
        
        return new String(raw, "ISO-8859-1");
    }
    
    private static String toHex(byte[] buf) {
        if (buf == null) {
            return "";
        }
        String HEXES = "0123456789ABCDEF";
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            // Example: byte 0xFA gives high nibble 15 and low nibble 10, appended as "FA"; the
            // mask removes the sign bits that >> carries in for negative bytes.
            result.append(HEXES.charAt((buf[i] >> 4) & 0x0f)).append(HEXES.charAt(buf[i] & 0x0f));
        }
        
        return result.toString();
    }
   
    private static byte[] toByte(String hexString) {
        // An odd trailing hex digit is dropped; each pair such as "FF" parses to 255, which
        // byteValue turns into -1.
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        }   
        
        return result;
    }
}
