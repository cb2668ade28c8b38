/*
 * Returns the MD5 of a string's UTF-8 bytes as 32 lowercase hex characters, or an empty string if
 * hashing fails.
 */
package com.valvora.android.api;

import java.security.MessageDigest;

public class DigestUtil {

    public static String hexDigest(String str) {
        String digest = "";

        MessageDigest alg;
        try {
            alg = MessageDigest.getInstance("MD5");
            alg.reset();
            alg.update(str.getBytes("UTF-8"));
        } catch (Exception e) {
            // Any failure, including a null str throwing on getBytes, returns the empty string.
            return digest;
        }

        byte[] digestInBytes = alg.digest();

        StringBuilder builder = new StringBuilder();
        String hexStr;
        for (byte aByte : digestInBytes) {
            // The 0x00FF mask maps negative bytes to 0–255: byte -1 gives ff, and byte 10 gives a,
            // padded below to 0a.
            hexStr = Integer.toHexString(0x00FF & aByte);
            if (hexStr.length() == 1) {
                builder.append("0").append(Integer.toHexString(0x00FF & aByte));
            } else {
                builder.append(Integer.toHexString(0x00FF & aByte));
            }
        }

        digest = builder.toString();

        return digest;
    }
}
