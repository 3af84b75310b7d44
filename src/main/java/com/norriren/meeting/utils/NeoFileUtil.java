package com.norriren.meeting.utils;

import android.Manifest;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.permission.PermissionsUtils;
import com.ss.android.lark.storage.file.FilePathUtils;
import com.ss.android.lark.storage.file.FileUtils;

public class NeoFileUtil {
    public static IMoss mossProxy;

    /**
     * Returns a picture directory path ending in a slash, so callers can append a bare file name.
     */
    public static String getSaveDir(Context context) {
        String dirPath;
        if (MossProxy.iS(new Object[]{context}, null, mossProxy, true, 10599, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, mossProxy, true, 10599, new Class[]{Context.class}, String.class);
        }
        // Without storage permission, fall back to the app's own files directory
        if (!PermissionsUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            dirPath = FilePathUtils.getExternalFilesPath(context) + "/picture/";
        } else {
            // With write permission the images go to the shared Pictures folder under LarkMeetings
            // rather than app storage.
            dirPath = FilePathUtils.getPicturesPath() + "/LarkMeetings/";
        }
        FileUtils.ensureDir(dirPath);

        return dirPath;
    }

    public interface OnFileSaveListener {
        void onFileSaved(String path);

        void onFileSaveFailed(Throwable throwable);
    }
}
