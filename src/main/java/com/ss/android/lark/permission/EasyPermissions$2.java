package com.ss.android.lark.permission;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Click handler that asks for the same permissions again with the same requestCode.
 */
public final class EasyPermissions$2 implements DialogInterface.OnClickListener {
    public static IMoss mossHandle;
    Object val$caller;
    String[] val$permissions;
    int val$requestCode;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, mossHandle, false, 23387, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, mossHandle, false, 23387, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Throws IllegalArgumentException if val$caller is not a supported Activity or Fragment.
        EasyPermissions.requestPermissionsCompat(this.val$caller, this.val$permissions, this.val$requestCode);
    }
}
