/*
 * Answers queries whose URI carries a JSON payload in the transferDataInner parameter: it reads
 * the call type and data from the payload, passes them to CrossProcessBridge.dispatchCall and
 * returns the string result as the only cell of a one-column cursor. The authority and base URI
 * are derived from the package name once and kept in static fields shared by onCreate and
 * buildTransferUri, so callers build a URI with buildTransferUri and query it through a
 * ContentResolver. Insert, delete and update change nothing. Most methods return MossProxy.aD's
 * result instead of running their body when MossProxy.iS returns true for their id.
 */
package com.ss.android.lark.applink.bridge;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 作用是通过 ContentProvider 提供跨进程调用（IPC）的能力
 */
public class AppLinkProvider extends ContentProvider {
    public static IMoss mossTarget;
    /**
     * Only initAuthority assigns authority and baseUri, and it sets them together; a null baseUri
     * means neither has been set yet.
     */
    private static String authority;
    private static Uri baseUri;

    private static void initAuthority(final Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossTarget, true, 11648, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, mossTarget, true, 11648, new Class[]{Context.class}, Void.TYPE);
        } else if (baseUri == null && context != null) {
            authority = context.getApplicationContext().getPackageName() + ".applink";
            baseUri = Uri.parse("content://" + authority);
        }
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        if (MossProxy.iS(new Object[0], this, mossTarget, false, 11649, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, mossTarget, false, 11649, new Class[0], Boolean.TYPE)).booleanValue();
        }
        initAuthority(getContext());
        // Returning false reports a failed start to the system when no context was available to
        // build the base URI.
        return baseUri != null;
    }

    @Override // android.content.ContentProvider
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        if (MossProxy.iS(new Object[]{uri, projection, selection, selectionArgs, sortOrder}, this, mossTarget, false, 11650, new Class[]{Uri.class, String[].class, String.class, String[].class, String.class}, Cursor.class)) {
            return (Cursor) MossProxy.aD(new Object[]{uri, projection, selection, selectionArgs, sortOrder}, this, mossTarget, false, 11650, new Class[]{Uri.class, String[].class, String.class, String[].class, String.class}, Cursor.class);
        }
        // Projection, selection, arguments and sort order are ignored; every query is handled as a
        // transfer call.
        return handleTransferQuery(uri);
    }

    private Cursor handleTransferQuery(Uri uri) {
        if (MossProxy.iS(new Object[]{uri}, this, mossTarget, false, 11651, new Class[]{Uri.class}, Cursor.class)) {
            return (Cursor) MossProxy.aD(new Object[]{uri}, this, mossTarget, false, 11651, new Class[]{Uri.class}, Cursor.class);
        }
        String transferData = uri.getQueryParameter("transferDataInner");
        // A URI without the payload parameter, such as the bare base URI, yields a null cursor
        // rather than an empty one.
        if (transferData == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(transferData);
            // optString gives an empty string for a missing key, so a payload without ma_callData
            // reaches dispatchCall with "" rather than null.
            String callType = json.optString("ma_callType");
            String callData = json.optString("ma_callData");
            MatrixCursor matrixCursor = new MatrixCursor(new String[]{"CALL_RESULT"});
            // The row may hold null when dispatchCall does not answer the call type; sendCall
            // reads this cell back with getString(0).
            matrixCursor.newRow().add(CrossProcessBridge.dispatchCall(callType, callData));
            return matrixCursor;
        } catch (JSONException e) {
            Log.e("AppLinkProvider", e.getMessage());
            return null;
        }
    }

    @Override // android.content.ContentProvider
    @Nullable
    public String getType(Uri uri) {
        if (MossProxy.iS(new Object[]{uri}, this, mossTarget, false, 11652, new Class[]{Uri.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{uri}, this, mossTarget, false, 11652, new Class[]{Uri.class}, String.class);
        }
        return "vnd.android.cursor.item/vnd." + authority + ".item";
    }

    @Override // android.content.ContentProvider
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override // android.content.ContentProvider
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    /**
     * Locked on the class, both through the method modifier and the inner block, so two threads
     * cannot interleave the lazy setup of the shared static fields. Returns null when no base URI
     * exists, for example with a null context. appendQueryParameter encodes the JSON text, and
     * getQueryParameter in handleTransferQuery decodes it back.
     */
    public synchronized static Uri buildTransferUri(Context context, String transferData) {
        if (MossProxy.iS(new Object[]{context, transferData}, null, mossTarget, true, 11653, new Class[]{Context.class, String.class}, Uri.class)) {
            return (Uri) MossProxy.aD(new Object[]{context, transferData}, null, mossTarget, true, 11653, new Class[]{Context.class, String.class}, Uri.class);
        }
        synchronized (AppLinkProvider.class) {
            initAuthority(context);
            if (baseUri == null) {
                return null;
            }
            return baseUri.buildUpon().appendQueryParameter("transferDataInner", transferData).build();
        }
    }
}
