package com.ss.android.lark.policy;

/**
 * Encrypts the values that a store writes and decrypts those it reads.
 */
public interface ISecurePolicy {
    String encrypt(String value);

    String decrypt(String value);
}
