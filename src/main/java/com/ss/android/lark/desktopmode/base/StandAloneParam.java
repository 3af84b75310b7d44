/*
 * Immutable set of what a stand-alone window launch needs: the intent, the request code to launch
 * it with, and the target width and height. All four are fixed in the constructor; the intent
 * object is kept as given, so later changes to it show here.
 */
package com.ss.android.lark.desktopmode.base;

import android.content.Intent;

/**
 * What a stand-alone window opens: the intent, its request code and the window size in dp.
 */
public class StandAloneParam {
    private final Intent intent;
    private final int requestCode;
    private final int targetWindowWidth;
    private final int targetWindowHeight;

    public StandAloneParam(Intent intent, int requestCode, int targetWindowWidth, int targetWindowHeight) {
        this.intent = intent;
        this.requestCode = requestCode;
        this.targetWindowWidth = targetWindowWidth;
        this.targetWindowHeight = targetWindowHeight;
    }

    public Intent getIntent() {
        return intent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getTargetWindowWidth() {
        return targetWindowWidth;
    }

    public int getTargetWindowHeight() {
        return targetWindowHeight;
    }
}
