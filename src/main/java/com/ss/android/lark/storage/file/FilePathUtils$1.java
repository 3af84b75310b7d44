package com.ss.android.lark.storage.file;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filename filter accepting chunk files for one base name and extension, as judged by
 * matchesChunkName.
 */
public final class FilePathUtils$1 implements FilenameFilter {
    public static IMoss changeQuickRedirect;
    String baseName;
    String extension;

    FilePathUtils$1(String baseName, String extension) {
        this.baseName = baseName;
        this.extension = extension;
    }

    @Override
    public boolean accept(File file, String str) {
        if (MossProxy.iS(new Object[]{file, str}, this, changeQuickRedirect, false, 24687, new Class[]{File.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{file, str}, this, changeQuickRedirect, false, 24687, new Class[]{File.class, String.class}, Boolean.TYPE)).booleanValue();
        } else if (str == null) {
            return false;
        } else {
            // Subdirectories are rejected even when their name fits the pattern. This costs one
            // filesystem check per entry.
            if (new File(file, str).isDirectory()) {
                return false;
            }
            return FilePathUtils.matchesChunkName(str, this.baseName, this.extension);
        }
    }
}
