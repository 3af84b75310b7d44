package com.huawei.camera.camerakit;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 模式状态回调.
 *
 */
public abstract class ModeStateCallback {
    /**
     * Adapts a ModeStateCallback to the camerakit API callback. The superclass is fully qualified
     * because its simple name clashes with this class.
     */
    public static class ModeStateCallbackWrapper extends com.huawei.camerakit.api.ModeStateCallback {
        /**
         * The constructor is private, so instances come only from wrap().
         */
        private ModeStateCallbackWrapper(ModeStateCallback callback) {
            this.callback = callback;
            // Each wrapper builds its own Mode instead of taking one from the caller.
            this.mode = new Mode();
        }


        private ModeStateCallback callback;

        private Mode mode;
    }

    /**
     * Every call makes a new wrapper, so wrapping the same callback twice gives two distinct
     * objects.
     */
    static ModeStateCallbackWrapper wrap(ModeStateCallback callback) {
        return new ModeStateCallbackWrapper(callback);
    }

    /**
     * 模式错误码.
     *
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            // Unlike the action result states, the unknown mode error is 0, not -1.
            ErrorCode.ERROR_MODE_UNKNOWN,
            ErrorCode.ERROR_MODE_CAMERA_IN_USE,
            ErrorCode.ERROR_MODE_MAX_CAMERAS_IN_USE,
            ErrorCode.ERROR_MODE_CAMERA_DISABLED,
            ErrorCode.ERROR_MODE_CAMERA_DEVICE,
            ErrorCode.ERROR_MODE_CAMERA_SERVICE})
    public @interface ErrorCode {
        /** 未知异常. */
        int ERROR_MODE_UNKNOWN = 0;

        /** 相机正在使用中. */
        int ERROR_MODE_CAMERA_IN_USE = 1;

        /** 同时使用的相机数量已达最大数. */
        int ERROR_MODE_MAX_CAMERAS_IN_USE = 2;

        /** 相机已禁用. */
        int ERROR_MODE_CAMERA_DISABLED = 3;

        /** 相机设备运行时错误. */
        int ERROR_MODE_CAMERA_DEVICE = 4;

        /** 相机服务运行时错误. */
        int ERROR_MODE_CAMERA_SERVICE = 5;
    }

    /**
     * Called when there is a mode state notification.
     *
     * @param mode  The mode to which the state belongs.
     * @param state The state for the mode.
     */
    public void onModeStateChanged(Mode mode, final int state) {
    }

    /**
     * Called when there is an error on a mode.
     *
     * @param mode      The mode which occurs an error.
     * @param errorCode The error code about the error.
     *                  See {@link ErrorCode}
     * @param errorMode The operation mode when the error reports.
     */
    public void onModeError(String mode, final @ErrorCode int errorCode, int errorMode) {
    }

    /**
     * Called when there is an event on a mode.
     *
     * @param mode  The mode which occurs the event.
     * @param event The event type.
     */
    public void onModeEvent(Mode mode, int event) {
    }
}
