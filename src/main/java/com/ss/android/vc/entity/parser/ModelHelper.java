package com.ss.android.vc.entity.parser;

import com.ss.android.vc.entity.ParticipantSettings;

/**
 * Converts between the wire and the local forms of the small types the requests and pushes share.
 */
public class ModelHelper {

    /** The wire status of a local camera or microphone status (UNKNOWN for none). */
    public static com.ss.android.lark.pb.videoconference.v1.ParticipantSettings.EquipmentStatus transferEquipmentStatus(
            ParticipantSettings.EquipmentStatus status) {
        int number = status == null ? 0 : status.getNumber();
        return com.ss.android.lark.pb.videoconference.v1.ParticipantSettings.EquipmentStatus.fromValue(number);
    }

    /** The local status of a wire camera or microphone status (UNKNOWN for none). */
    public static ParticipantSettings.EquipmentStatus transferEquipmentStatus(
            com.ss.android.lark.pb.videoconference.v1.ParticipantSettings.EquipmentStatus status) {
        return ParticipantSettings.EquipmentStatus.valueOf(status == null ? 0 : status.getValue());
    }
}
