/*
 * Holds the string keys of the video-chat guides and a list of these keys that getSyncKeys hands
 * out.
 */
package com.ss.android.vc.lark.guidetips;

import com.bytedance.moss.IMoss;

import java.util.ArrayList;
import java.util.List;

public class VideoChatGuideConstants {

    public static IMoss changeQuickRedirect;

    public static final String VIDEOCALL_GUIDE_HOST_CONTROL = "all_vc_host_control";
    public static final String VIDEOCALL_GUIDE_SUBTITLES = "all_vc_subtitles";
    public static final String VIDEOCALL_ICON_POSITION_CHANGE = "all_lark_view_video_meeting_moved";
    /**
     * Filled once by the static block, in a fixed order: icon position change, subtitles, host
     * control.
     */
    private static final List<String> syncKeys = new ArrayList<>();

    static {
        //图标位置变化提示
        syncKeys.add(VIDEOCALL_ICON_POSITION_CHANGE);
        //字幕提示
        syncKeys.add(VIDEOCALL_GUIDE_SUBTITLES);
        //主持人控制会议提示
        syncKeys.add(VIDEOCALL_GUIDE_HOST_CONTROL);
    }

    /**
     * Returns the shared list itself, not a copy, so every other caller sees a change made through
     * it.
     */
    public static List<String> getSyncKeys() {
        return syncKeys;
    }
}
