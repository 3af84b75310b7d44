/*
 * Pairs an image file with its pixel dimensions, substituting 80 for any non-positive size and an
 * empty path when the file is missing.
 */
package com.ss.android.lark.image.service;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;

public class ImageFileInfo {
    public static IMoss mossRedirect;
    public File file;
    /**
     * Read as width at index 0 and height at index 1; a null or shorter array makes the getters
     * throw.
     */
    private int[] sizes;

    public ImageFileInfo(File file, int[] sizes) {
        this.file = file;
        this.sizes = sizes;
    }

    public int getWidth() {
        return sizes[0] <= 0 ? 80 : sizes[0];
    }

    public int getHeight() {
        return sizes[1] <= 0 ? 80 : sizes[1];
    }

    public String getFilePath() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 13759, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossRedirect, false, 13759, new Class[0], String.class);
        }
        String filePath = "";
        // A null or nonexistent file yields an empty string rather than null.
        if (file != null && file.exists()) {
            String path = file.getPath();
            if (!TextUtils.isEmpty(path)) {
                filePath = path;
            }
        }
        return filePath;
    }
}
