package com.ss.android.lark.permission;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Arrays;

/**
 * Click handler that reports every permission as denied, with the original requestCode.
 */
public final class EasyPermissions$1 implements DialogInterface.OnClickListener {
    public static IMoss mossHandle;
    Object val$caller;
    int val$requestCode;
    String[] val$permissions;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, mossHandle, false, 23386, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, mossHandle, false, 23386, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // A caller that does not implement PermissionCallbacks gets no notice at all. The list is
        // a fixed-size view over val$permissions.
        if (this.val$caller instanceof EasyPermissions.PermissionCallbacks) {
            ((EasyPermissions.PermissionCallbacks) this.val$caller).onPermissionsDenied(this.val$requestCode, Arrays.asList(this.val$permissions));
        }
    }
}
