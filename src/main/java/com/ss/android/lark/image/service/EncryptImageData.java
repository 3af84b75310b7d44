package com.ss.android.lark.image.service;

/**
 * An image stored encrypted: the path it came from and the key it is stored under.
 */
public class EncryptImageData {
    public String originPath;
    public String key;
}
