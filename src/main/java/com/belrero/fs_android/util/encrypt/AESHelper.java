/*
 * Encrypts a string with a key derived from a passphrase and returns the result as Base64 text.
 * Nothing in this class decrypts.
 */
package com.belrero.fs_android.util.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密
 */
public class AESHelper {

    /**
     * AES/CBC/PKCS5Padding 加密，返回不换行的 Base64。
     * 取 key 的 UTF-8 字节做 SHA-256：前 16 字节为密钥，后 16 字节为向量
     */
    public static String AES_CBC_Encrypt(String data, String key) {
        try {
            // One 32-byte digest supplies both the key and the IV, so the cipher runs as AES-128
            // and the same key string always produces the same IV.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(digest, 0, 16, "AES"), new IvParameterSpec(digest, 16, 16));
            // PKCS5 padding always adds 1 to 16 bytes. For example, 5 bytes of data become one
            // 16-byte block (24 Base64 characters), and 16 bytes become two blocks (44
            // characters).
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // The algorithm and padding are fixed, so the checked exception is rethrown as an
            // unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
