/*
 * Callback for a file save that then shows an avatar. On success it loads the saved local file
 * into the view through AvatarUtil. On failure it asks AvatarUtil to load an empty path, which
 * leaves the view with no drawable, and it logs the error. The context, view and size fields must
 * be set before the callback fires, and width and height are passed on as dp values.
 */
package com.ss.android.lark.image.impl;

import android.content.Context;
import android.widget.ImageView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.utils.FileUtil;

public final class AvatarSaveListener implements FileUtil.OnFileSaveListener {
    public static IMoss mossInstance;
    Context context;
    ImageView view;
    int width;
    int height;

    @Override
    public void onFileSaveSuccess(String localPath) {
        if (MossProxy.iS(new Object[]{localPath}, this, mossInstance, false, 13469, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{localPath}, this, mossInstance, false, 13469, new Class[]{String.class}, Void.TYPE);
            return;
        }
        AvatarUtil.loadAvatar(context, width, height, localPath, view);
    }

    @Override
    public void onFailSaveFailed(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, mossInstance, false, 13470, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, mossInstance, false, 13470, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        AvatarUtil.loadAvatar(context, width, height, "", view);
        Log.e("保存图片失败" + throwable.getMessage());
    }
}
