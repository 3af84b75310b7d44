/*
 * Constant names for camera events recorded in the statistics report: opening, first frame,
 * configuration, freezes, errors, disconnects, closing and camera switches. The private
 * constructor prevents instances.
 */
package com.ss.video.rtc.engine.statistics;

/** The camera event names that the statistics report records. */
public final class CameraEvent {
    public static final String CAMERA_OPENING = "camera_opening";
    public static final String FIRST_FRAME_AVAILABLE = "first_frame_available";
    public static final String CAMERA_CONFIG = "camera_config";
    public static final String CAMERA_FREEZED = "camera_freezed";
    public static final String CAMERA_ERROR = "camera_error";
    public static final String CAMERA_DISCONNECTED = "camera_disconnected";
    public static final String CAMERA_CLOSED = "camera_closed";
    public static final String SWITCH_CAMERA_DONE = "switch_camera_done";
    public static final String SWITCH_CAMERA_ERROR = "switch_camera_error";

    private CameraEvent() {
    }
}
