/*
 * Converts the session-expired reason from a decoded push into the service's own enum, matching by
 * numeric value; DrivePush.handleSessionExpired uses it.
 */
package com.ss.android.lark.drive.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.drive.service.IDriveService;
import com.ss.android.lark.pb.videoconference.v1.PushSessionExpired;

public class ModelParserDrive {
    public static IMoss mossHandle;

    public static IDriveService.SessionExpiredReason toSessionExpiredReason(PushSessionExpired.Reason entity) {
        if (MossProxy.iS(new Object[]{entity}, null, mossHandle, true, 12982, new Class[]{PushSessionExpired.Reason.class}, IDriveService.SessionExpiredReason.class)) {
            return (IDriveService.SessionExpiredReason) MossProxy.aD(new Object[]{entity}, null, mossHandle, true, 12982, new Class[]{PushSessionExpired.Reason.class}, IDriveService.SessionExpiredReason.class);
        }

        // Matching is by number, not by name, so both enums must give each reason the same number;
        // a Reason whose getValue() is 1 becomes whatever forNumber(1) returns.
        return IDriveService.SessionExpiredReason.forNumber(entity.getValue());
    }
}
