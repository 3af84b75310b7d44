/*
 * Keeps a static list of ready WebEditorWebView instances so a caller can take one without waiting
 * for it to be built. init sets the target count and fills the list. obtain takes the first entry,
 * detaches it from any parent view, resumes its timers and refills the list to the target before
 * returning it. fillAvailableWebView and checkAvailable both work on the static sPool and
 * sBufferSize, so every caller shares one list. recycleItem clears a view and, once clearing
 * succeeds, puts it back at the front.
 */
package com.bytedance.ee.bear.doceditor.pool;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DocEditorWebViewPool {
    public static IMoss changeQuickRedirect;
    /**
     * Used when init gets no size, and as the floor when obtain runs before any init.
     */
    private static final int DEFAULT_SIZE = 1;
    private static final String TAG = "DocEditorWebViewPool";
    private static List<WebEditorWebView> sPool;
    /**
     * Target number of cached views; stays at its default of 0 until init or obtain sets it to at
     * least 1.
     */
    private static int sBufferSize;

    DocEditorWebViewPool() {
    }

    public static void init(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 4106, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 4106, new Class[]{Context.class}, Void.TYPE);
        } else {
            init(context, DEFAULT_SIZE);
        }
    }

    public static void init(Context context, int bufferSize) {
        if (MossProxy.iS(new Object[]{context, new Integer(bufferSize)}, null, changeQuickRedirect, true, 4107, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(bufferSize)}, null, changeQuickRedirect, true, 4107, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        Log.warn(TAG, "init begin");
        // A size of 0 or below becomes 1, so fillAvailableWebView always builds at least one view.
        sBufferSize = Math.max(bufferSize, 1);
        // A new list replaces any earlier one, so views cached by a previous init are dropped.
        sPool = new ArrayList(bufferSize);
        fillAvailableWebView(context);
        Log.warn(TAG, "init finish");
    }

    public static WebEditorWebView obtain(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 4108, new Class[]{Context.class}, WebEditorWebView.class)) {
            return (WebEditorWebView) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 4108, new Class[]{Context.class}, WebEditorWebView.class);
        }
        // Covers obtain before init: sBufferSize is still 0 here, and the max lifts it to 1.
        if (sPool == null) {
            Log.info(TAG, "sPool is null");
            sBufferSize = Math.max(sBufferSize, DEFAULT_SIZE);
            sPool = new ArrayList(sBufferSize);
        }
        // The list must not be empty before remove(0), which would otherwise throw
        // IndexOutOfBoundsException.
        if (sPool.isEmpty()) {
            Log.info(TAG, "monitor: there is no cached webView");
            fillAvailableWebView(context);
        }
        WebEditorWebView webEditorWebView = sPool.remove(0);
        // Android refuses to add a view that still has a parent, so the view is detached before
        // being handed out.
        removeParent(webEditorWebView);
        webEditorWebView.resumeTimers();
        Log.warn(TAG, "obtain: " + webEditorWebView.hashCode());
        // Refills right away, so the next obtain finds a ready view. With a target of 1, the list
        // is empty after the remove, and this creates one new view.
        fillAvailableWebView(context);
        return webEditorWebView;
    }

    private static void removeParent(WebEditorWebView webEditorWebView) {
        if (MossProxy.iS(new Object[]{webEditorWebView}, null, changeQuickRedirect, true, 4109, new Class[]{WebEditorWebView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{webEditorWebView}, null, changeQuickRedirect, true, 4109, new Class[]{WebEditorWebView.class}, Void.TYPE);
        } else if (webEditorWebView.getParent() != null) {
            ((ViewGroup) webEditorWebView.getParent()).removeView(webEditorWebView);
        }
    }

    private static void fillAvailableWebView(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 4110, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 4110, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Builds views one at a time until the list holds at least sBufferSize; each view is
        // created on the application context and initialised before being added.
        while (!checkAvailable()) {
            Log.verbose(TAG, "monitor: start init webView");
            WebEditorWebView webEditorWebView = new WebEditorWebView(context.getApplicationContext());
            Log.verbose(TAG, "monitor: end init webView, webView = " + webEditorWebView.hashCode());
            webEditorWebView.init();
            sPool.add(webEditorWebView);
        }
        Log.warn(TAG, "fillAvailableWebView: current size = " + sPool.size() + "\uff0clist = " + sPool.toString());
    }

    private static boolean checkAvailable() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 4111, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 4111, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // A list already at or above the target counts as full, so nothing is created.
        return sPool.size() >= sBufferSize;
    }

    private static void recycleItem(WebEditorWebView item) {
        if (MossProxy.iS(new Object[]{item}, null, changeQuickRedirect, true, 4112, new Class[]{WebEditorWebView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, null, changeQuickRedirect, true, 4112, new Class[]{WebEditorWebView.class}, Void.TYPE);
        } else {
            // Clearing reports its result through the callback; a view whose clear failed is not
            // put back.
            item.clear(success -> {
                if (MossProxy.iS(new Object[]{item, success}, null, changeQuickRedirect, true, 4113, new Class[]{WebEditorWebView.class, Boolean.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{item, success}, (Object) null, DocEditorWebViewPool.changeQuickRedirect, true, 4113, new Class[]{WebEditorWebView.class, Boolean.class}, Void.TYPE);
                } else if (success.booleanValue()) {
                    // Below the target, the view is inserted at the front, so the next obtain
                    // takes it first.
                    if (sPool.size() < sBufferSize) {
                        Log.info(TAG, "there is no cached webView");
                        sPool.add(0, item);
                        return;
                    }
                    // At the target, the view replaces index 0 and the view cached there is
                    // dropped; with a target of 1, the one cached view is swapped for this one.
                    sPool.set(0, item);
                }
            });
        }
    }
}
