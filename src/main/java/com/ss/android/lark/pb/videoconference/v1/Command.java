package com.ss.android.lark.pb.videoconference.v1;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Command implements WireEnum {
    UNKNOWN_COMMAND(0),
    CHECK_UPDATE(1),
    CLOSE_GROOT_CHANNEL(2),
    CREATE_VIDEO_CHAT(3),
    GET_ASSOCIATED_VC(4),
    GET_CAPTCHA_ENCRYPTED_TOKEN(5),
    GET_FEATURE_GATING_CONFIG(6),
    GET_FULL_FEATURE_GATING_CONFIG(7),
    GET_NTP_TIME(8),
    GET_RTC_DNS(9),
    GET_SETTINGS(10),
    GET_USER_UPDATE_NAME_PERMISSION(11),
    GET_VIEW_I18N_TEMPLATE(12),
    GUEST_LOGIN(13),
    HOST_MANAGE(14),
    INVITE_VIDEO_CHAT(15),
    JOIN_INTERVIEW_GROUP_MEETING(16),
    JOIN_MEETING(17),
    LIVE_MEETING_ACCOUNT_BINDING_INFO(18),
    LIVE_MEETING_ACTION(19),
    LIVE_MEETING_JOIN_PRE_CHECK(20),
    LIVE_MEETING_STREAM_SETTING(21),
    LOGOUT(22),
    MGET_CHATTERS(23),
    MGET_RESOURCES(24),
    MGET_ROOMS(25),
    NEO_ACCEPT_INVITATIONS(26),
    NEO_ADD_CONTACTS(27),
    NEO_GET_BANNERS(28),
    NEO_GET_CONTACT_SNAP_INFO(29),
    NEO_GET_CUSTOM_SETTINGS(30),
    NEO_GET_INVITED_URL(31),
    NEO_GET_MEETING_INVITE_URL(32),
    NEO_GET_SELF_DETAIL(33),
    NEO_MATCH_CONTACTS(34),
    NEO_MODIFY_CONTACT(35),
    NEO_PRIVACY_SETTING(36),
    NEO_PROMOTE_CONTACT(37),
    NEO_PUSH_CONTACT_INFO_UPDATE(38),
    NEO_REMOVE_CONTACTS(39),
    NEO_SEARCH_USER(40),
    NEO_SET_CUSTOM_SETTINGS(41),
    NOTICE_CLIENT_EVENT(42),
    NOTIFY_VIDEO_CHAT(43),
    NOTIFY_VIDEO_CHAT_EXTRA(44),
    OPEN_GROOT_CHANNEL(45),
    PARTICIPANT_CHANGE_SETTINGS(46),
    PULL_VIDEO_CHAT_CONFIG(47),
    PUSH_BYTEVIEW_HEARTBEAT_STOP(48),
    PUSH_GROOT_CELLS(49),
    PUSH_GROOT_CHANNEL_STATUS(50),
    PUSH_SESSION_EXPIRED(51),
    PUSH_VIDEO_CHAT_COMBINED_INFO(52),
    PUSH_VIDEO_CHAT_NOTICE(53),
    PUSH_VIDEO_CHAT_NOTICE_UPDATE(54),
    REGISTER_CLIENT_INFO(55),
    REGISTER_COLD_SOURCE(56),
    REJOIN_VIDEO_CHAT(57),
    REPLY_VIDEO_CHAT_NOTICE(58),
    SEND_GROOT_CELLS(59),
    SEND_HTTP(60),
    SET_ACCESS_TOKEN(61),
    SET_DEVICE(62),
    SET_USER_NAME(63),
    SHARE_VIDEO_CHAT(64),
    START_BYTEVIEW_HEARTBEAT(65),
    START_BYTEVIEW_POLLING(66),
    STITCH_AVATAR_URL(67),
    STOP_BYTEVIEW_HEARTBEAT(68),
    STOP_BYTEVIEW_POLLING(69),
    SUBMIT_NEO_FEEDBACKS(70),
    UPDATE_VIDEO_CHAT(71),
    UPLOAD_AVATAR(72),
    GET_FEEDBACK_REASONS(73),
    SUBMIT_FEEDBACKS(74);

    public static final ProtoAdapter<Command> ADAPTER = ProtoAdapter.newEnumAdapter(Command.class);

    private final int value;

    Command(int value) {
        this.value = value;
    }

    /**
     * Returns null for a number with no constant.
     */
    public static Command fromValue(int value) {
        switch (value) {
            case 0: return UNKNOWN_COMMAND;
            case 1: return CHECK_UPDATE;
            case 2: return CLOSE_GROOT_CHANNEL;
            case 3: return CREATE_VIDEO_CHAT;
            case 4: return GET_ASSOCIATED_VC;
            case 5: return GET_CAPTCHA_ENCRYPTED_TOKEN;
            case 6: return GET_FEATURE_GATING_CONFIG;
            case 7: return GET_FULL_FEATURE_GATING_CONFIG;
            case 8: return GET_NTP_TIME;
            case 9: return GET_RTC_DNS;
            case 10: return GET_SETTINGS;
            case 11: return GET_USER_UPDATE_NAME_PERMISSION;
            case 12: return GET_VIEW_I18N_TEMPLATE;
            case 13: return GUEST_LOGIN;
            case 14: return HOST_MANAGE;
            case 15: return INVITE_VIDEO_CHAT;
            case 16: return JOIN_INTERVIEW_GROUP_MEETING;
            case 17: return JOIN_MEETING;
            case 18: return LIVE_MEETING_ACCOUNT_BINDING_INFO;
            case 19: return LIVE_MEETING_ACTION;
            case 20: return LIVE_MEETING_JOIN_PRE_CHECK;
            case 21: return LIVE_MEETING_STREAM_SETTING;
            case 22: return LOGOUT;
            case 23: return MGET_CHATTERS;
            case 24: return MGET_RESOURCES;
            case 25: return MGET_ROOMS;
            case 26: return NEO_ACCEPT_INVITATIONS;
            case 27: return NEO_ADD_CONTACTS;
            case 28: return NEO_GET_BANNERS;
            case 29: return NEO_GET_CONTACT_SNAP_INFO;
            case 30: return NEO_GET_CUSTOM_SETTINGS;
            case 31: return NEO_GET_INVITED_URL;
            case 32: return NEO_GET_MEETING_INVITE_URL;
            case 33: return NEO_GET_SELF_DETAIL;
            case 34: return NEO_MATCH_CONTACTS;
            case 35: return NEO_MODIFY_CONTACT;
            case 36: return NEO_PRIVACY_SETTING;
            case 37: return NEO_PROMOTE_CONTACT;
            case 38: return NEO_PUSH_CONTACT_INFO_UPDATE;
            case 39: return NEO_REMOVE_CONTACTS;
            case 40: return NEO_SEARCH_USER;
            case 41: return NEO_SET_CUSTOM_SETTINGS;
            case 42: return NOTICE_CLIENT_EVENT;
            case 43: return NOTIFY_VIDEO_CHAT;
            case 44: return NOTIFY_VIDEO_CHAT_EXTRA;
            case 45: return OPEN_GROOT_CHANNEL;
            case 46: return PARTICIPANT_CHANGE_SETTINGS;
            case 47: return PULL_VIDEO_CHAT_CONFIG;
            case 48: return PUSH_BYTEVIEW_HEARTBEAT_STOP;
            case 49: return PUSH_GROOT_CELLS;
            case 50: return PUSH_GROOT_CHANNEL_STATUS;
            case 51: return PUSH_SESSION_EXPIRED;
            case 52: return PUSH_VIDEO_CHAT_COMBINED_INFO;
            case 53: return PUSH_VIDEO_CHAT_NOTICE;
            case 54: return PUSH_VIDEO_CHAT_NOTICE_UPDATE;
            case 55: return REGISTER_CLIENT_INFO;
            case 56: return REGISTER_COLD_SOURCE;
            case 57: return REJOIN_VIDEO_CHAT;
            case 58: return REPLY_VIDEO_CHAT_NOTICE;
            case 59: return SEND_GROOT_CELLS;
            case 60: return SEND_HTTP;
            case 61: return SET_ACCESS_TOKEN;
            case 62: return SET_DEVICE;
            case 63: return SET_USER_NAME;
            case 64: return SHARE_VIDEO_CHAT;
            case 65: return START_BYTEVIEW_HEARTBEAT;
            case 66: return START_BYTEVIEW_POLLING;
            case 67: return STITCH_AVATAR_URL;
            case 68: return STOP_BYTEVIEW_HEARTBEAT;
            case 69: return STOP_BYTEVIEW_POLLING;
            case 70: return SUBMIT_NEO_FEEDBACKS;
            case 71: return UPDATE_VIDEO_CHAT;
            case 72: return UPLOAD_AVATAR;
            case 73: return GET_FEEDBACK_REASONS;
            case 74: return SUBMIT_FEEDBACKS;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
