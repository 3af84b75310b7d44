/*
 * Holds the fixed strings and integer codes used to report video-call and meeting analytics, with
 * no behavior of its own. Top-level constants are event names. ParamV2 and ParamV3 hold parameter
 * keys. The other nested classes hold allowed values, and their Javadoc names the event each
 * belongs to, for example CallFailReason under vc_call_fail, whose key by name is
 * ParamV3.CALL_FAIL_REASON.
 */
package com.ss.android.vc.statistics.event;

/**
 * Every member is a static final String or int set to a literal, so Java inlines it into callers
 * at compile time, and code using a constant must be recompiled before a changed value takes
 * effect.
 */
public class EventConfig {
    /**
     * Each constant holds the exact reported string, which is not always the constant name in
     * lower case: EVENT_MEETING_RINGING_PAGE sends vc_meeting_page_ringing, not
     * event_meeting_ringing_page.
     */
    public final static String VC_CALL_PAGE_RING = "vc_call_page_ring";

    public final static String VC_MEETING_PAGE_RING = "vc_meeting_page_ring";
    public final static String VC_IN_MEETING_LINK_SHARE = "vc_in_meeting_link_share";
    public final static String EVENT_MEETING_RINGING_PAGE = "vc_meeting_page_ringing";

    /**
     * Unlike its neighbours, this value reads as a parameter key (product_type), and
     * VC_CALL_ONLY_VOICE on the next line reads as one value for it.
     */
    public final static String VC_CALL_TYPE_KEY = "product_type";
    public final static String VC_CALL_ONLY_VOICE = "only_voice";

    /**
     * Call lifecycle events in order of use: click, then fail, success or cancel, then accept and
     * finish.
     */
    public final static String VC_CALL_CLICK = "vc_call_click";
    public final static String VC_CALL_FAIL = "vc_call_fail";
    public final static String VC_CALL_SUCCESS = "vc_call_success";
    public final static String VC_CALL_CANCEL = "vc_call_cancel";
    public final static String VC_CALL_ACCEPT = "vc_call_accept";
    public final static String VC_CALL_FINISH = "vc_call_finish";
    public final static String VC_CALL_DURATION_CAMERA_OFF = "vc_call_duration_cameraoff";
    public final static String VC_CALL_FINISH_CALLEE_NONETWORK = "vc_call_finish_callee_nonetwork";

    public final static String VC_MEETING_CLICK = "vc_meeting_click";
    public final static String VC_MEETING_CONFIRM = "vc_meeting_confirm";
    public final static String VC_MEETING_FAIL = "vc_meeting_fail";
    public final static String VC_MEETING_FINISH = "vc_meeting_finish";

    public final static String VC_IN_MEETING_CALL_INVITE = "vc_in_meeting_call_invite";

    /**
     * Values for the from_source key, ParamV3.CALL_CLICK_SOURCE; the sent strings differ from the
     * constant names, for example SOURCE_TYPE_CHAT_NOTICE sends bubble and
     * SOURCE_TYPE_CHAT_BOTTOM_ADD sends plus.
     */
    public static class CallClickSource {
        /**
         * vc_call_click 事件
         * 通话发起
         * 点击来源，即从哪里发起通话，值如下
         */
        public static final String SOURCE_TYPE_MEETING_SPACE_CALL_PROFILE = "meeting_space_call_profile";//会议室的主持人信息头像旁边的视频通话按钮
        public static final String SOURCE_TYPE_MEETING_SPACE_TOP_RIGHT = "meeting_space_banner";//会议室页面右上角的视频通话按钮
        public static final String SOURCE_TYPE_CHAT_BOTTOM_ADD = "plus";//聊天页面底部加号添加通话
        public static final String SOURCE_TYPE_CHAT_NOTICE = "bubble";//聊天页面底部绿色提醒气泡
        public static final String SOURCE_TYPE_CHAT_TOP_RIGHT = "chat_window_banner";//聊天页面顶部右上角
        public static final String SOURCE_TYPE_ADDRESS_CARD = "user_profile";//从个人名片详情添加通话
    }

    /**
     * Integer codes matched by name to ParamV3.CALL_JOIN_TYPE; only 1 and 2 are defined.
     */
    public static class CallJoinType {
        /**
         * vc_call_success
         * 通话建立
         * 音视类型，即本次通话的音视类型，取值如下：
         * 1：lark 兜底通话
         * 2：zoom 通话
         */
        public static final int JOIN_TYPE_BYTERTC = 1;
        public static final int JOIN_TYPE_ZOOM = 2;
    }

    public static class CallType {
        /**
         * vc_call_click 事件
         * 通话发起
         * 通话类型，即发起"只能语音通话"还是"视频通话"，传入的解释如下：
         * voice_call：语音通话
         * video_call：视频通话
         */
        public static final String VOICE_CALL = "voice_call";
        public static final String VIDEO_CALL = "video_call";
    }

    /**
     * The unknown reason is 100, outside the contiguous range 1 to 7, so a new reason added as 8
     * does not collide with it.
     */
    public static class CallFailReason {
        /**
         * vc_call_fail
         * 通话失败原因
         */
        public static final int REASON_TYPE_UNKNOWN = 100;//未知原因
        public static final int REASON_TYPE_NETWORK_ERR = 1;
        public static final int REASON_TYPE_CALLEE_BUSY = 2;//对方忙
        public static final int REASON_TYPE_CALLEE_VERSION_LOW = 3;//对方不支持
        public static final int REASON_TYPE_HOST_BUSY = 4;//本人忙
        public static final int REASON_TYPE_HOST_VERSION_LOW = 5;//本人不支持
        public static final int REASON_TYPE_OTHER_SERVER_ERR = 6;//其他服务异常
        public static final int REASON_TYPE_LARK_ERR = 7;//其他逻辑异常
    }
    /**
     * Same layout as CallFailReason: specific codes run 1 to 8 and unknown stays at 100.
     */
    public static class FinishType {
        /**
         * vc_call_finish
         * 通话挂断
         * 挂断原因
         */
        public static final int FINISH_TYPE_UNKNOWN = 100;//其他(未知)
        public static final int FINISH_TYPE_HANGUP = 1;//主动挂断
        public static final int FINISH_TYPE_HEART_BREAK = 2;
        public static final int FINISH_TYPE_SDK_ERROR = 3;//SDK异常
        public static final int FINISH_TYPE_NO_NETWORK = 4;//网络异常
        public static final int FINISH_TYPE_PROCESS_KILLED = 5;//进程被系统杀死
        public static final int FINISH_TYPE_APP_CRASH = 6;//发生 crash 主动结束
        public static final int FINISH_TYPE_LISENCE_TIME_OUT = 7;//license 鉴权失败
        public static final int FINISH_TYPE_ANOTHER_ACCEPT = 8;//其他设备已接听
    }

    public static class ParamV2 {
        /**
         * v2 PARAMS
         */
        public static final String CONFERENCE_ID = "conference_id";
        public static final String REASON_FAIL = "reason_fail";
        public static final String SELECT_NUMBER = "select_number";
        public static final String SHARE = "share";
    }

    public static class ParamV3 {
        /**
         * v3 PARAMS
         * 点击来源
         * 通话音视类型
         */
        public static final String CALL_CLICK_SOURCE = "from_source";
        public static final String CALL_FAIL_REASON = "call_fail_reason";
        public static final String FINISH_TYPE = "finish_type";
        public static final String CALL_JOIN_TYPE = "call_join_type";
        /**
         * Holds the same string as ParamV2.CONFERENCE_ID, so both groups write the conference id
         * under one key.
         */
        public static final String CONFERENCE_ID = "conference_id";
        public static final String CALL_CAMERA_OFF_PERCENT = "call_cameraoff_percent";
        public static final String FINISH_REASON = "finish_reason";
    }

    /**
     * These are event names rather than parameter keys, and the names do not mirror the values:
     * EVENT_WAIT_RESPONSE_DURATION sends vc_call_cancelduration.
     */
    public static class DialEvent {
        /**
         * 从ring的动作到dialing页面开始回调的时长
         */
        public static final String EVENT_WAIT_RESPONSE_DURATION = "vc_call_cancelduration";
        /**
         * 拨号界面时长
         */
        public static final String EVENT_DIAL_DURATION = "vc_call_dialingduration";

    }

    /**
     * Feedback page and click event names, all prefixed vc_call_.
     */
    public static class Feedback {
        public static final String EVENT_VC_FEEDBACK = "vc_call_page_feedback";
        public static final String EVENT_CLICK_GOOD = "vc_call_feedback_goodclick";
        public static final String EVENT_CLICK_BAD = "vc_call_feedback_badclick";
        public static final String EVENT_FEEDBACK_PARAM_ERROR = "vc_call_feedback_param_error";
        public static final String EVENT_EXIT_FEEDBACK = "vc_call_feedback_exit";
    }
}
