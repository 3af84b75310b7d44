/*
 * Picks an InitSDKRequest.PackageId from the Env.isEnabled() flag, with one fixed constant for
 * each outcome, after first asking MossProxy.iS. When that returns true, the value from
 * MossProxy.aD is returned instead. No state is kept, so the flag is read again on each call.
 */
package com.norriren.meeting.integrator.provider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.app.Env;
import com.ss.android.lark.pb.videoconference.v1.InitSDKRequest;

/**
 * 提供初始化使用的packageId
 */

public class PackageIdProvider {
    public static IMoss moss;

    public static InitSDKRequest.PackageId getPackageId() {
        if (MossProxy.iS(new Object[0], null, moss, true, 10026, new Class[0], InitSDKRequest.PackageId.class)) {
            return (InitSDKRequest.PackageId) MossProxy.aD(new Object[0], null, moss, true, 10026, new Class[0],
                    InitSDKRequest.PackageId.class);
        }
        if (Env.isEnabled()) {
            return InitSDKRequest.PackageId.LARK_MEETINGS;
        } else {
            return InitSDKRequest.PackageId.FEISHU_MEETINGS;
        }
    }
}
