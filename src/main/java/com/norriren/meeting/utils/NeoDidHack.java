/*
 * Waits for the app-log device id to become non-empty and different from a known old value, then
 * passes it to an IAppLogDidLoaded callback. notifyWhenDidLoaded checks once right away; otherwise
 * it posts a shared Runnable to a main-looper Handler. That Runnable runs checkDidLoaded every 100
 * ms until the id appears or the static retryCount passes 30. isValidDid separately checks the top
 * byte of a numeric id, and each method defers to MossProxy.aD when MossProxy.iS accepts its
 * arguments.
 */
package com.norriren.meeting.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.applogbridge.AppLogProxy;
import com.ss.android.lark.log.Log;

public class NeoDidHack {

    public static IMoss moss;

    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Runnable retryRunnable;

    /**
     * Counts failed checks; it is static, so every wait shares it.
     */
    private static int retryCount = 0;

    public interface IAppLogDidLoaded {
        void onDidLoaded(String did);
    }


    public static boolean isValidDid(String did) {
        if (MossProxy.iS(new Object[]{did}, null, moss, true, 10539, new Class[]{String.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{did}, null, moss, true, 10539, new Class[]{String.class},
                    boolean.class);
        }
        if (!TextUtils.isEmpty(did)) {
            // A string that does not parse as a long, including one too large for a long, lands in
            // the catch and counts as invalid.
            try {
                // the top byte of the numeric id must be 0x10
                long _did = Long.parseLong(did) >> 56 ^ 0x10L;
                // The shift is arithmetic, so a negative id keeps its sign bits and never passes.
                // An id of 0 shifts to 0, and the xor then leaves 0x10, which also fails.
                return _did == 0;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }


    public static void notifyWhenDidLoaded(String oldDid, IAppLogDidLoaded appLogDidLoaded) {
        if (MossProxy.iS(new Object[]{oldDid, appLogDidLoaded}, null, moss, true, 10541, new Class[]{String.class,
                IAppLogDidLoaded.class}, void.class)) {
            MossProxy.aD(new Object[]{oldDid, appLogDidLoaded}, null, moss, true, 10541, new Class[]{String
                    .class, IAppLogDidLoaded.class}, void.class);
            return;
        }
        Log.i("NeoDidHack", "notifyAppLogDid");
        String appLogDid = AppLogProxy.getDid();
        // A did counts as loaded only when it is non-empty and differs from oldDid, so passing the
        // current did waits for a new one.
        if (!TextUtils.isEmpty(appLogDid) && !appLogDid.equals(oldDid)) {
            Log.i("NeoDidHack", "notifyAppLogDid onAppLogDidLoaded-1 " + appLogDid);
            appLogDidLoaded.onDidLoaded(appLogDid);
        } else {
            if (retryRunnable == null) {
                retryRunnable = () -> {
                    checkDidLoaded(oldDid, appLogDidLoaded);
                };
            }
            // Posts to the main looper, so a callback that comes from a retry runs on the main
            // thread.
            mainHandler.postDelayed(retryRunnable, 100);
        }
    }

    private static void checkDidLoaded(String oldDid, IAppLogDidLoaded appLogDidLoaded) {
        if (MossProxy.iS(new Object[]{oldDid, appLogDidLoaded}, null, moss, true, 10542, new Class[]{String.class,
                IAppLogDidLoaded.class}, void.class)) {
            MossProxy.aD(new Object[]{oldDid, appLogDidLoaded}, null, moss, true, 10542, new Class[]{String
                    .class, IAppLogDidLoaded.class}, void.class);
            return;
        }
        String appLogDid = AppLogProxy.getDid();
        if (!TextUtils.isEmpty(appLogDid) && !appLogDid.equals(oldDid)) {
            Log.i("NeoDidHack", "notifyAppLogDid onAppLogDidLoaded-2 " + appLogDid + " retrycount " + retryCount);
            appLogDidLoaded.onDidLoaded(appLogDid);
        } else {
            retryCount++;
            // Starting from a zero count, this allows 30 re-posts after the first post, so about
            // 31 checks over roughly 3 seconds. On failure it only writes a log line, and the
            // callback is not called.
            if (retryCount <= 30) {
                mainHandler.postDelayed(retryRunnable, 100);
            } else {
                Log.i("NeoDidHack", "notifyAppLogDid onAppLogDidLoaded try fail");
            }
        }
    }
}
