package com.meituan.robust.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Stand-in for the Robust runtime's com.meituan.robust.util.DigestUtils (not served by any
// registry): the hex MD5 the patch check compares, computed with java.security.MessageDigest.
public final class DigestUtils {
    private DigestUtils() {
    }

    public static String md5DigestAsHex(String text) {
        return md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String md5DigestAsHex(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
