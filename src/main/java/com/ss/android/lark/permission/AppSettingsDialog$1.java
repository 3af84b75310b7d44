package com.ss.android.lark.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Click handler that opens this app's own details page in system settings, reporting back through
 * val$dialog.
 */
public class AppSettingsDialog$1 implements DialogInterface.OnClickListener {
    public static IMoss mossHandle;
    Context val$context;
    Object val$caller;
    int val$requestCode;
    AppSettingsDialog val$dialog;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, mossHandle, false, 23371, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, mossHandle, false, 23371, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The package URI below picks the details page for this app rather than a general settings
        // list.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.val$context.getPackageName(), null));
        this.val$dialog.startSettingsForResult(this.val$caller, intent, this.val$requestCode);
    }
}
