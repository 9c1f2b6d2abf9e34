/*
 * Formats bytes as lowercase hex, two digits per byte in array order; for example, {0x1a, -1}
 * gives "1aff".
 */
package com.lenovo.voice.util;

public class HexUtil {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    /** 字节数组转为小写十六进制字符串 */
    public static String toHexString(byte[] bytes) {
        // Capacity is exact at two characters per byte, and an empty array gives "".
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask drops the sign bits that >> copies from a negative byte, so -1 (0xff) picks
            // DIGITS[15] here, never a negative index.
            sb.append(DIGITS[(b >> 4) & 0x0f]);
            sb.append(DIGITS[b & 0x0f]);
        }
        return sb.toString();
    }
}
