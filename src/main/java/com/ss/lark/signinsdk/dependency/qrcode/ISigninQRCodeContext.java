/*
 * Gives QR scan code its Context and setters for an activity-destroy listener and an album-click
 * listener, plus startSpot with no arguments or result.
 */
package com.ss.lark.signinsdk.dependency.qrcode;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface ISigninQRCodeContext {

    /**
     * Receives the Activity that is being destroyed.
     */
    public interface IActivityDestoryListener {
        void onActivityDestory(Activity activity);
    }

    public interface IViewClickListener {
        void onAlbumClick(View view);
    }

    Context getContext();

    void setActivityDestroyListener(IActivityDestoryListener iActivityDestoryListener);

    void setViewClickListener(IViewClickListener iViewClickListener);

    void startSpot();
}
