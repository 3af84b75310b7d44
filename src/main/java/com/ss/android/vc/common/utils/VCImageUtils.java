/*
 * Turns avatar keys and drawable ids into images, either by loading them into an ImageView or by
 * fetching a Bitmap synchronously, choosing the avatar source by ParticipantType. Room and user
 * avatar URLs are built by string templates on one of six image hosts, picked by getCdnAddress
 * from the key's hash, so a given key always maps to the same host. The Bitmap getters wait on
 * Glide's future and return null when loading fails. Each method starts with the MossProxy guard
 * that may return early.
 */
package com.ss.android.vc.common.utils;

import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.avatar.NeoAvatarService;
import com.norriren.meeting.utils.NeoAvatarUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.ParticipantType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 三类Image统一管理：
 * 1.服务器返回的Avatar
 *      getAvatarUrl(String, int, int)
 * 2.人员，会议室
 *      loadAvatar(String, ParticipantType, ImageView, int, int)
 *      getAvatarBitmap(String, ParticipantType, int, int)
 * 3.本地drawable资源图
 *      load(int, ImageView)
 *      getNeoDrawable(int, int, int)
 */
public class VCImageUtils {

    private static final String TAG = "VCImageUtils";
    public static IMoss changeQuickRedirect;

    /**
     * Fixed list filled once in the static block; its size is the modulus in getCdnAddress, so
     * adding or removing a host changes which host each key maps to.
     */
    private static final List<String> CDNS;

    static {
        CDNS = new ArrayList<>();
        CDNS.add("sf1-img.example");
        CDNS.add("sf3-img.example");
        CDNS.add("sf6-img.example");
        CDNS.add("lf1-img.example");
        CDNS.add("lf3-img.example");
        CDNS.add("lf6-img.example");
    }

    public static void load(int resId, ImageView view) {
        if (MossProxy.iS(new Object[]{resId, view}, null, changeQuickRedirect, true, 35195, new Class[]{int.class, ImageView.class}, void.class)) {
            MossProxy.aD(new Object[]{resId, view}, null, changeQuickRedirect, true, 35195, new Class[]{int.class, ImageView.class}, void.class);
            return;
        }

        // Uses the application context rather than the view's, so the request is not tied to an
        // Activity's lifecycle.
        Glide.with(VcContextDeps.getAppContext()).load(resId).into(view);
    }

    public static void loadAvatar(String avatarKey, ParticipantType type, ImageView view, int width, int height) {
        if (MossProxy.iS(new Object[]{avatarKey, type, view, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 35196, new Class[]{String.class, ParticipantType.class, ImageView.class, Integer.TYPE, Integer.TYPE}, void.class)) {
            MossProxy.aD(new Object[]{avatarKey, type, view, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 35196, new Class[]{String.class, ParticipantType.class, ImageView.class, Integer.TYPE, Integer.TYPE}, void.class);
            return;
        }
        // Both user types share one path; a guest ignores the key and gets the stock guest avatar.
        if (type == ParticipantType.LARK_USER || type == ParticipantType.NEO_USER) {
            NeoAvatarService.loadAvatar(avatarKey, view, width, height);
        } else if (type == ParticipantType.NEO_GUEST_USER) {
            NeoAvatarService.loadGuestAvatar(view);
        } else if (type == ParticipantType.ROOM) {
            // Rooms and every other type load the same room URL built from the key, so unknown
            // types are treated as rooms here, unlike getAvatarBitmap, which asks the image
            // dependency for them.
            VideoChatModuleDependency.getImageDependency().loadImage(VcContextDeps.getAppContext(),
                    getRoomImageUrlFromKey(avatarKey, width, height), view, width, height, null);
        } else {
            //default
            VideoChatModuleDependency.getImageDependency().loadImage(VcContextDeps.getAppContext(),
                    getRoomImageUrlFromKey(avatarKey, width, height), view, width, height, null);
        }
    }

    public static Bitmap getAvatarBitmap(String avatarKey, ParticipantType type, int width, int height) {

        if (MossProxy.iS(new Object[]{avatarKey, type, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 35197, new Class[]{String.class, ParticipantType.class, Integer.TYPE, Integer.TYPE}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{avatarKey, type, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 35197, new Class[]{String.class, ParticipantType.class, Integer.TYPE, Integer.TYPE}, Bitmap.class);
        }
        Bitmap bitmap = null;
        // Each branch leaves bitmap null on failure, so callers must handle a null result.
        if (type == ParticipantType.ROOM) {
            try {
                // submit(...).get() waits for Glide to finish, so this blocks the calling thread;
                // the request uses SIZE_ORIGINAL, so width and height only shape the URL, not the
                // decoded size.
                bitmap = Glide.with(VcContextDeps.getAppContext())
                        .asBitmap()
                        .load(getRoomImageUrlFromKey(avatarKey, width, height))
                        .centerCrop()
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else if (type == ParticipantType.LARK_USER) {
            bitmap = getNeoAvatarBitmap(avatarKey, width, height);
        } else if (type == ParticipantType.NEO_USER) {
            bitmap = getNeoAvatarBitmap(avatarKey, width, height);
        } else if (type == ParticipantType.NEO_GUEST_USER) {
            bitmap = getNeoDrawable(R.drawable.guest_avatar, width, height);
        } else {
            // Any other type, including a null type, hands the raw key to the image dependency
            // rather than a built URL.
            bitmap = VideoChatModuleDependency.getImageDependency().getBitmap(VcContextDeps.getAppContext(),
                    avatarKey, width, height);
        }

        return bitmap;

    }

    private static String getRoomImageUrlFromKey(final String key, int width, int height) {

        if (MossProxy.iS(new Object[]{key, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 35198, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 35198, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, String.class);
        }

        String cdnAddress = getCdnAddress(key);
        String templet = "https://" + cdnAddress + "/img/room-avatar/";
        return new StringBuffer(templet)
                .append(key)
                .append("~")
                .append(width <= 0 ? 0 : width)
                .append("x")
                .append(height <= 0 ? 0 : height)
                .append(".image")
                .toString();
    }

    private static Bitmap getNeoAvatarBitmap(String key, int width, int height) {

        if (MossProxy.iS(new Object[]{key, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 35199, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{key, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 35199, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Bitmap.class);
        }
        Bitmap drawable = null;
        try {
            // NeoAvatarUtils builds the URL from key and size; the call blocks until the bitmap is
            // ready or fails, and any exception gives null.
            drawable = Glide.with(VcContextDeps.getAppContext())
                    .asBitmap()
                    .load(NeoAvatarUtils.buildAvatarUrl(key, width, height))
                    .centerCrop()
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    public static Bitmap getNeoDrawable(@DrawableRes int drawableRes, int width, int height) {

        if (MossProxy.iS(new Object[]{drawableRes, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 35200, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{drawableRes, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 35200, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Bitmap.class);
        }
        Bitmap drawable = null;
        try {
            // Loads a local drawable at its original size; width and height play no part in this
            // load.
            drawable = Glide.with(VcContextDeps.getAppContext())
                    .asBitmap()
                    .load(drawableRes)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * 获取头像请求的url
     *
     * @param avatarKey
     * @param width
     * @param height
     */
    public static String getAvatarUrl(final String avatarKey, int width, int height) {

        if (MossProxy.iS(new Object[]{avatarKey, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 35201, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{avatarKey, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 35201, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, String.class);
        }
        String cdnAddress = getCdnAddress(avatarKey);
        StringBuffer urlBuilder = new StringBuffer("https://" + cdnAddress);
        urlBuilder.append("/img/user-avatar/");
        urlBuilder.append(avatarKey);
        urlBuilder.append("~");
        urlBuilder.append(Math.max(width, 0));
        urlBuilder.append("x");
        urlBuilder.append(Math.max(height, 0));
        urlBuilder.append(".image");
        Logger.d(TAG, urlBuilder.toString());
        return urlBuilder.toString();
    }

    private static String getCdnAddress(String avatarKey) {

        if (MossProxy.iS(new Object[]{avatarKey}, null, changeQuickRedirect, true, 35202, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{avatarKey}, null, changeQuickRedirect, true, 35202, new Class[]{String.class}, String.class);
        }
        // A null or empty key skips hashing and gets the first host.
        if (TextUtils.isEmpty(avatarKey)) {
            Logger.i(TAG, "avatar key is empty");
            return CDNS.get(0);
        }

        // Example: a key whose hashCode is -13 gives -13 % 6 = -1, and abs 1, so the second host.
        int index = Math.abs(avatarKey.hashCode() % CDNS.size());
        // The remainder's magnitude is below CDNS.size(), so after abs the index always falls
        // within the list; applying abs after the modulo also avoids the overflow of Math.abs on
        // Integer.MIN_VALUE.
        String cdnAddress = CDNS.get(index);
        Logger.i(TAG, "cdnAddress: " + cdnAddress);
        return cdnAddress;
    }

}
