/*
 * Holds one emoji's label, raw bytes, unicode text and image path as plain settable fields. Only
 * getDataString does any work, turning the stored bytes into text unless MossProxy takes the call.
 */
package com.ss.android.lark.widget.emoji;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class Emojicon {
    public static IMoss mossHandle;
    private String label;
    private byte[] data;
    private String unicode;
    private String imagePath;

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public byte[] getData() {
        return this.data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * Decodes data with the platform default charset (UTF-8 on Android), so the bytes 0x68 0x69
     * give "hi", and a null array gives null. When MossProxy.iS reports true, the MossProxy.aD
     * result is returned instead.
     */
    public String getDataString() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 26399, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 26399, new Class[0], String.class);
        } else if (this.data == null) {
            return null;
        } else {
            return new String(this.data);
        }
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getUnicode() {
        return this.unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }
}
