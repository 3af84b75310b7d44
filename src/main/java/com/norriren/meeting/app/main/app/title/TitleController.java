package com.norriren.meeting.app.main.app.title;

import android.graphics.Bitmap;

import com.norriren.meeting.maincore.ITitleController;

/**
 * Implements ITitleController without adding any members or title behaviour of its own.
 */
public class TitleController implements ITitleController {

    /** The main page of this app draws no title bar of its own, so it takes no height. */
    @Override
    public int getTitleBarHeight() {
        return 0;
    }

    @Override
    public Bitmap getTitleBitmap() {
        return null;
    }

    @Override
    public void showTitleBar(boolean animate) {
    }

    @Override
    public void hideTitleBar(boolean animate) {
    }
}
