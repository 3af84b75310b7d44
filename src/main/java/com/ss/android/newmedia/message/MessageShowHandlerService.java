/*
 * Turns a push payload string into either a system notification or a direct activity launch.
 * showMessage parses the JSON into a MessageModel. If the message asks for an image type and has a
 * URL, it calls the subclass's downloadImage; otherwise it calls showNotification with no bitmap.
 * showNotification gets the target Intent from the subclass, then posts a notification from
 * buildNotification, or starts the Intent when passThrough is false. buildNotification sets the
 * channel, icon, lights, priority, sound and vibration, and buildStyledNotification picks the
 * content layout from imageType.
 */
package com.ss.android.newmedia.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.push.R;
import com.ss.android.pushmanager.client.NotificationSwitcherActions;

import org.json.JSONObject;

public abstract class MessageShowHandlerService extends MessageReceiverService {
    public static IMoss changeQuickRedirect;
    protected static WeakHandler mainHandler = new WeakHandler(Looper.getMainLooper(), new WeakHandler.IHandler() {
        @Override
        public void handleMsg(Message msg) {
        }
    });
    /**
     * Fetched again from the context on every showNotification call and only used there.
     */
    private NotificationManager notificationManager;

    public void showMessage(final Context context, final int code, final String json, final int requestCode, final String extra) {
        // When the MossProxy.iS check on changeQuickRedirect passes, the boxed arguments go to
        // MossProxy.aD and this body is skipped. The same guard, each with its own constant, opens
        // every method below.
        if (MossProxy.iS(new Object[]{context, new Integer(code), json, new Integer(requestCode), extra}, this,
                changeQuickRedirect, false, 30929,
                new Class[]{Context.class, int.class, String.class, int.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{context, new Integer(code), json, new Integer(requestCode), extra}, this,
                    changeQuickRedirect, false, 30929,
                    new Class[]{Context.class, int.class, String.class, int.class, String.class}, void.class);
            return;
        }
        // Any failure, including malformed JSON thrown by the JSONObject constructor, is printed
        // and swallowed: nothing is shown and the caller sees no error.
        try {
            MessageModel model = new MessageModel(new JSONObject(json));
            // imageType 0 means no picture. A nonzero type with an empty URL also takes the plain
            // path, where buildStyledNotification resets the type to 0 because the bitmap is null.
            if (model.imageType != 0 && !TextUtils.isEmpty(model.imageUrl)) {
                downloadImage(model.imageUrl, new ImageDownloadCallback() {
                });
            } else {
                showNotification(context, model, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNotification(Context context, MessageModel model, Bitmap bitmap) {
        if (MossProxy.iS(new Object[]{context, model, bitmap}, this, changeQuickRedirect, false, 30930,
                new Class[]{Context.class, MessageModel.class, Bitmap.class}, void.class)) {
            MossProxy.aD(new Object[]{context, model, bitmap}, this, changeQuickRedirect, false, 30930,
                    new Class[]{Context.class, MessageModel.class, Bitmap.class}, void.class);
            return;
        }
        try {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A null Intent from the subclass drops the message: no notification and no activity.
            Intent intent = createIntent(context, model);
            if (intent == null) {
                return;
            }
            // passThrough true, the default when pass_through is absent, posts a notification;
            // false launches the Intent at once from the given context.
            if (model.passThrough) {
                Notification notification = buildNotification(context, model, bitmap);
                if (notification == null) {
                    return;
                }
                // The notification id is also the PendingIntent request code. With
                // FLAG_UPDATE_CURRENT, a later message with the same id and an equal Intent
                // updates the existing PendingIntent's extras instead of keeping the old ones.
                notification.contentIntent = PendingIntent.getActivity(context, model.notificationId, intent
                        , PendingIntent.FLAG_UPDATE_CURRENT);
                // With the fixed tag app_notify, a second message with the same id replaces the
                // first on screen. Messages without an id all use 0 and so replace one another.
                notificationManager.notify("app_notify", model.notificationId, notification);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null on any exception, which showNotification treats as nothing to post.
     */
    private Notification buildNotification(Context context, MessageModel model, Bitmap bitmap) {
        if (MossProxy.iS(new Object[]{context, model, bitmap}, this, changeQuickRedirect, false, 30931,
                new Class[]{Context.class, MessageModel.class, Bitmap.class}, Notification.class)) {
            return (Notification) MossProxy.aD(new Object[]{context, model, bitmap}, this, changeQuickRedirect, false,
                    30931, new Class[]{Context.class, MessageModel.class, Bitmap.class}, Notification.class);
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // An empty title is replaced by the app's label, which becomes the ticker and content
            // title. The model object is changed in place.
            if (StringUtils.isEmpty(model.title)) {
                model.title = context.getString(info.applicationInfo.labelRes);
            }
            String channel = model.getNotifyChannel();
            // If NotificationSwitcherActions.b returns false for the message's channel, the value
            // of NotificationSwitcherActions.a() is used instead. The channel is only passed to
            // the builder from Android O on.
            if (!NotificationSwitcherActions.b(context, channel)) {
                channel = NotificationSwitcherActions.a();
            }
            Notification.Builder result;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                result = new Notification.Builder(context, channel);
            } else {
                result = new Notification.Builder(context);
            }
            long when = System.currentTimeMillis();
            result.setTicker(model.title).setAutoCancel(true);
            result.setWhen(when);
            // KITKAT_WATCH is API 20, so status_icon_l is used from Lollipop on and status_icon
            // before it.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                result.setSmallIcon(R.drawable.status_icon_l);
            } else {
                result.setSmallIcon(R.drawable.status_icon);
            }
            if (model.useLed) {
                // Green LED, on for 1000 ms and off for 2500 ms.
                result.setLights(Color.GREEN, 1000, 2500);
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                // From API 21 on, priority is high and an empty vibration pattern is set.
                // Vibration requested by the message is added later through DEFAULT_VIBRATE.
                result.setPriority(Notification.PRIORITY_HIGH);
                result.setVibrate(new long[0]);
            }
            // Sound and vibration are OR-ed into the built Notification's defaults mask after
            // build, so bits already set stay set.
            Notification notification = buildStyledNotification(result, context, model, bitmap);
            if (model.sound) {
                notification.defaults |= Notification.DEFAULT_SOUND;
            }
            if (model.useVibrator) {
                try {
                    AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    if (Logger.debug()) {
                        Logger.d("MessageShowHandlerService", "getRingerMode = " + audio.getRingerMode());
                    }
                    // Vibration is added only in vibrate or normal ringer mode, not in silent
                    // mode. The inner catch means an audio service failure loses only the
                    // vibration, not the notification.
                    switch (audio.getRingerMode()) {
                        case AudioManager.RINGER_MODE_VIBRATE:
                        case AudioManager.RINGER_MODE_NORMAL:
                            if (Logger.debug()) {
                                Logger.d("MessageShowHandlerService", "set DEFAULT_VIBRATE ");
                            }
                            notification.defaults |= Notification.DEFAULT_VIBRATE;
                            break;
                        default:
                            break;
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            return notification;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null or recycled bitmap sets imageType to 0 on the model itself, so the basic layout is
     * used. Type 1 selects big-picture, type 2 selects large-icon, and any other number falls back
     * to basic. For example, imageType 2 with a downloaded bitmap gives large-icon, but imageType
     * 2 with a null bitmap gives basic.
     */
    public Notification buildStyledNotification(Notification.Builder notificationBuilder, Context context
            , MessageModel model, Bitmap bitmap) {
        if (MossProxy.iS(new Object[]{notificationBuilder, context, model, bitmap}, this, changeQuickRedirect, false,
                30932, new Class[]{Notification.Builder.class, Context.class, MessageModel.class, Bitmap.class},
                Notification.class)) {
            return (Notification) MossProxy.aD(new Object[]{notificationBuilder, context, model, bitmap}, this,
                    changeQuickRedirect, false, 30932,
                    new Class[]{Notification.Builder.class, Context.class, MessageModel.class, Bitmap.class},
                    Notification.class);
        }
        if (notificationBuilder == null || context == null || model == null) {
            return null;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            model.imageType = 0;
        }
        switch (model.imageType) {
            case 0:
                return buildBasicNotification(notificationBuilder, context, model.title, model.text, bitmap);
            case 1:
                return buildBigPictureNotification(notificationBuilder, context, model.title, model.text, bitmap);
            case 2:
                return buildLargeIconNotification(notificationBuilder, context, model.title, model.text, bitmap);
            default:
                return buildBasicNotification(notificationBuilder, context, model.title, model.text, bitmap);
        }
    }

    /**
     * Uses the app's launcher icon as the large icon when it decodes, and ignores lookup failures.
     * From Jelly Bean on, the full text also shows expanded through BigTextStyle and build() is
     * used; earlier versions use getNotification().
     */
    public static Notification buildBasicNotification(Notification.Builder notificationBuilder
            , Context context, String title, String text, Bitmap bitmap) {
        if (MossProxy.iS(new Object[]{notificationBuilder, context, title, text, bitmap}, null, changeQuickRedirect,
                true, 30933,
                new Class[]{Notification.Builder.class, Context.class, String.class, String.class, Bitmap.class},
                Notification.class)) {
            return (Notification) MossProxy.aD(new Object[]{notificationBuilder, context, title, text, bitmap}, null,
                    changeQuickRedirect, true, 30933,
                    new Class[]{Notification.Builder.class, Context.class, String.class, String.class, Bitmap.class},
                    Notification.class);
        }
        Bitmap icon = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            icon = BitmapFactory.decodeResource(context.getResources(), info.applicationInfo.icon);
        } catch (Exception e) {
        }
        notificationBuilder.setContentTitle(title).setContentText(text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notificationBuilder.setStyle(new Notification.BigTextStyle().bigText(text));
        }
        if (icon != null && !icon.isRecycled()) {
            notificationBuilder.setLargeIcon(icon);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return notificationBuilder.build();
        }
        return notificationBuilder.getNotification();
    }

    /**
     * From Jelly Bean on, the downloaded bitmap fills both the expanded picture and the collapsed
     * large icon. If the app icon decodes, it replaces the large icon only in the expanded view
     * through bigLargeIcon. Below Jelly Bean only the title and text are set.
     */
    public static Notification buildBigPictureNotification(Notification.Builder notificationBuilder
            , Context context, String title, String text, Bitmap bitmap) {
        if (MossProxy.iS(new Object[]{notificationBuilder, context, title, text, bitmap}, null, changeQuickRedirect,
                true, 30934,
                new Class[]{Notification.Builder.class, Context.class, String.class, String.class, Bitmap.class},
                Notification.class)) {
            return (Notification) MossProxy.aD(new Object[]{notificationBuilder, context, title, text, bitmap}, null,
                    changeQuickRedirect, true, 30934,
                    new Class[]{Notification.Builder.class, Context.class, String.class, String.class, Bitmap.class},
                    Notification.class);
        }
        Bitmap icon = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            icon = BitmapFactory.decodeResource(context.getResources(), info.applicationInfo.icon);
        } catch (Exception e) {
        }
        notificationBuilder.setContentTitle(title).setContentText(text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Notification.BigPictureStyle style = new Notification.BigPictureStyle().bigPicture(bitmap).setSummaryText(text).setBigContentTitle(title);
            if (icon != null && !icon.isRecycled()) {
                style = style.bigLargeIcon(icon);
            }
            notificationBuilder.setStyle(style).setLargeIcon(bitmap);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return notificationBuilder.build();
        }
        return notificationBuilder.getNotification();
    }

    /**
     * Puts the downloaded bitmap in the large icon slot with no expanded style on every API level,
     * using build() from Jelly Bean on.
     */
    public static Notification buildLargeIconNotification(Notification.Builder notificationBuilder
            , Context context, String title, String text, Bitmap bitmap) {
        if (MossProxy.iS(new Object[]{notificationBuilder, context, title, text, bitmap}, null, changeQuickRedirect,
                true, 30935,
                new Class[]{Notification.Builder.class, Context.class, String.class, String.class, Bitmap.class},
                Notification.class)) {
            return (Notification) MossProxy.aD(new Object[]{notificationBuilder, context, title, text, bitmap}, null,
                    changeQuickRedirect, true, 30935,
                    new Class[]{Notification.Builder.class, Context.class, String.class, String.class, Bitmap.class},
                    Notification.class);
        }
        notificationBuilder.setContentTitle(title).setContentText(text).setLargeIcon(bitmap);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return notificationBuilder.build();
        }
        return notificationBuilder.getNotification();
    }

    /**
     * Type passed to downloadImage; it declares no methods.
     */
    public interface ImageDownloadCallback {
    }

    /**
     * Supplies the Intent that a tap on the notification opens, or that is started directly when
     * passThrough is false. Returning null suppresses the message.
     */
    public abstract Intent createIntent(Context context, MessageModel messageModel);

    /**
     * Called from showMessage instead of showNotification when imageType is nonzero and imageUrl
     * is non-empty.
     */
    public abstract void downloadImage(String imageUrl, ImageDownloadCallback callback);

    /**
     * Holds the arguments of one showMessage call so it can run as a Runnable. service must be set
     * before run, since run calls it directly.
     */
    public static class ShowMessageTask implements Runnable {
        public static IMoss changeQuickRedirect;
        int code;
        Context context;
        String extra;
        String json;
        int requestCode;
        MessageShowHandlerService service;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 30936, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 30936, new Class[0], Void.TYPE);
            } else {
                this.service.showMessage(this.context, this.code, this.json, this.requestCode, this.extra);
            }
        }
    }
}
