/*
 * Scrambles a string by swapping bytes through a table string. ApiClient runs every query through
 * encodeWithTable before sending it.
 */
package com.dalrozo.vj.api;

import java.io.UnsupportedEncodingException;

public class CharMapCodec {

    /**
     * Returns the position of the first match of c in s, or -1. If the table holds a byte twice,
     * the first position always wins.
     */
    private static int indexOfByte(byte c, byte[] s) {
        int i;
        for (i = 0; i < s.length; i++) {
            if (c == s[i]) {
                return i;
            }
        }
        return -1;
    }

    // Replaces every byte found in the table by the table byte shifted by the count of remaining substitutions.
    public static String encodeWithTable(String msg, String mseed) {

        byte[] seedbyte = mseed.getBytes();
        byte[] msgbyte = msg.getBytes();

        int len = msgbyte.length;

        byte[] retMsg = new byte[len];
        int ls = seedbyte.length;
        StringBuffer strBuf = new StringBuffer();

        int index = 0;
        // The shift starts at the message length in bytes and drops by one after each substituted
        // byte; copied bytes do not change it.
        int msgIndex = len;

        for (int i = 0; i < len; i++) {
            index = indexOfByte(msgbyte[i], seedbyte);
            if (index != -1) {
                // Worked example with table abc and message ab: a is at 0, plus 2 gives 2, so c;
                // then b is at 1, plus 1 gives 2, so c again.
                index += msgIndex;
                // This is the same as index >= ls. With an empty table nothing matches, so this
                // division never runs with ls at 0.
                if (index / ls >= 1) {
                    index = index % ls;
                }
                retMsg[i] = seedbyte[index];
                msgIndex--;
            } else {
                retMsg[i] = msgbyte[i];
            }
        }

        return bytesToString(retMsg, "utf-8");

    }

    public static String bytesToString(byte[] b, String encoding) {
        String ret = null;
        try {
            ret = new String(b, encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Any NUL characters in the decoded text are turned into spaces.
        ret = ret.replaceAll("\0", " ");
        return ret;
    }
}
