/*
 * Acts as a cross-process channel through call() instead of rows: "query" reads the version and
 * key strings from the "ies_moss" preferences, "notify" fires a change on the package's ".frankie"
 * URI, and "clear" blanks the stored key. attachInfo, call and the three private helpers each
 * first pass their arguments, their own numeric id and the static moss field to MossProxy.iS. When
 * that returns true, they return what MossProxy.aD gives and skip their own body. The standard
 * data methods return null or zero, so the provider serves no data.
 */
package com.bytedance.frankie.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class FrankieProvider extends ContentProvider {

    /**
     * Static, so every instance passes the same value to each MossProxy check; nothing in this
     * class assigns it.
     */
    public static IMoss moss;

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        if (MossProxy.iS(new Object[]{context, info}, this, moss, false, 5212, new Class[]{Context.class, ProviderInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, info}, this, moss, false, 5212, new Class[]{Context.class, ProviderInfo.class}, Void.TYPE);
            return;
        }
        // The normal path must reach super.attachInfo, which stores the context that getContext()
        // in the helpers relies on.
        super.attachInfo(context, info);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (MossProxy.iS(new Object[]{method, arg, extras}, this, moss, false, 5213, new Class[]{String.class, String.class, Bundle.class}, Bundle.class)) {
            return (Bundle) MossProxy.aD(new Object[]{method, arg, extras}, this, moss, false, 5213, new Class[]{String.class, String.class, Bundle.class}, Bundle.class);
        }
        if ("query".equals(method)) {// 返回 moss 版本与 moss_key
            return buildQueryBundle();
        } else if ("notify".equals(method)) {// 通知 frankie URI 的观察者
            notifySubProcess();
        } else if ("clear".equals(method)) {// 清空 moss_key
            clearMossKey();
        }
        // "notify", "clear" and any unknown method name all return null; only "query" produces a
        // Bundle.
        return null;
    }
    /**
     * An absent version entry comes back as null, while an absent key comes back as an empty
     * string, which is the same value clearMossKey writes.
     */
    private Bundle buildQueryBundle() {

        if (MossProxy.iS(new Object[0], this, moss, false, 5214, new Class[0], Bundle.class)) {
            return (Bundle) MossProxy.aD(new Object[0], this, moss, false, 5214, new Class[0], Bundle.class);
        }
        Bundle bundle = new Bundle();
        SharedPreferences patchSp = getContext().getSharedPreferences("ies_moss", Context.MODE_PRIVATE);
        bundle.putString("moss_version_key", patchSp.getString("moss_version_key", null));
        bundle.putString("moss_key", patchSp.getString("moss_key", ""));
        return bundle;
    }

    private void notifySubProcess() {
        if (MossProxy.iS(new Object[0], this, moss, false, 5215, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 5215, new Class[0], Void.TYPE);
            return;
        }
        try {
            Uri uri = Uri.parse("content://" + getContext().getPackageName() + ".frankie");

            // A null observer argument means no registered observer is skipped.
            getContext().getContentResolver().notifyChange(uri, null);
        } catch (Exception e) {
            // Failures are logged and swallowed, so call still returns null normally.
            Log.e("Frankie", "notifySubProcess failed! " + Log.getStackTraceString(e));
        }
    }

    private void clearMossKey() {
        if (MossProxy.iS(new Object[0], this, moss, false, 5216, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 5216, new Class[0], Void.TYPE);
            return;
        }
        SharedPreferences patchSp = getContext().getSharedPreferences("ies_moss", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = patchSp.edit();
        // Stores an empty string instead of removing the entry, so a later query reports "" either
        // way.
        editor.putString("moss_key", "");
        // commit writes synchronously, so a query that follows in this process reads the cleared
        // value.
        editor.commit();
    }
    /**
     * Routes by the signature's hashCode XORed with a fixed constant; only a hash giving 0 reaches
     * super.attachInfo with the first two args cast, and every other signature returns null.
     */
    private Object dispatchSuperCall(String methodSignature, Object[] args)
    {
        switch (methodSignature.hashCode() ^ 925001719)
        {
            default:
                return null;
            case 0:
                super.attachInfo((Context)args[0], (ProviderInfo)args[1]);
                return null;
        }

    }

    /**
     * Does no setup; the call helpers open the preferences on each request instead.
     */
    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
