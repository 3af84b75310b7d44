/*
 * Reverses an XOR encoding by cycling through an eight-entry key table, keeping a running position
 * so that consecutive decrypt calls continue one key sequence.
 */
package com.bytedance.moss.interpreter.decrypt;

/**
 * 使用XOR简单解密。
 */
public class Decryptor {

    private static int[] keyTable = new int[8];
    /**
     * Per instance, so each Decryptor starts at the first key entry.
     */
    private int position = 0;

    public Decryptor(){
        initKeyTable();
    }


    private void initKeyTable() {
        int startIndex = 144;
        for(int i=0;i<8;i++){
            keyTable[i]= startIndex+i;
        }
    }

    public void decrypt(byte[] data,int length) {

        for(int i = 0;i<length;i++){
            // Decodes in place, and only data[0] through data[length - 1] change.
            data[i] ^= keyTable[(position++)%8];
        }
    }
}
