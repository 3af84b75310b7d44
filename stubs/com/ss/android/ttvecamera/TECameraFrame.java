package com.ss.android.ttvecamera;

import android.graphics.ImageFormat;

// Part of the stand-in for the video SDK's camera library: a captured frame.

/** A captured frame: its size, time, pixels (a buffer or image planes), rotation, format and facing. */
public class TECameraFrame {
    public enum ETEPixelFormat {
        PIXEL_FORMAT_YUV420,
        PIXEL_FORMAT_NV21,
        PIXEL_FORMAT_JPEG,
        PIXEL_FORMAT_OpenGL_OES,
        PIXEL_FORMAT_Count
    }

    public final int width;
    public final int height;
    public final long timestamp;
    public byte[] buffer;
    public TEPlane planes;
    public int rotation;
    public ETEPixelFormat format;
    public int facing;

    public TECameraFrame(int width, int height, long timestamp) {
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
    }

    public void initWithBuffer(byte[] buffer, int rotation, ETEPixelFormat format, int facing) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.format = format;
        this.facing = facing;
    }

    public void initWithPlanes(TEPlane planes, int rotation, ETEPixelFormat format, int facing) {
        this.planes = planes;
        this.rotation = rotation;
        this.format = format;
        this.facing = facing;
    }

    /** The android.graphics.ImageFormat of a pixel format; YUV_420_888 where there is none of its own. */
    public static int toImageFormat(ETEPixelFormat format) {
        if (format == ETEPixelFormat.PIXEL_FORMAT_NV21) {
            return ImageFormat.NV21;
        }
        if (format == ETEPixelFormat.PIXEL_FORMAT_JPEG) {
            return ImageFormat.JPEG;
        }
        return ImageFormat.YUV_420_888;
    }
}
