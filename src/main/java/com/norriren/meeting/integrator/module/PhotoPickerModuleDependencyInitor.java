/*
 * Registers, when init runs, the object the photo picker calls back into: it logs analytics events
 * through Statistics, reports login state and user id from the login module, checks the video
 * feature gate, wraps paths as ResourceImage objects, fetches images from a local path or an
 * avatar key, saves message content to the drive service, opens the photo editor and asks the
 * video chat service to open the camera. Nearly every method first asks MossProxy.iS and, when
 * told to, returns or runs MossProxy.aD with the same arguments instead of its own body. Services
 * are looked up on each call, so init only needs to run before the picker uses its dependency.
 */
package com.norriren.meeting.integrator.module;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.component.avatar.NeoAvatarService;
import com.norriren.meeting.integrator.provider.DriveModuleProvider;
import com.norriren.meeting.integrator.provider.FeatureGatingModuleProvider;
import com.norriren.meeting.integrator.provider.ImageModuleProvider;
import com.norriren.meeting.integrator.provider.LarkPhotoEditorModuleProvider;
import com.norriren.meeting.integrator.provider.LoginModuleProvider;
import com.norriren.meeting.integrator.provider.VideoChatModuleProvider;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.NeoAvatarUtils;
import com.norriren.meeting.utils.NeoGlide;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.OnUpdateProgressListener;
import com.ss.android.lark.chat.entity.message.MessageIdentity;
import com.ss.android.lark.chat.entity.message.content.ImageContent;
import com.ss.android.lark.image.api.IRequestCreator;
import com.ss.android.lark.image.resource.ResourceImage;
import com.ss.android.lark.statistics.Statistics;
import com.ss.android.lark.widget.photo_picker.PhotoPickerModuleDependency;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class PhotoPickerModuleDependencyInitor {
    /**
     * Used by the MossProxy calls in init; the anonymous class below shadows it with its own moss
     * field.
     */
    public static IMoss moss;

    private static final Map<String, Boolean> featureFlags = new HashMap<>();

    static {
        featureFlags.put("video.enable.android.v117", false);
    }


    public static void init(Context context) {
        // As in the other initors, this static call passes null and true to MossProxy, where the
        // instance methods below pass this and false.
        if (MossProxy.iS(new Object[]{context}, null, moss, true, 9702, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, moss, true, 9702, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        PhotoPickerModuleDependency.setDependency(new PhotoPickerModuleDependency.IDependency() {
            public static IMoss moss;

            // Analytics calls go straight to Statistics: the one-argument form uses logEvent, the
            // two-argument form logEventWithParams with the JSONObject as given.
            @Override
            public void sendEvent(String event) {
                if (MossProxy.iS(new Object[]{event}, this, moss, false, 9703, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{event}, this, moss, false, 9703, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                Statistics.logEvent(event);
            }

            @Override
            public void sendEventWithParams(String event, JSONObject params) {
                if (MossProxy.iS(new Object[]{event, params}, this, moss, false, 9704, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{event, params}, this, moss, false, 9704, new Class[]{String.class, JSONObject.class}, Void.TYPE);
                    return;
                }
                Statistics.logEventWithParams(event, params);
            }

            @Override
            public String getUserId() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9706, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, moss, false, 9706, new Class[0], String.class);
                }
                // Both user id and login state are read from the login module's account manager on
                // every call; nothing is cached here.
                return LoginModuleProvider.getLoginModule().getAccountManager().getUserId();
            }

            @Override
            public boolean isLogin() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9707, new Class[0], Boolean.TYPE)) {
                    return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 9707, new Class[0], Boolean.TYPE);
                }
                return LoginModuleProvider.getLoginModule().getAccountManager().isLogin();
            }

            @Override
            public boolean isVideoEnabled() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9708, new Class[0], Boolean.TYPE)) {
                    return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 9708, new Class[0], Boolean.TYPE);
                }
                // Asks the feature gating service for video.enable.android.v117 at call time, so
                // the answer follows the gate's current state.
                return FeatureGatingModuleProvider.getFeatureGatingModule().getFeatureGatingService().isEnabled("video.enable.android.v117");
            }

            @Override
            public Object getResourceImage(String path) {
                if (MossProxy.iS(new Object[]{path}, this, moss, false, 9711, new Class[]{String.class}, Object.class)) {
                    return (Object) MossProxy.aD(new Object[]{path}, this, moss, false, 9711, new Class[]{String.class}, Object.class);
                }
                NLog.info("PhotoPickerModuleDependencyInitor", "getResourceImage");

                // Wraps the raw path without checking it; the object is returned typed as Object,
                // so callers must know it is a ResourceImage.
                ResourceImage resourceImage = new ResourceImage(path);

                return resourceImage;
            }

            @Override
            public void checkFileState(MessageIdentity messageDetail, IGetDataCallback<Boolean> callback) {
                if (MossProxy.iS(new Object[]{messageDetail, callback}, this, moss, false, 9712, new Class[]{MessageIdentity.class, IGetDataCallback.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{messageDetail, callback}, this, moss, false, 9712, new Class[]{MessageIdentity.class, IGetDataCallback.class}, Void.TYPE);
                    return;
                }
                NLog.info("PhotoPickerModuleDependencyInitor", "checkFileState");
            }

            @Override
            @Nullable
            public File downloadImage(IRequestCreator imageLoader, String srcPath, String avatarKey, int width, int height, boolean skipDsIfForbidden, boolean isVideo, boolean isLivePhoto) {
                // The three booleans are boxed as Byte 1 or 0 in both MossProxy calls.
                if (MossProxy.iS(new Object[]{imageLoader, srcPath, avatarKey, new Integer(width), new Integer(height), new Byte(skipDsIfForbidden ? (byte) 1 : (byte) 0), new Byte(isVideo ? (byte) 1 : (byte) 0), new Byte(isLivePhoto ? (byte) 1 : (byte) 0)}, this, moss, false, 9709, new Class[]{IRequestCreator.class, String.class, String.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, File.class)) {
                    return (File) MossProxy.aD(new Object[]{imageLoader, srcPath, avatarKey, new Integer(width), new Integer(height), new Byte(skipDsIfForbidden ? (byte) 1 : (byte) 0), new Byte(isVideo ? (byte) 1 : (byte) 0), new Byte(isLivePhoto ? (byte) 1 : (byte) 0)}, this, moss, false, 9709, new Class[]{IRequestCreator.class, String.class, String.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, File.class);
                }
                NLog.info("PhotoPickerModuleDependencyInitor", "downloadImage1 " + srcPath + " " + avatarKey);
                // A non-empty srcPath naming an existing file wins, and that file is returned with
                // no download, whatever avatarKey holds. For example, srcPath pointing at an
                // existing file plus avatarKey "k" returns the file, while an empty srcPath with
                // avatarKey "k" falls through to the avatar download below.
                if (!TextUtils.isEmpty(srcPath) && new File(srcPath).exists()) {
                    File f = new File(srcPath);
                    return f;
                }

                // The avatar URL is built from avatarKey with the requested width and height, then
                // downloaded through NeoGlide into a File.
                if (!TextUtils.isEmpty(avatarKey)) {
                    try {
                        // Integer.MIN_VALUE requests the original size
                        return NeoGlide.downloadFile(NeoAppContext.getAppBaseContext(), NeoAvatarUtils.buildAvatarUrl(avatarKey, width, height), Integer.MIN_VALUE, Integer.MIN_VALUE);
                    } catch (ExecutionException e) {
                        // A failed download is only printed; control falls through to the null
                        // return.
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Restores the interrupt flag that catching InterruptedException cleared,
                        // so callers up the stack can still see the interruption.
                        Thread.currentThread().interrupt();
                    }
                }

                // Null means neither an existing local file nor a usable avatar key produced a
                // file, including when the download threw.
                return null;
            }

            @Override
            public File downloadImageByKey(IRequestCreator imageLoader, String key, String token, boolean isCompress) {
                if (MossProxy.iS(new Object[]{imageLoader, key, token, new Byte(isCompress ? (byte) 1 : (byte) 0)}, this, moss, false, 9710, new Class[]{IRequestCreator.class, String.class, String.class, Boolean.TYPE}, File.class)) {
                    return (File) MossProxy.aD(new Object[]{imageLoader, key, token, new Byte(isCompress ? (byte) 1 : (byte) 0)}, this, moss, false, 9710, new Class[]{IRequestCreator.class, String.class, String.class, Boolean.TYPE}, File.class);
                }

                // The URL in this log line is built from token at 400 by 400 and serves only the
                // log; the download below does not use it.
                NLog.info("PhotoPickerModuleDependencyInitor", "downloadImage2 " + NeoAvatarUtils.buildAvatarUrl(token, 400, 400));

                // Delegates to the image module with key, token and isCompress, passing null for
                // its second and last arguments, and returns that module's File directly.
                return ImageModuleProvider.getImageModule().downloadImage(imageLoader, null, key, token, isCompress, null);
            }

            @Override
            @Nullable
            public String getImageFilePath(String imageKey) {
                return "";
            }

            @Override
            public void saveToNutStore(MessageIdentity messageDetail, IGetDataCallback<String> callback) {
                if (MossProxy.iS(new Object[]{messageDetail, callback}, this, moss, false, 9714, new Class[]{MessageIdentity.class, IGetDataCallback.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{messageDetail, callback}, this, moss, false, 9714, new Class[]{MessageIdentity.class, IGetDataCallback.class}, Void.TYPE);
                    return;
                }
                NLog.info("PhotoPickerModuleDependencyInitor", "saveToNutStore");
                // Takes the message id, the source id and the numeric value of the source type
                // from messageDetail, which therefore must not be null, and hands them with
                // callback to the drive service; the result reaches the caller only through
                // callback.
                DriveModuleProvider.Companion.getDependency().getDriveService().saveToDrive(messageDetail.getMessageId(), messageDetail.getSourceId(), messageDetail.getSourceType().getNumber(), callback);
            }

            @Override
            public void downloadMessageVideo(MessageIdentity messageDetail, String fileKey, String sourceId, IGetDataCallback<String> callback, OnUpdateProgressListener onUpdateProgressListener) {
                if (MossProxy.iS(new Object[]{messageDetail, fileKey, sourceId, callback, onUpdateProgressListener}, this, moss, false, 9713, new Class[]{MessageIdentity.class, String.class, String.class, IGetDataCallback.class, OnUpdateProgressListener.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{messageDetail, fileKey, sourceId, callback, onUpdateProgressListener}, this, moss, false, 9713, new Class[]{MessageIdentity.class, String.class, String.class, IGetDataCallback.class, OnUpdateProgressListener.class}, Void.TYPE);
                    return;
                }
                NLog.info("PhotoPickerModuleDependencyInitor", "downLoadMessageVideo");
            }

            @Override
            public void startPhotoEditorActivity(Context context, Fragment fragment, int requestCode, String path, String successMsg) {
                if (MossProxy.iS(new Object[]{context, fragment, new Integer(requestCode), path, successMsg}, this, moss, false, 9715, new Class[]{Context.class, Fragment.class, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{context, fragment, new Integer(requestCode), path, successMsg}, this, moss, false, 9715, new Class[]{Context.class, Fragment.class, Integer.TYPE, String.class, String.class}, Void.TYPE);
                    return;
                }
                NLog.info("PhotoPickerModuleDependencyInitor", "startPhotoEditorActivity");
                // launchEditor takes path and successMsg before requestCode, the reverse of this
                // method's order, so match the arguments by name when changing either signature.
                LarkPhotoEditorModuleProvider.getLarkPhotoEditorModule().launchEditor(context, fragment, path, successMsg, requestCode);
            }

            @Override
            public void otherOpenCamera() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9716, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, moss, false, 9716, new Class[0], Void.TYPE);
                    return;
                }
                // Forwards straight to the video chat service; no state is kept here.
                VideoChatModuleProvider.getVideoChatService().otherOpenCamera();
            }

            @Override
            public void goImageForwardSelectPage(Context context, String token) {
                if (MossProxy.iS(new Object[]{context, token}, this, moss, false, 9717, new Class[]{Context.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{context, token}, this, moss, false, 9717, new Class[]{Context.class, String.class}, Void.TYPE);
                    return;
                }
                NLog.info("PhotoPickerModuleDependencyInitor", "goImageForwardSelectPage");

            }

            @Override
            public void goImageContentForwardSelectPage(Context context, ImageContent imageContent) {
                if (MossProxy.iS(new Object[]{context, imageContent}, this, moss, false, 9718, new Class[]{Context.class, ImageContent.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{context, imageContent}, this, moss, false, 9718, new Class[]{Context.class, ImageContent.class}, Void.TYPE);
                    return;
                }
                NLog.info("PhotoPickerModuleDependencyInitor", "goImageForwardSelectPage");
            }
        });


    }

}
