package com.ss.android.lark.storage.file;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;

public class FileProviderUtils {
    public static IMoss changeQuickRedirect;

    public static Uri getFileUri(Context context, File file) {
        if (MossProxy.iS(new Object[]{context, file}, null, changeQuickRedirect, true, 24688, new Class[]{Context.class, File.class}, Uri.class)) {
            return (Uri) MossProxy.aD(new Object[]{context, file}, null, changeQuickRedirect, true, 24688, new Class[]{Context.class, File.class}, Uri.class);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getFileProviderUri(context, file);
        } else {
            return Uri.fromFile(file);
        }
    }

    public static Uri getFileProviderUri(Context context, File file) {
        if (MossProxy.iS(new Object[]{context, file}, null, changeQuickRedirect, true, 24689, new Class[]{Context.class, File.class}, Uri.class)) {
            return (Uri) MossProxy.aD(new Object[]{context, file}, null, changeQuickRedirect, true, 24689, new Class[]{Context.class, File.class}, Uri.class);
        }
        // The authority must match a FileProvider declared in the manifest, and getUriForFile
        // throws IllegalArgumentException for files outside that provider's configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".common.fileprovider", file);
    }
}
