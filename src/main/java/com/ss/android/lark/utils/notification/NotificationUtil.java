/*
 * Builds and posts Android status-bar notifications through one shared instance that holds the
 * NotificationManager and a map of the ids it has posted, with their tags. Callers get the
 * instance from inst, then call notifyMailBox or notifyProgress. Both build through
 * setCompatBuilder, which shrinks any large icon with compressBitmap and sets either a channel id
 * on Android O and later or vibration, light and sound defaults on older releases. notifyMailBox
 * posts through notifyImpl, which records the id and tag so that later refreshes and cancel can
 * check them, while notifyProgress posts directly. Channel helpers create, read and delete
 * channels on O and later, and isNotificationEnabled asks AppOpsManager by reflection whether
 * posting is allowed.
 */
package com.ss.android.lark.utils.notification;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.notification.export.entity.NotificationParam;
import com.ss.android.lark.utils.R;
import com.ss.android.util.OsVersionUtils;
import com.ss.android.util.UIUtils;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NotificationUtil {
    /**
     * Passed with a per-method number to the MossProxy calls at the head of every method except
     * the constructor. When the first call returns true, the method returns the second call's
     * result instead of running its own body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Names of the AppOpsManager field and method that isNotificationEnabled looks up by
     * reflection.
     */
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    /**
     * Channel id used by every notifyProgress call; createNotificationChannel gives it low
     * importance.
     */
    public static final String CHANNEL_ID_PROGRESS = "progress";
    /**
     * createNotificationChannel gives this id default importance, and any other unlisted id gets
     * high importance.
     */
    public static final String VC_FOREGROUND_CID = "vc_foreground";
    private NotificationManager mNotificationManager;
    /**
     * The context from the first inst call, used to create builders and to load the progress
     * texts.
     */
    private Context mContext;
    private static NotificationUtil inst;
    /**
     * Maps a notification id to the tag it was last posted with through notifyImpl.
     * A null tag is stored as is, so the id is still tracked after the notification is shown.
     */
    private Map<Integer, String> mActiveNotifications = Collections.synchronizedMap(new HashMap<Integer, String>());

    private NotificationUtil(Context ctx) {
        mContext = ctx;
        mNotificationManager =
                (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Returns the shared instance, which is created on the first call with that call's context.
     * Later calls ignore their argument and reuse the stored instance.
     */
    public static NotificationUtil inst(Context ctx) {
        if (MossProxy.iS(new Object[]{ctx}, null, changeQuickRedirect, true, 25742, new Class[]{Context.class}, NotificationUtil.class)) {
            return (NotificationUtil) MossProxy.aD(new Object[]{ctx}, null, changeQuickRedirect, true, 25742, new Class[]{Context.class}, NotificationUtil.class);
        }
        if (inst == null) {
            synchronized (NotificationUtil.class) {
                inst = new NotificationUtil(ctx);
            }
        }
        return inst;
    }

    /**
     * Shrinks a bitmap until its full-quality PNG encoding is at most 32768 bytes, then decodes
     * those final bytes into a new bitmap.
     */
    public static Bitmap compressBitmap(Bitmap image) {
        if (MossProxy.iS(new Object[]{image}, null, changeQuickRedirect, true, 25743, new Class[]{Bitmap.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{image}, null, changeQuickRedirect, true, 25743, new Class[]{Bitmap.class}, Bitmap.class);
        }
        // The first encoding only measures the original size so that the first scale factor can be
        // derived from it.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Scale each side by the square root of the size ratio, so the area shrinks by about the
        // ratio itself. Example: a 131072-byte PNG gives sqrt(32768 / 131072) = 0.5, which halves
        // width and height and quarters the pixels. A PNG already under 32768 bytes gives scale above
        // 1, and the bitmap is enlarged.
        float scale = (float) Math.sqrt((32768.0f / baos.toByteArray().length));
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
        // The stream is reset before each encode so that its length reflects only the newest
        // image.
        baos.reset();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Each further pass scales both sides to 90 percent, about 81 percent of the area, and
        // re-encodes. Example: a 200x200 image still encoding to 40000 bytes becomes 180x180 and
        // is measured again.
        while (baos.toByteArray().length > 32768) {
            matrix.setScale(0.9f, 0.9f);
            image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
            baos.reset();
            image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        }
        return BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length);
    }

    /**
     * Returns true only when the app-ops mode for posting notifications is MODE_ALLOWED for this
     * app's uid and package name.
     */
    public boolean isNotificationEnabled(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 25744, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 25744, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // For a static field, Field.get ignores its argument, so the value passed here does
            // not affect the result.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            // checkOpNoThrow reports a denied op as a mode value rather than throwing, so any mode
            // other than MODE_ALLOWED gives false.
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Reached only after a reflection failure, which is printed and then reported as
        // notifications not enabled.
        return false;
    }

    /**
     * Builds an inbox-style notification at maximum priority whose only line is the content, and
     * hands it to notifyImpl with the param's mode. The built notification is returned whether or
     * not notifyImpl actually posted it.
     */
    public Notification notifyMailBox(NotificationParam param) {
        if (MossProxy.iS(new Object[]{param}, this, changeQuickRedirect, false, 25745, new Class[]{NotificationParam.class}, Notification.class)) {
            return (Notification) MossProxy.aD(new Object[]{param}, this, changeQuickRedirect, false, 25745, new Class[]{NotificationParam.class}, Notification.class);
        }
        // The param's channel name goes into setCompatBuilder's channel id slot, so on Android O
        // and later that value becomes the notification's channel id.
        NotificationCompat.Builder builder = setCompatBuilder(param.getContentIntent(), param.getSmallIcon(), param.getLargeIcon(), param.getTicker(), param.getTitle(), param.getContent(), param.isVibrate(), param.isOngoing(), param.getSoundUri(), param.getChannelName());
        builder.setPriority(Notification.PRIORITY_MAX);

        if (!TextUtils.isEmpty(param.getSubText())) {
            builder.setSubText(param.getSubText());
        }

        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        style.addLine(param.getContent());
        if (!TextUtils.isEmpty(param.getChannelId())) {
            style.setSummaryText(param.getChannelId());
        }
        builder.setStyle(style);
        Notification notification = builder.build();
        notifyImpl(param, notification, param.getMode());
        return notification;
    }

    // mode 0 posts right away; mode 1 only refreshes a notification still active under the same tag
    private void notifyImpl(NotificationParam param, Notification notification, int mode) {
        if (MossProxy.iS(new Object[]{param, notification, new Integer(mode)}, this, changeQuickRedirect, false, 25746, new Class[]{NotificationParam.class, Notification.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{param, notification, new Integer(mode)}, this, changeQuickRedirect, false, 25746, new Class[]{NotificationParam.class, Notification.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        try {
            // Only modes 0 and 1 post anything; any other mode leaves the notification unposted
            // and the map unchanged.
            if (mode == 0) {
                mNotificationManager.notify(param.getId(), notification);
                mActiveNotifications.put(param.getId(), param.getTag());
            } else if (mode == 1) {
                // A refresh happens only when the id is tracked under a non-null tag equal to the
                // new one. Example: id 7 posted with tag "a" is refreshed for tag "a" but not for
                // "b", and an id stored with a null tag or never posted is skipped.
                String oldTag = mActiveNotifications.get(param.getId());
                if (oldTag != null) {
                    if (oldTag.equals(param.getTag())) {
                        mNotificationManager.notify(param.getId(), notification);
                        mActiveNotifications.put(param.getId(), param.getTag());
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions from the manager are printed and swallowed, so notifyMailBox still
            // returns the built notification.
            e.printStackTrace();
        }
    }

    /**
     * Posts a download-progress notification on the progress channel with no vibration and no
     * sound, using the param's type as the percentage. The id is not added to the tracking map, so
     * cancel(id) skips it unless the same id was also posted through notifyImpl; cancelAll still
     * removes it.
     */
    public void notifyProgress(NotificationParam param) {
        if (MossProxy.iS(new Object[]{param}, this, changeQuickRedirect, false, 25747, new Class[]{NotificationParam.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{param}, this, changeQuickRedirect, false, 25747, new Class[]{NotificationParam.class}, Void.TYPE);
            return;
        }
        int id = param.getId();

        NotificationCompat.Builder builder = setCompatBuilder(param.getContentIntent(), param.getSmallIcon(), param.getLargeIcon(), param.getTicker(), param.getTitle(), param.getContent(), false, param.isOngoing(), null, CHANNEL_ID_PROGRESS);
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        int type = param.getType();
        // A negative type shows the downloading text over an empty bar, and 0 to 99 keeps the
        // param's content with the bar at that value. Type 100 or more shows the finished text and
        // removes the bar. Example: type 42 draws the bar at 42 of 100.
        if (type < 0) {
            builder.setContentText(UIUtils.getString(mContext, R.string.Lark_Legacy_FileDownloading)).setProgress(100, 0, false);
        } else if (type < 100) {
            builder.setProgress(100, type, false);
        } else {
            builder.setContentText(UIUtils.getString(mContext, R.string.Lark_Legacy_FileDownloaded)).setProgress(0, 0, false);
        }
        Notification notification = builder.build();

        mNotificationManager.notify(id, notification);
    }

    /**
     * Sets the fields shared by both notification kinds and returns the builder unbuilt, so the
     * caller can add priority and style before calling build.
     */
    private NotificationCompat.Builder setCompatBuilder(PendingIntent intent, int smallIcon, Bitmap largeIcon,
                                                        String ticker, String title, String content,
                                                        boolean vibrate, boolean ongoing, Uri sound, String channelId) {
        if (MossProxy.iS(new Object[]{intent, new Integer(smallIcon), largeIcon, ticker, title, content, new Byte(vibrate ? (byte) 1 : (byte) 0), new Byte(ongoing ? (byte) 1 : (byte) 0), sound, channelId}, this, changeQuickRedirect, false, 25748, new Class[]{PendingIntent.class, Integer.TYPE, Bitmap.class, String.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, Uri.class, String.class}, NotificationCompat.Builder.class)) {
            return (NotificationCompat.Builder) MossProxy.aD(new Object[]{intent, new Integer(smallIcon), largeIcon, ticker, title, content, new Byte(vibrate ? (byte) 1 : (byte) 0), new Byte(ongoing ? (byte) 1 : (byte) 0), sound, channelId}, this, changeQuickRedirect, false, 25748, new Class[]{PendingIntent.class, Integer.TYPE, Bitmap.class, String.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, Uri.class, String.class}, NotificationCompat.Builder.class);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
        builder.setContentIntent(intent);

        builder.setSmallIcon(smallIcon);
        if (largeIcon != null) {
            // The compressed copy, not the caller's bitmap, is set as the large icon.
            largeIcon = compressBitmap(largeIcon);
            builder.setLargeIcon(largeIcon);
        }
        builder.setTicker(ticker);

        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        builder.setContentText(content);
        builder.setWhen(System.currentTimeMillis());
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);

        // On Android O and later only the channel id is set here, so the vibrate, ongoing and
        // sound arguments have no effect on those releases.
        if (OsVersionUtils.isAtLeastO()) {
            builder.setChannelId(channelId);
        } else {
            int defaults = 0;
            if (vibrate) {
                defaults = Notification.DEFAULT_VIBRATE;
            } else {
                // A pattern holding only zero is set so that the notification does not vibrate
                // when vibrate is false.
                builder.setVibrate(new long[]{0L});
            }
            // The ongoing flag only adds default lights here. Example: vibrate and ongoing both
            // true give DEFAULT_VIBRATE | DEFAULT_LIGHTS.
            if (ongoing) {
                defaults = defaults | Notification.DEFAULT_LIGHTS;
            }
            builder.setSound(sound);
            builder.setDefaults(defaults);
        }
        return builder;
    }

    /**
     * Removes every notification this app is showing and empties the tracking map, so mode-1
     * refreshes post nothing until a mode-0 post records an id again.
     */
    public void cancelAll() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 25749, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 25749, new Class[0], Void.TYPE);
            return;
        }
        try {
            mNotificationManager.cancelAll();
            mActiveNotifications.clear();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Cancels only ids recorded by notifyImpl; any other id is left showing.
     */
    public void cancel(int id) {
        if (MossProxy.iS(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 25750, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 25750, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        try {
            if (mActiveNotifications.containsKey(id)) {
                mNotificationManager.cancel(id);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Creates the channel only if no channel has that id yet, so later calls with a different
     * name, sound or flag leave an existing channel as it is. The lights argument switches
     * vibration on or off, while lights are always enabled and set to blue.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel(String channelId, String channelName, String channelDescription, Uri sound, boolean lights) {
        if (MossProxy.iS(new Object[]{channelId, channelName, channelDescription, sound, new Byte(lights ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 25751, new Class[]{String.class, String.class, String.class, Uri.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{channelId, channelName, channelDescription, sound, new Byte(lights ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 25751, new Class[]{String.class, String.class, String.class, Uri.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (mNotificationManager.getNotificationChannel(channelId) == null) {
            int importance = TextUtils.equals(channelId, CHANNEL_ID_PROGRESS)
                    ? NotificationManager.IMPORTANCE_LOW
                    : (TextUtils.equals(channelId, VC_FOREGROUND_CID)
                    ? NotificationManager.IMPORTANCE_DEFAULT
                    : NotificationManager.IMPORTANCE_HIGH);
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.enableVibration(lights);
            channel.setSound(sound, null);
            channel.setDescription(channelDescription);
            channel.enableLights(true);
            channel.setLightColor(Color.BLUE);
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * 获取通知渠道
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public NotificationChannel getNotificationChannel(String channelId) {
        if (MossProxy.iS(new Object[]{channelId}, this, changeQuickRedirect, false, 25752, new Class[]{String.class}, NotificationChannel.class)) {
            return (NotificationChannel) MossProxy.aD(new Object[]{channelId}, this, changeQuickRedirect, false, 25752, new Class[]{String.class}, NotificationChannel.class);
        }
        // Returns null when no channel has that id, which is the case createNotificationChannel
        // tests for.
        return mNotificationManager.getNotificationChannel(channelId);
    }

    /**
     * Deletes the channel with that id through the manager; any failure is printed and not
     * rethrown.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void deleteNotificationChannel(String channelId) {
        if (MossProxy.iS(new Object[]{channelId}, this, changeQuickRedirect, false, 25753, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{channelId}, this, changeQuickRedirect, false, 25753, new Class[]{String.class}, Void.TYPE);
            return;
        }
        try {
            mNotificationManager.deleteNotificationChannel(channelId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
