package com.ss.android.ttvecamera.provider;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.ss.android.ttvecamera.TECameraBase;
import com.ss.android.ttvecamera.TECameraUtils;
import com.ss.android.ttvecamera.TEFrameSizei;

import java.util.List;

// Part of the stand-in for the video SDK's camera library: the provider that hands frames to the
// app's surface texture (OpenGL OES).

/** Captures into the settings' surface texture, at the supported size nearest the desired one. */
public class TESurfaceTextureProvider extends TECameraProvider {
    private final SurfaceTexture surfaceTexture;

    public TESurfaceTextureProvider(TECameraProviderManager.ProviderSettings settings, TECameraBase cameraBase) {
        super(settings, cameraBase);
        surfaceTexture = settings.surfaceTexture;
    }

    @Override
    public int chooseSize(List<TEFrameSizei> sizes, TEFrameSizei desiredSize) {
        if (sizes != null && sizes.size() > 0) {
            frameSize = TECameraUtils.getClosestFrameSize(sizes, desiredSize);
        }
        if (surfaceTexture != null) {
            surfaceTexture.setDefaultBufferSize(frameSize.width, frameSize.height);
        }
        return 0;
    }

    @Override
    public Surface getSurface() {
        return surfaceTexture == null ? null : new Surface(surfaceTexture);
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    @Override
    public int getType() {
        return 1;
    }
}
