/*
 * Packs the app's logs off the main thread and reports the resulting file on the main thread.
 * packLogAsync submits buildLogPack to the shared IO pool. buildLogPack calls
 * NeoJournalUtils.packLogs and posts notifyCallback to the main looper, and notifyCallback hands
 * the file to the caller. Each method first calls MossProxy.iS with the static mossRedirect and
 * its own id; when that returns true, MossProxy.aD receives the same arguments and the normal body
 * is skipped.
 */
package com.norriren.meeting.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.thread.CoreThreadPool;

import java.io.File;

public class NeoLogPack {
    public static IMoss mossRedirect;

    /**
     * Returns at once; the callback runs later, and only if packing completes without an
     * exception.
     */
    public static void packLogAsync(Context context, String appName, String subject, String body, ILogPackCallback callback) {
        if (MossProxy.iS(new Object[]{context, appName, subject, body, callback}, null, mossRedirect, true, 10696, new Class[]{Context.class, String.class, String.class, String.class, ILogPackCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, appName, subject, body, callback}, null, mossRedirect, true, 10696, new Class[]{Context.class, String.class, String.class, String.class, ILogPackCallback.class}, Void.TYPE);
            return;
        }
        CoreThreadPool.getInstance().getIOThreadPool().submit(() -> buildLogPack(context, appName, subject, body, callback));
    }

    private static void buildLogPack(Context context, String appName, String subject, String body, ILogPackCallback callback) {
        if (MossProxy.iS(new Object[]{context, appName, subject, body, callback}, null, mossRedirect, true, 10697, new Class[]{Context.class, String.class, String.class, String.class, ILogPackCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, appName, subject, body, callback}, null, mossRedirect, true, 10697, new Class[]{Context.class, String.class, String.class, String.class, ILogPackCallback.class}, Void.TYPE);
            return;
        }
        try {
            File log = NeoJournalUtils.packLogs(context.getApplicationContext(), "@", appName, subject, body, "");
            // Posting to the main looper means onLogPack runs on the main thread rather than on
            // the pool thread that built the file.
            new Handler(Looper.getMainLooper()).post(() -> notifyCallback(callback, log));
        } catch (Exception e) {
            // On any failure the stack trace is printed and the callback is never called, so the
            // caller gets no signal of the error.
            e.printStackTrace();
        }
    }

    private static void notifyCallback(ILogPackCallback callback, File log) {
        if (MossProxy.iS(new Object[]{callback, log}, null, mossRedirect, true, 10698, new Class[]{ILogPackCallback.class, File.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback, log}, null, mossRedirect, true, 10698, new Class[]{ILogPackCallback.class, File.class}, Void.TYPE);
            return;
        }
        // A null callback is allowed; the packed file is then simply not reported to anyone.
        if (callback != null) {
            callback.onLogPack(log);
        }
    }

    public interface ILogPackCallback {
        void onLogPack(File log);
    }
}
