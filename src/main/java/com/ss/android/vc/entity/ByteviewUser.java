package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * A user on one device, as a meeting names its sponsor or a follow token's holder.
 */
public class ByteviewUser implements Serializable {
    private String userId;
    private String deviceId;
    private ParticipantType participantType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public ParticipantType getParticipantType() {
        return participantType;
    }

    public void setParticipantType(ParticipantType participantType) {
        this.participantType = participantType;
    }

    /** The entity of a wire user, or null for none. */
    public static ByteviewUser parser(com.ss.android.lark.pb.videoconference.v1.ByteviewUser user) {
        if (user == null) {
            return null;
        }
        ByteviewUser result = new ByteviewUser();
        result.setUserId(user.user_id);
        result.setDeviceId(user.device_id);
        if (user.participant_type != null) {
            result.setParticipantType(ParticipantType.valueOf(user.participant_type.getValue()));
        }
        return result;
    }
}
