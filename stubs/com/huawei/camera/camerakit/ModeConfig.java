package com.huawei.camera.camerakit;

import android.util.Size;
import android.view.Surface;

/** Stand-in for the Huawei camera kit, a device SDK that cannot run here: only the members the camera code uses. */
/* The surfaces a mode is configured with. */
public class ModeConfig {
    /** Builds a mode's configuration. */
    public static class Builder {
        private Surface previewSurface;
        private Size imageSize;
        private int imageFormat;
        private Surface videoSurface;

        /** Adds the preview surface. */
        public Builder a(Surface surface) {
            previewSurface = surface;
            return this;
        }

        /** Adds a still image output of the size and format. */
        public Builder a(Size size, int format) {
            imageSize = size;
            imageFormat = format;
            return this;
        }

        /** Adds the video surface. */
        public Builder b(Surface surface) {
            videoSurface = surface;
            return this;
        }
    }
}
