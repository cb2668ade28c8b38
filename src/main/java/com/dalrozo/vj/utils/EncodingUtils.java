/*
 * NO_WRAP keeps the Base64 text on a single line, since a line break inside it would break the
 * query parameter.
 */
package com.dalrozo.vj.utils;

import android.util.Base64;

/**
 * The last step of the request encoding (after CharMapCodec): the bytes as Base64 without line
 * breaks, which ApiClient then URL-encodes into "?msg=".
 */
public class EncodingUtils {
	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
