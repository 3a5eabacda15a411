/*
 * Hashes a string with SHA-1 over its UTF-8 bytes and returns the digest as lowercase hex.
 */
package com.belrero.lib.util.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密
 */
public final class SecurityUtil {

    private SecurityUtil() {
    }

    /** UTF-8字节的SHA-1，小写十六进制 */
    public static String EncoderBySHA1(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte prints as exactly two digits, giving 40 characters in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this is not expected to happen; it is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
