/*
 * Gathers the state codes reported for camera actions (preview, single capture, burst, recording,
 * focus, face detection, scene detection and parameter setting). Each code set is a State
 * annotation inside a result class derived from AbstractResult. A subclass overrides onFocusResult
 * or onFaceDetectionResult, both empty by default, to receive the mode, an int state from the
 * matching State set and an optional result object. In every set, negative values are errors and
 * positive values are progress steps, so state < 0 separates failures from progress.
 */
package com.huawei.camera.camerakit;

import android.hardware.camera2.params.Face;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 动作状态回调.
 *
 */
public abstract class ActionStateCallback {
    /**
     * Common base of the result types; its package-private constructor means only classes in this
     * package can extend it.
     */
    public abstract static class AbstractResult {
        /**
         * Hide constructor.
         *
         */
        AbstractResult() {
        }
    }

    /**
     * 预览操作动作结果.
     */
    public static final class PreviewResult extends AbstractResult {
        /**
         * SOURCE retention means the IntDef only lets lint check that an int used as a preview
         * state is one of these three values; nothing of it remains at run time, so the state is a
         * plain int.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({State.ERROR_UNKNOWN, State.PREVIEW_STARTED, State.PREVIEW_STOPPED})
        public @interface State {
            /** 未知异常. */
            int ERROR_UNKNOWN = -1;

            /** 预览已启动. */
            int PREVIEW_STARTED = 1;

            /** 预览已停止. */
            int PREVIEW_STOPPED = 2;
        }
    }

    /**
     * 拍照操作动作结果.
     *
     */
    public static final class TakePictureResult extends AbstractResult {
        /**
         * Errors run from -1 to -3 and progress runs from 1 to 6, with the positive values
         * numbered in the order listed, from CAPTURE_STARTED to CAPTURE_FILE_SAVED.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({
                // ERROR_UNKNOWN is defined by reference to the preview set, so it stays -1 and
                // means the same error in both sets.
                State.ERROR_UNKNOWN, State.ERROR_CAPTURE_NOT_READY, State.ERROR_FILE_IO,

                State.CAPTURE_STARTED,
                State.CAPTURE_EXPOSURE_BEGIN,
                State.CAPTURE_EXPOSURE_END,
                State.CAPTURE_SHUTTER,
                State.CAPTURE_COMPLETED,
                State.CAPTURE_FILE_SAVED,
        })
        public @interface State {
            /** 未知异常. */
            int ERROR_UNKNOWN = PreviewResult.State.ERROR_UNKNOWN;

            /** 拍照前或拍照时预览未开始. */
            int ERROR_CAPTURE_NOT_READY = -3;

            /** 拍照文件IO错误. */
            int ERROR_FILE_IO = -2;

            /** 拍照已开始. */
            int CAPTURE_STARTED = 1;

            /** 开始曝光. */
            int CAPTURE_EXPOSURE_BEGIN = 2;

            /** 结束曝光. */
            int CAPTURE_EXPOSURE_END = 3;

            /** 拍照快门已响应. */
            int CAPTURE_SHUTTER = 4;

            /** 拍照已完成. */
            int CAPTURE_COMPLETED = 5;

            /** 拍照文件已经写入. */
            int CAPTURE_FILE_SAVED = 6;
        }
    }

    /**
     * 连拍操作动作结果.
     *
     */
    public static final class BurstResult extends AbstractResult {
        /**
         * Burst errors reuse the single-capture error values, so -3, -2 and -1 mean the same
         * failure whether a capture or a burst reports them; burst progress values start again at
         * 1.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({
                State.ERROR_UNKNOWN, State.ERROR_BURST_NOT_READY, State.ERROR_FILE_IO,

                State.BURST_STARTED,
                State.BURST_ONCE,
                State.BURST_COMPLETED,
                State.BURST_ALL_FILE_SAVED
        })
        public @interface State {
            /** 未知异常. */
            int ERROR_UNKNOWN = TakePictureResult.State.ERROR_UNKNOWN;

            /** 连拍前或连拍时预览未开启. */
            int ERROR_BURST_NOT_READY = TakePictureResult.State.ERROR_CAPTURE_NOT_READY;

            /** 连拍文件IO错误. */
            int ERROR_FILE_IO = TakePictureResult.State.ERROR_FILE_IO;

            /** 连拍已开始. */
            int BURST_STARTED = 1;

            /** 单次连拍完成. */
            int BURST_ONCE = 2;

            /** 所有连拍完成. */
            int BURST_COMPLETED = 3;

            /** 所有连拍文件已经写入. */
            int BURST_ALL_FILE_SAVED = 4;
        }
    }

    /**
     * 录制操作动作结果.
     *
     */
    public static final class RecordingResult extends AbstractResult {
        /**
         * Recording lists only the shared unknown error, -1, so this annotation checks no progress
         * state for recording.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({State.ERROR_UNKNOWN})
        public @interface State {
            /** 未知异常. */
            int ERROR_UNKNOWN = PreviewResult.State.ERROR_UNKNOWN;
        }
    }

    /**
     * 聚焦操作动作结果.
     *
     */
    public static final class FocusResult extends AbstractResult {
        /**
         * Here ERROR_UNKNOWN is the literal -1 rather than a reference to another set, but it has
         * the same value as in every other set; focus progress is numbered 1 to 5.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({
                State.ERROR_UNKNOWN,

                State.FOCUS_MODE_CHANGED,
                State.FOCUS_MOVING,
                State.FOCUS_LOCKED,
                State.FOCUS_SUCCEED,
                State.FOCUS_FAILED
        })
        public @interface State {
            /** 未知异常. */
            int ERROR_UNKNOWN = -1;

            /** 聚焦模式已切换. */
            int FOCUS_MODE_CHANGED = 1;

            /** 聚焦正在进行中. */
            int FOCUS_MOVING = 2;

            /** 已进入聚焦锁定状态. */
            int FOCUS_LOCKED = 3;

            /** 聚焦成功. */
            int FOCUS_SUCCEED = 4;

            /** 聚焦失败. */
            int FOCUS_FAILED = 5;
        }
    }

    /**
     * 人脸检测操作动作结果.
     *
     */
    public static final class FaceDetectionResult extends AbstractResult {
        /**
         * get faces.
         * @return faces
         */
        public Face[] getFaces() {
            // If no api result is held, this returns a new zero-length array, so a caller can
            // iterate without a null check on this path; otherwise it returns the api result's
            // faces.
            return apiResult == null ? new Face[0] : apiResult.getFaces();
        }

        /**
         * FACE_SMILE_DETECTED (2) is a separate value from FACE_DETECTED (1), so a test for state
         * == FACE_DETECTED alone does not match a smile report.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({
                FaceDetectionResult.State.ERROR_UNKNOWN,

                FaceDetectionResult.State.FACE_DETECTED,
                FaceDetectionResult.State.FACE_SMILE_DETECTED})
        public @interface State {
            /** 未知异常. */
            int ERROR_UNKNOWN = -1;

            /** 人脸已检测到. */
            int FACE_DETECTED = 1;

            /** 人的笑脸已检测到. */
            int FACE_SMILE_DETECTED = 2;
        }

        /**
         * The api-layer result that getFaces reads; while this field is null, getFaces returns an
         * empty array.
         */
        private com.huawei.camerakit.api.ActionStateCallback.FaceDetectionResult apiResult;
    }

    /**
     * 场景检测操作动作结果.
     *
     */
    public static final class SceneDetectionResult extends AbstractResult {
        /**
         * Besides the shared -1 error, scene detection has one progress value, SCENE_DETECTED (1).
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({
                State.ERROR_UNKNOWN,

                State.SCENE_DETECTED})
        public @interface State {
            /** 未知异常. */
            int ERROR_UNKNOWN = -1;

            /** 场景已检测到. */
            int SCENE_DETECTED = 1;
        }
    }

    /**
     * 参数设置操作动作结果.
     *
     */
    public static final class ParametersResult extends AbstractResult {
        /**
         * PARAMETERS_RESULT (1) is the only non-error state for parameter setting.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({
                State.ERROR_UNKNOWN,

                State.PARAMETERS_RESULT})
        public @interface State {
            /** 未知异常. */
            int ERROR_UNKNOWN = -1;

            /** 参数设置已经应用. */
            int PARAMETERS_RESULT = 1;
        }
    }

    /**
     * Extends the api-layer ActionStateCallback without adding members, so an instance can be
     * passed wherever that api type is expected and behaves as that type.
     */
    public static final class StateCallbackWrapper extends com.huawei.camerakit.api.ActionStateCallback {
    }

    /**
     * Called when there is a focus result update notification.
     *
     * @param mode   The mode to which the action result belongs.
     * @param state  The state for the focus action.
     * @param result See {@link FocusResult} or null if don't care.
     */
    public void onFocusResult(Mode mode, int state, @Nullable FocusResult result) {
    }

    /**
     * Called when there is a face detection result update notification.
     *
     * @param mode   The mode to which the action result belongs.
     * @param state  The state for the face detection action.
     * @param result See {@link FaceDetectionResult} or null if don't care.
     */
    public void onFaceDetectionResult(Mode mode, int state, @Nullable FaceDetectionResult result) {

    }
}
