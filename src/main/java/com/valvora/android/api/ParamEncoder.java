/*
 * Turns a request string into a URL-safe value. It Base64-encodes the text, XORs it against an
 * MD5-derived hex key, Base64-encodes again and URL-encodes the result. encodeParam makes two XOR
 * passes, the first with a randomly chosen key whose characters are interleaved into the output.
 * encodeParamVariant picks between that and one fixed-key pass. Any exception yields an empty
 * string.
 */
package com.valvora.android.api;

import android.util.Base64;

import java.util.Random;

public class ParamEncoder {
    private static final String defaultKey = "";

    public static String encodeParam(String param) {
        String encode = "";
        try {
            encode = java.net.URLEncoder.encode(Base64.encodeToString(xorObfuscate(xorObfuscate(Base64.encodeToString(param.getBytes(), Base64.NO_WRAP), true), false).getBytes(), Base64.NO_WRAP), "UTF-8");
        } catch (Exception ex) {
            encode = "";
        }

        return encode;
    }

    public static String encodeParamVariant(String param, boolean doubleEncode) {
        String encode = "";

        if (doubleEncode) {
            encode = encodeParam(param);
        } else {
            try {
                encode = java.net.URLEncoder.encode(Base64.encodeToString(xorObfuscate(Base64.encodeToString(param.getBytes(), Base64.NO_WRAP), false).getBytes(), Base64.NO_WRAP), "UTF-8");
            } catch (Exception ex) {
                encode = "";
            }
        }

        return encode;
    }

    // XORs the input with a hashed key; with enableRandom each key char is prepended to its output char
    private static String xorObfuscate(String input, boolean enableRandom) {
        String key, result;
        char keychar, plainchar;
        int i, j;

        result = "";
        // With enableRandom the key is the MD5 hex of a number from 0 to 99, so it is one of 100
        // keys. Otherwise defaultKey is hashed.
        key = DigestUtil.hexDigest(enableRandom ? String.valueOf(new Random().nextInt(100)) : defaultKey);

        for (i = 0, j = 0; i < input.length(); i++) {
            if (j == key.length()) j = 0;
            keychar = key.charAt(j);
            plainchar = input.charAt(i);

            // Random mode doubles the length: each input char becomes its key char followed by the
            // XOR result, so 4 chars in give 8 out.
            if (enableRandom)
                result = result + String.valueOf(keychar) + String.valueOf((char) (keychar ^ plainchar));
            else
                result = result + String.valueOf((char) (keychar ^ plainchar));
            j++;
        }

        return result;
    }
}
