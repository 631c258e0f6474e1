/*
 * Encrypts data with a 16-byte AES key through the JCE default "AES" transformation and, for
 * strings, returns the ciphertext as Base64 text built by Base64Codec.
 */
package com.garralix.xyts.app.util;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    public static byte[] encryptBytes(byte[] data, byte[] key) {
        // The key must be exactly 16 bytes, and this check sits outside the try, so its exception
        // is thrown unwrapped.
        if (key.length != 16) {
            throw new RuntimeException("Invalid AES key length (must be 16 bytes)");
        }
        try {
            byte[] enCodeFormat = new SecretKeySpec(key, "AES").getEncoded();
            SecretKeySpec secretKey = new SecretKeySpec(enCodeFormat, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(1, secretKey);
            byte[] result = cipher.doFinal(data);
            return result;
        } catch (Exception e) {
            throw new RuntimeException("encrypt fail!", e);
        }
    }

    public static String encrypt(String data, String sKey) {
        try {
            // Key length is counted in UTF-8 bytes, so 16 ASCII characters pass while 15 ASCII
            // characters plus one two-byte character make 17 bytes and are rejected.
            return new String(Base64Codec.encode(encryptBytes(data.getBytes("UTF-8"), sKey.getBytes("UTF-8"))));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("encrypt fail!", e);
        }
    }
}
