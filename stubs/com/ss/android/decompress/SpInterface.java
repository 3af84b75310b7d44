package com.ss.android.decompress;

/**
 * Part of the stand-in for the so decompression library (not served): where it keeps its state.
 */
public interface SpInterface {
    void saveString(String key, String value);

    String getString(String key);
}
