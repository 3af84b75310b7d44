package com.ss.video.rtc.engine;

import com.ss.video.rtc.engine.ui.VideoFrameRender;

/** Where a user's video is drawn: the view, whose video it is, and how it fills the view. */
public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int RENDER_MODE_FIT = 2;
    public static final int RENDER_MODE_ADAPTIVE = 3;

    public VideoFrameRender view;
    public String uid;
    public boolean isScreen;
    public int renderMode = RENDER_MODE_HIDDEN;

    public VideoCanvas(VideoFrameRender view, int renderMode, String uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }

    public VideoCanvas(VideoFrameRender view, int renderMode, String uid, boolean isScreen) {
        this(view, renderMode, uid);
        this.isScreen = isScreen;
    }

    /** A canvas can be drawn on once it has both a view and a user. */
    public boolean isValid() {
        return view != null && uid != null && !uid.isEmpty();
    }
}
