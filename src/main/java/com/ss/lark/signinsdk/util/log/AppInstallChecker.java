/*
 * Reports which packages from a fixed set are installed on the device, as text for logging. A
 * static map links each package name to a short label. getAppInstallDetailInfo and
 * getAppInstallConciseInfo both walk that map and ask ApkUtils.getAppInstallInfo about each
 * package, using the same activity class name. getCurrentApp looks up the label of the running
 * package and caches it. The methods depend only on the stored Context, so they can be called in
 * any order.
 */
package com.ss.lark.signinsdk.util.log;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.util.ApkUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class AppInstallChecker {


    /**
     * Keys are package names and values are the labels used in the concise report. HashMap has no
     * fixed iteration order, so the entries in both reports can appear in any order.
     */
    private static final Map<String, String> PKGNAMES = new HashMap<>();

    static {
        PKGNAMES.put("com.ss.android.lark", "feishu");
        PKGNAMES.put("com.ss.android.lark.debug", "feishu_d");

        PKGNAMES.put("com.norriren.suite", "lark");
        PKGNAMES.put("com.norriren.suite.debug", "lark_d");
    }

    public static IMoss changeQuickRedirect;

    private Context mContext;
    /**
     * Cached label of the running package. It stays null when the package is not a key of
     * PKGNAMES, and in that case the lookup runs again on every call.
     */
    private String mCurrentApp = null;


    public AppInstallChecker(@NonNull Context context) {
        mContext = context;
    }

    public String getAppInstallDetailInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45987, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45987, new Class[0], String.class);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("App installed Env：").append("current app ").append(this.mContext.getPackageName()).append("; ");

            Iterator iterator = PKGNAMES.keySet().iterator();

            while(iterator.hasNext()) {
                String pkgName = (String)iterator.next();
                String ret = ApkUtils.getAppInstallInfo(this.mContext, pkgName, "com.ss.android.lark.main.router.RouterActivity");
                // Packages for which getAppInstallInfo returns null are left out. If none match,
                // the result holds only the current-package prefix.
                if (ret != null) {
                    sb.append(ret).append("; ");
                }
            }

            return sb.toString();
        }
    }

    public String getCurrentApp() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45988, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45988, new Class[0], String.class);
        } else {
            if (this.mCurrentApp == null) {
                String pkgName = this.mContext.getPackageName();
                this.mCurrentApp = (String)PKGNAMES.get(pkgName);
            }

            return this.mCurrentApp;
        }
    }

    public String getAppInstallConciseInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45989, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45989, new Class[0], String.class);
        } else {
            StringBuilder sb = new StringBuilder(32);

            Entry entry;
            for(Iterator iterator = PKGNAMES.entrySet().iterator(); iterator.hasNext(); ) {
                entry = (Entry)iterator.next();
                if (ApkUtils.getAppInstallInfo(this.mContext, (String)entry.getKey(), "com.ss.android.lark.main.router.RouterActivity") != null) {
                    sb.append((String)entry.getValue());
                    sb.append("-");
                }
            }

            // 去掉末尾多余的"-"
            if (sb.length() > 1) {
                // With two matches the buffer reads "a-b-" and becomes "a-b". With no matches it
                // stays empty and "" is returned.
                sb.deleteCharAt(sb.length() - 1);
            }

            return sb.toString();
        }
    }
}
