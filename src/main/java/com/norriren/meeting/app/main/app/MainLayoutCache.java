/*
 * Keeps one inflated main layout between calls so a screen can reuse it instead of inflating it
 * again. The single instance is created when getInstance first touches InstanceHolder. Every read
 * and write of the cached view happens under the instance's lock, so getMainView and clearCache
 * never interleave.
 */
package com.norriren.meeting.app.main.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.main.R;

public class MainLayoutCache {
    public static IMoss mossRedirect;
    private ViewGroup mCacheView;

    public static MainLayoutCache getInstance() {
        return MainLayoutCache.InstanceHolder.instance;
    }

    public static class InstanceHolder {
        static MainLayoutCache instance = new MainLayoutCache();

        private InstanceHolder() {
        }
    }

    // Get the cached mainview if it belong to the Activity, otherwise create a new one
    public View getMainView(Activity activity, boolean clearCache) {
        if (MossProxy.iS(new Object[]{activity, new Byte(clearCache ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 7760, new Class[]{Activity.class, Boolean.TYPE}, View.class)) {
            return (View) MossProxy.aD(new Object[]{activity, new Byte(clearCache ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 7760, new Class[]{Activity.class, Boolean.TYPE}, View.class);
        }
        synchronized (this) {
            // The cache matches only the exact activity it was inflated with: the first call for A
            // inflates, a second call for A reuses that view, and a call for B inflates anew and
            // replaces it.
            if (mCacheView == null || mCacheView.getContext() != activity) {
                // Inflating with a null parent leaves the view unattached, so the caller must add
                // it to a container.
                mCacheView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.main_fragment_layout, null);
            }

            final ViewGroup mainView = mCacheView;
            if (clearCache) {
                mCacheView = null;
            }
            return mainView;
        }
    }

    public void clearCache() {
        synchronized (this) {
            mCacheView = null;
        }
    }
}
