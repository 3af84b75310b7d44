package com.bytedance.frankie;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.frankie.monitor.MossErrorListener;
import com.bytedance.frankie.provider.PatchChangeObserver;
import com.bytedance.frankie.utils.EssayFileUtils;

/**
 * The entry of patch loading. a(config, listener) starts it with the patches stored before (other
 * processes hear of changes through FrankieProvider), a(interval) sets how often the server is
 * asked again, b() asks the server once the main thread is free (when the config allows patch
 * loading).
 */
public class Frankie {
    private static volatile Frankie instance;

    private IFrankieConfig config;
    private Application context;
    private PatchManager patchManager;
    private long fetchInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fetchRunnable = new Runnable() {
        @Override
        public void run() {
            b();
        }
    };

    public static Frankie getInstance() {
        if (instance == null) {
            synchronized (Frankie.class) {
                if (instance == null) {
                    instance = new Frankie();
                }
            }
        }
        return instance;
    }

    public static Frankie a() {
        return getInstance();
    }

    /** The api version name: the app's version name. */
    public static String a(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized void a(IFrankieConfig config, FrankieListener listener) {
        this.config = config;
        this.context = config.a();
        this.patchManager = PatchManager.getInstance(context);
        if (listener != null) {
            patchManager.addListener(listener);
        }
        if (!config.isMainProcess()) {
            Uri uri = Uri.parse("content://" + context.getPackageName() + ".frankie");
            context.getContentResolver().registerContentObserver(uri, false, new PatchChangeObserver(handler));
        }
        patchManager.init(config.getAppVersion(), EssayFileUtils.getMossDir(context));
    }

    public void a(MossErrorListener errorListener) {
        RunTimeMonitorTransfer.setErrorListener(errorListener);
    }

    public void a(long fetchInterval) {
        this.fetchInterval = fetchInterval;
    }

    public void b() {
        handler.removeCallbacks(fetchRunnable);
        if (config == null || !config.d()) {
            return;
        }
        // Asked from the main thread once it is free: at the start the hotfix task calls this
        // before the start has built the http client that the request goes through.
        handler.post(patchManager::fetchRemote);
        if (fetchInterval > 0) {
            handler.postDelayed(fetchRunnable, fetchInterval);
        }
    }

    public IFrankieConfig getConfig() {
        return config;
    }

    public Context getContext() {
        return context;
    }

    public PatchManager getPatchManager() {
        return patchManager;
    }
}
