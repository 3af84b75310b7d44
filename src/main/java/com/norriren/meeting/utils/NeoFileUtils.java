package com.norriren.meeting.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Files the app saves for the user.
 */
public class NeoFileUtils {

    /** Tells the media scanner about a saved picture, so that it shows in the gallery. */
    public static void notifyGallery(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }
}
