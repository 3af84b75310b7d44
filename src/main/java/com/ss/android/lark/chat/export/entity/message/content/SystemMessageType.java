package com.ss.android.lark.chat.export.entity.message.content;

/**
 * The kinds of call system message: how a video call (VC) or an encrypted voice call (VoIP)
 * between two users ended.
 */
public enum SystemMessageType {
    USER_CALL_VIDEO_DURATION,
    USER_CALL_VIDEO_ON_CANCELL,
    USER_CALL_VIDEO_ON_MISSING,
    USER_CALL_VIDEO_WHEN_REFUSED,
    USER_CALL_VIDEO_WHEN_OCCUPY,
    USER_CALL_E2EE_VOICE_DURATION,
    USER_CALL_E2EE_VOICE_ON_CANCELL,
    USER_CALL_E2EE_VOICE_ON_MISSING,
    USER_CALL_E2EE_VOICE_WHEN_REFUSED,
    USER_CALL_E2EE_VOICE_WHEN_OCCUPY;

    public boolean isVC() {
        return name().startsWith("USER_CALL_VIDEO_");
    }

    public boolean isVoIP() {
        return name().startsWith("USER_CALL_E2EE_VOICE_");
    }
}
