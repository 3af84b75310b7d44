/*
 * A static holder through which photo picker code reaches services that the host app supplies. The
 * app stores one IDependency implementation with setDependency, and picker code fetches it with
 * getDependency before calling into it. The holder keeps no other state, and nothing here checks
 * that a value was ever set.
 */
package com.ss.android.lark.widget.photo_picker;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.OnUpdateProgressListener;
import com.ss.android.lark.chat.entity.message.MessageIdentity;
import com.ss.android.lark.chat.entity.message.content.ImageContent;
import com.ss.android.lark.image.api.IRequestCreator;

import java.io.File;

import org.json.JSONObject;

/**
 * What the photo picker needs from the rest of the app; the app hands it in at start.
 */
public class PhotoPickerModuleDependency {
    /**
     * Volatile, so an implementation set on one thread is seen by readers on other threads. It is
     * null until setDependency runs.
     */
    private static volatile IDependency dependency;

    public static void setDependency(IDependency dependency) {
        PhotoPickerModuleDependency.dependency = dependency;
    }

    /**
     * Returns null if called before setDependency, so code that can run that early must handle
     * null.
     */
    public static IDependency getDependency() {
        return dependency;
    }

    public interface IDependency {
        void sendEvent(String event);

        void sendEventWithParams(String event, JSONObject params);

        String getUserId();

        boolean isLogin();

        boolean isVideoEnabled();

        Object getResourceImage(String path);

        void checkFileState(MessageIdentity messageDetail, IGetDataCallback<Boolean> callback);

        /**
         * Annotated nullable, so callers must handle getting no file back.
         */
        @Nullable
        File downloadImage(IRequestCreator imageLoader, String srcPath, String avatarKey, int width, int height, boolean skipDsIfForbidden, boolean isVideo, boolean isLivePhoto);

        File downloadImageByKey(IRequestCreator imageLoader, String key, String token, boolean isCompress);

        /**
         * Annotated nullable, so callers must handle a key for which no path comes back.
         */
        @Nullable
        String getImageFilePath(String imageKey);

        void saveToNutStore(MessageIdentity messageDetail, IGetDataCallback<String> callback);

        void downloadMessageVideo(MessageIdentity messageDetail, String fileKey, String sourceId, IGetDataCallback<String> callback, OnUpdateProgressListener onUpdateProgressListener);

        void startPhotoEditorActivity(Context context, Fragment fragment, int requestCode, String path, String successMsg);

        void otherOpenCamera();

        void goImageForwardSelectPage(Context context, String token);

        void goImageContentForwardSelectPage(Context context, ImageContent imageContent);
    }
}
