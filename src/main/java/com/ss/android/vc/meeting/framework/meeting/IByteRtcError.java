/*
 * Re-exports four RTC engine error codes from RtcConstants, each tagged with a Description kept at
 * runtime, so its readable text can be read back by reflection when the code is logged.
 */
package com.ss.android.vc.meeting.framework.meeting;

import com.ss.android.vc.irtc.RtcConstants;

/**
 * The RTC engine's error codes that the meeting names in its logs.
 */
public interface IByteRtcError {

    /**
     * Values are taken from RtcConstants, so they follow those constants.
     */
    @Description(desc = "joined elsewhere with the same user")
    int BRERR_DUPLICATE_LOGIN = RtcConstants.BRERR_DUPLICATE_LOGIN;

    @Description(desc = "no permission for the camera")
    int BRERR_VDM_CAMERA_NOT_AUTHORIZED = RtcConstants.BRERR_VDM_CAMERA_NOT_AUTHORIZED;

    @Description(desc = "no permission for the microphone")
    int BRERR_ADM_NO_PERMISSION = RtcConstants.BRERR_ADM_NO_PERMISSION;

    @Description(desc = "the camera was taken by another app")
    int CAMERA_ERROR_EVICTED = RtcConstants.CAMERA_ERROR_EVICTED;
}
