package com.ss.android.lark.photoeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

/**
 * Opens the image in an editor that the device offers (ACTION_EDIT), asking it to write the result
 * to resultPath; the answer comes back to the fragment, or else the activity, under requestCode.
 */
public class PhotoEditorLauncher {

    public static void launch(Context context, Fragment fragment, String imagePath, String resultPath, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setDataAndType(Uri.fromFile(new File(imagePath)), "image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(resultPath)));
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
