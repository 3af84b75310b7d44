/*
 * Sends a path check through AppLinkProvider and answers it on the provider's side.
 * checkPathAcrossProcess wraps the path in JSON, sendCall wraps that with the call type, builds
 * the transfer URI and queries it, and dispatchCall, reached from the provider, unpacks the data
 * and asks PathCheck.isPathValid. The answer comes back as the text "true" or "false" in the
 * cursor's first column, and "type_check_path" is the only call type that gets an answer.
 */
package com.ss.android.lark.applink.bridge;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.applink.AppLinkInstance;
import com.ss.android.lark.applink.PathCheck;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrossProcessBridge {
    public static IMoss mossTarget;

    /**
     * Any failed step, such as no URI, no cursor, an empty cursor or an unanswered call type,
     * gives a null result, which Boolean.parseBoolean reads as false. For path "/chat" the call
     * data is {"path":"/chat"}.
     */
    public static boolean checkPathAcrossProcess(Context context, String path) {
        if (MossProxy.iS(new Object[]{context, path}, null, mossTarget, true, 11654, new Class[]{Context.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, path}, null, mossTarget, true, 11654, new Class[]{Context.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            JSONObject json = new JSONObject();
            json.put("path", path);
            return Boolean.parseBoolean(sendCall(context, "type_check_path", json.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    static String dispatchCall(final String callType, final String callData) {
        if (MossProxy.iS(new Object[]{callType, callData}, null, mossTarget, true, 11656, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{callType, callData}, null, mossTarget, true, 11656, new Class[]{String.class, String.class}, String.class);
        }
        // Unknown call types get null, which the provider stores as a null cell.
        if (!"type_check_path".equals(callType)) {
            return null;
        }
        String path = null;
        try {
            // Malformed data or a missing path key is logged and leaves path null, which still goes
            // to PathCheck.
            path = new JSONObject(callData).getString("path");
        } catch (JSONException e) {
            AppLinkInstance.getInstance().logError("appLink_CrossProcessBridge", e.toString());
        }
        // Boolean.toString yields exactly "true" or "false", the text checkPathAcrossProcess
        // parses.
        return (PathCheck.isPathValid(path) ? Boolean.TRUE : Boolean.FALSE).toString();
    }

    private static String sendCall(Context context, final String callType, final String callData) {
        if (MossProxy.iS(new Object[]{context, callType, callData}, null, mossTarget, true, 11657, new Class[]{Context.class, String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, callType, callData}, null, mossTarget, true, 11657, new Class[]{Context.class, String.class, String.class}, String.class);
        }
        // Stays null unless the cursor has a first row.
        String result = null;
        JSONObject json = new JSONObject();
        try {
            json.put("ma_callType", callType);
            // Without call data the key is left out, and the provider's optString then sees an
            // empty string. Example payload:
            // {"ma_callType":"type_check_path","ma_callData":"{\"path\":\"/chat\"}"}.
            if (callData != null) {
                json.put("ma_callData", callData);
            }
        } catch (Exception ignored) {
        }
        Uri transferUri = AppLinkProvider.buildTransferUri(context, json.toString());
        if (transferUri == null) {
            return null;
        }
        // Going through the ContentResolver lets the system route the query to the provider in
        // whichever process hosts it.
        Cursor cursor = context.getContentResolver().query(transferUri, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    result = cursor.getString(0);
                } else {
                    cursor.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return result;
    }
}
