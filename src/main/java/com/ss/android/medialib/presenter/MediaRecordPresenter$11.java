/*
 * Forwards only failed screen-shot statuses to a picture callback. A negative status reaches
 * onPicture with a null bitmap and that status. A status of zero or more, or a null callback,
 * produces no call at all.
 */
package com.ss.android.medialib.presenter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.common.Common;

public class MediaRecordPresenter$11 implements Common.IShotScreenCallback {
    public static IMoss mossHandle;
    MediaRecordPresenter.OnPictureCallback pictureCallback;

    @Override
    public void onShotScreen(int i) {
        // The body runs only when MossProxy.iS returns false. Otherwise MossProxy.aD takes the
        // call.
        if (!MossProxy.iS(new Object[]{new Integer(i)}, this, mossHandle, false, 30384, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MediaRecordPresenter.OnPictureCallback onPictureCallback = this.pictureCallback;
            if (onPictureCallback != null && i < 0) {
                onPictureCallback.onPicture(null, i);
                return;
            }
            return;
        }
        MossProxy.aD(new Object[]{new Integer(i)}, this, mossHandle, false, 30384, new Class[]{Integer.TYPE}, Void.TYPE);
    }
}
