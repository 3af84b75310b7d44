/*
 * An onEmpty handler that removes the dispatcher's PUSH_SESSION_EXPIRED registration, the reverse
 * of what the handler built in DrivePush.addSessionExpiredListener does.
 */
package com.ss.android.lark.drive.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.sdk.PushDispatchUtils;
import com.ss.android.lark.sdk.PushDispatcher;

public class SessionExpiredUnregisterHandler implements PushDispatchUtils.IHandler {
    public static IMoss mossHandle;

    @Override
    public void onEmpty() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 12977, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 12977, new Class[0], Void.TYPE);
            return;
        }

        PushDispatcher.getInstance().unregisterListener(Command.PUSH_SESSION_EXPIRED);
    }
}
