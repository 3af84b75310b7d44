package com.ss.video.rtc.engine;

import android.content.Context;

import com.ss.android.vc.impl.ByteRtcService;
import com.ss.video.rtc.base.data.RtcPreferences;
import com.ss.video.rtc.engine.RtcEngineImpl.RtcEngineImpl;
import com.ss.video.rtc.engine.configure.ConfigureManager;
import com.ss.video.rtc.engine.utils.ContextManager;
import com.ss.video.rtc.engine.utils.ThreadPool;

import java.io.IOException;

/** Starts a media server stand-in on this machine and points the engine's signaling setting at it. */
public final class TestRooms {
    public static MediaServerStandIn startServer(Context context) throws IOException {
        MediaServerStandIn media = new MediaServerStandIn();
        ThreadPool.start();
        ContextManager.getInstance().setContext(context);
        ConfigureManager.instance().mContext = context;
        RtcEngineImpl.setSignalingHost(media.hostAndPort());
        return media;
    }

    /**
     * Starts a media server stand-in and stores its host in the app's RTC setting only, as one sets
     * up this machine: the app's own start hands it to the engine.
     */
    public static MediaServerStandIn startServerInSetting(Context context) throws IOException {
        MediaServerStandIn media = new MediaServerStandIn();
        RtcPreferences.getInstance(context).setString(ByteRtcService.SIGNALING_HOST_SETTING, media.hostAndPort());
        return media;
    }

    private TestRooms() {
    }
}
