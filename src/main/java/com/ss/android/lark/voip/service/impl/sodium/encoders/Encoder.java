package com.ss.android.lark.voip.service.impl.sodium.encoders;

/**
 * Turns keys into text and back.
 */
public interface Encoder {
    Encoder HEX = new Hex();

    byte[] decode(String data);

    String encode(byte[] data);
}
