/*
 * A single shared router for app links. init stores a context and the app's dependency,
 * setHandlers fills a table from URI path to handler, and handleAppLink looks up the link's path,
 * runs a path check, asks the handler whether it can open the link and then lets it handle the
 * link. Swapping the table and looking a handler up both lock on the instance, so handlers can be
 * replaced while links are being opened. Logging and the statistics event go through the
 * dependency and are skipped while it is null.
 */
package com.ss.android.lark.applink;

import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes an app link (such as larkm://.../applink/meeting/join?...) to the handler of its path.
 */
public class AppLinkInstance {
    private static final String TAG = "AppLinkInstance";
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AppLinkInstance INSTANCE = new AppLinkInstance();

    private Context context;
    private AppLinkDependency dependency;
    /**
     * Keys are compared with uri.getPath() exactly, so the scheme, host and query string play no
     * part in the lookup.
     */
    private final Map<String, AppLinkHandler> handlers = new HashMap<>();

    public static AppLinkInstance getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AppLinkDependency dependency) {
        // Keeps the application context when there is one, so the long-lived singleton does not
        // hold on to an activity.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.dependency = dependency;
    }

    public synchronized void setHandlers(Map<String, AppLinkHandler> newHandlers) {
        // The old table is always dropped; a null map leaves no handlers at all.
        handlers.clear();
        if (newHandlers != null) {
            handlers.putAll(newHandlers);
        }
    }

    public boolean openAppLink(Context context, Uri uri) {
        return handleAppLink(context, uri);
    }

    /**
     * Hands the link to the handler of its path; false when there is none or it refuses.
     */
    public boolean handleAppLink(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        // Falls back to the context from init, which is still null if init has not run.
        Context ctx = context == null ? this.context : context;
        AppLink appLink = new AppLink(uri.toString(), 1);
        String path = uri.getPath();
        AppLinkHandler handler;
        // Only the lookup is locked; the handler is called outside the lock so a slow handler does
        // not block setHandlers.
        synchronized (this) {
            handler = path == null ? null : handlers.get(path);
        }
        // A missing handler or a failed path check ends here without a statistics event.
        if (handler == null || !PathCheck.checkPath(ctx, path)) {
            logInfo(TAG, "no handler for " + path);
            return false;
        }
        if (!handler.canOpen(ctx, appLink)) {
            logInfo(TAG, "handler refused " + path);
            return false;
        }
        boolean handled = handler.handle(ctx, appLink);
        if (handled) {
            appLink.markHandled();
        }
        // The event is sent whether the handler returned true or false, but not for refused or
        // unrouted links.
        logEvent(path, handled);
        return handled;
    }

    private void logEvent(String path, boolean handled) {
        if (dependency == null) {
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("path", path);
            params.put("handled", handled);
            dependency.logEvent("applink_handle", params);
        } catch (JSONException e) {
            logError(TAG, e.toString());
        }
    }

    public void logInfo(String tag, String msg) {
        if (dependency != null) {
            dependency.logInfo(tag, msg);
        }
    }

    public void logError(String tag, String msg) {
        if (dependency != null) {
            dependency.logError(tag, msg);
        }
    }
}
