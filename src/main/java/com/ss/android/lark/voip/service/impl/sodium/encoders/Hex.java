/*
 * Converts bytes to hex text and back, two digits a byte with the high nibble first. The encoder
 * writes lower case only, while the decoder reads either case because Character.digit with radix
 * 16 takes both.
 */
package com.ss.android.lark.voip.service.impl.sodium.encoders;

/**
 * Lower-case hex, two characters a byte.
 */
public class Hex implements Encoder {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    @Override
    public byte[] decode(String data) {
        // Null and odd-length input are rejected before any byte is built, since the digits must
        // pair up. An empty string decodes to an empty array.
        if (data == null || data.length() % 2 != 0) {
            throw new RuntimeException("Invalid hex: " + data);
        }
        byte[] out = new byte[data.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Character.digit(data.charAt(2 * i), 16);
            int low = Character.digit(data.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new RuntimeException("Invalid hex: " + data);
            }
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }

    @Override
    public String encode(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask undoes sign extension of the shifted byte: 0xA7 is -89, and -89 >> 4 is -6,
            // which masked gives 10, the digit 'a'.
            out[2 * i] = DIGITS[(data[i] >> 4) & 0xf];
            out[2 * i + 1] = DIGITS[data[i] & 0xf];
        }
        return new String(out);
    }
}
