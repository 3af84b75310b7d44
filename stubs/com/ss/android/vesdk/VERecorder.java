package com.ss.android.vesdk;

// Part of the stand-in for the video SDK (its recorder and effect engine are native and not in
// the tree): a type that its recorder keeps, with no members called.

/** The video SDK's recorder: the listeners and callbacks that its recorder bases keep. */
public class VERecorder {
    public interface VECameraZoomListener {
    }

    public interface VECherEffectParamCallback {
    }

    public interface VEEffectAlgorithmCallback {
    }

    public interface VEFaceInfoCallback {
    }

    public interface OnFrameAvailableListenerExt {
    }

    public interface VEHandDetectCallback {
    }

    public interface DetectListener {
    }

    public interface VESATZoomListener {
    }

    public interface VESlamDetectListener {
    }

    public interface VEPreviewRadioListener {
    }

    public interface VESceneDetectCallback {
    }

    public interface VESkeletonDetectCallback {
    }

    public interface VESmartBeautyCallback {
    }

    public interface ITakePictureListener {
    }

    public interface VEShaderZoomListener {
    }
}
