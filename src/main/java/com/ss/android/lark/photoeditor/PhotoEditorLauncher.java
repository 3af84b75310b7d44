package com.ss.android.lark.photoeditor;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Opens the image in an editor that the device offers (ACTION_EDIT), asking it to write the result
 * to resultPath; the answer comes back to the fragment, or else the activity, under requestCode.
 * Both files reach the editor as the app's FileProvider URIs; without an editor nothing opens.
 */
public class PhotoEditorLauncher {

    public static void launch(Context context, Fragment fragment, String imagePath, String resultPath, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        String authority = context.getPackageName() + ".provider";
        Uri output = FileProvider.getUriForFile(context, authority, new File(resultPath));
        intent.setDataAndType(FileProvider.getUriForFile(context, authority, new File(imagePath)), "image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // The grants below reach the data and the clip's URIs, not the extras.
        intent.setClipData(ClipData.newRawUri(null, output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
