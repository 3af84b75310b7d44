/*
 * Gets the current time from an NTP query made through the SDK request channel. getNtpTime builds
 * an empty GetNTPTimeRequest, sends it as GET_NTP_TIME and decodes the reply with the response
 * adapter. When no response comes back, the local wall clock is used instead.
 */
package com.norriren.meeting.component.net;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.GetNTPTimeRequest;
import com.ss.android.lark.pb.videoconference.v1.GetNTPTimeResponse;
import com.ss.android.lark.sdk.SdkSender;

public final class NeoRustCall {
    public static IMoss changeQuickRedirect;

    public static long getNtpTime() {
        // When MossProxy.iS reports a redirect for this method, the value comes from MossProxy.aD
        // and the request is never sent.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 8819, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 8819, new Class[0], Long.TYPE)).longValue();
        }
        GetNTPTimeRequest.Builder builder = new GetNTPTimeRequest.Builder();
        GetNTPTimeResponse response = SdkSender.sendRequest(Command.GET_NTP_TIME, builder, GetNTPTimeResponse.ADAPTER::decode);
        // Fall back to the local clock when the SDK gives no NTP time
        if (response == null) {
            return System.currentTimeMillis();
        }
        return response.ntp_time.longValue();
    }
}
