package com.huawei.camerakit.api;

import android.hardware.camera2.params.Face;

/** Stand-in for the Huawei camera kit, a device SDK that cannot run here: only the members the camera code uses. */
public abstract class ActionStateCallback {
    /** The faces found in a preview frame. */
    public static class FaceDetectionResult {
        private final Face[] faces;

        public FaceDetectionResult(Face[] faces) {
            this.faces = faces;
        }

        public Face[] getFaces() {
            return faces == null ? new Face[0] : faces;
        }
    }
}
