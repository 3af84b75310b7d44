/*
 * Lets web pages store, read and delete string preferences by key. getFilter registers three
 * actions, and handleEvent then reads "key" and "isUserScope" from the event parameters, picks the
 * user-scoped or the global store, runs the set, get or clear, and sends a JSON reply.
 * interceptEvent always returns false, so this plugin only acts through handleEvent.
 */
package com.norriren.component.dybrid.h5core.plugins.mainprocess;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.dybrid.h5api.api.H5ActionFilter;
import com.norriren.component.dybrid.h5api.api.H5Event;
import com.norriren.component.dybrid.h5api.api.H5Plugin;
import com.norriren.component.dybrid.h5core.utils.H5Utils;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.lark.util.share_preference.UserSP;

import org.json.JSONException;
import org.json.JSONObject;

public class H5SpPlugin implements H5Plugin {
    // Hot patch dispatcher; when it supports a method, the call is routed to the patch instead
    public static IMoss mossClient;

    @Override
    public void getFilter(H5ActionFilter h5ActionFilter) {
        // When the dispatcher reports this method as supported, the patched version runs and none
        // of the actions below are registered.
        if (MossProxy.iS(new Object[]{h5ActionFilter}, this, mossClient, false, 6938, new Class[]{H5ActionFilter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{h5ActionFilter}, this, mossClient, false, 6938, new Class[]{H5ActionFilter.class}, Void.TYPE);
            return;
        }
        // These action names must match the ones handleEvent compares against, or a registered
        // action would reach no branch.
        h5ActionFilter.addAction(JSApiToBrowserModule.SP_SET_VALUE);
        h5ActionFilter.addAction(JSApiToBrowserModule.SP_GET_VALUE);
        h5ActionFilter.addAction(JSApiToBrowserModule.SP_CLEAR_KEY);
    }

    @Override
    public boolean interceptEvent(H5Event h5Event) throws JSONException {
        return false;
    }

    @Override
    public boolean handleEvent(H5Event h5Event) throws JSONException {
        if (MossProxy.iS(new Object[]{h5Event}, this, mossClient, false, 6939, new Class[]{H5Event.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{h5Event}, this, mossClient, false, 6939, new Class[]{H5Event.class}, Boolean.TYPE)).booleanValue();
        }
        String action = h5Event.getAction();
        JSONObject params = h5Event.getParam();
        String key = H5Utils.getString(params, "key");
        // The flag defaults to false, so a request without "isUserScope" uses the global store.
        boolean isUserScope = H5Utils.getBoolean(params, "isUserScope", false);
        if (JSApiToBrowserModule.SP_SET_VALUE.equals(action)) {
            String value = H5Utils.getString(params, "value");
            if (isUserScope) {
                UserSP.getInstance().putString(key, value);
            } else {
                GlobalSP.getInstance().putString(key, value);
            }
            JSONObject result = new JSONObject();
            // A set always reports success as true, because putString returns nothing to check.
            result.put("success", true);
            h5Event.sendResult(result);
        } else if (JSApiToBrowserModule.SP_GET_VALUE.equals(action)) {
            String defaultValue = H5Utils.getString(params, "defaultValue");
            JSONObject result = new JSONObject();
            // The caller's defaultValue is passed straight to the chosen store's getString, so the
            // store decides what is returned when the key is absent.
            result.put("value", isUserScope ? UserSP.getInstance().getString(key, defaultValue) : GlobalSP.getInstance().getString(key, defaultValue));
            h5Event.sendResult(result);
        } else if (JSApiToBrowserModule.SP_CLEAR_KEY.equals(action)) {
            // Unlike a set, a clear reports the store's own boolean result as "success".
            boolean clearKey = isUserScope ? UserSP.getInstance().clearKey(key) : GlobalSP.getInstance().clearKey(key);
            JSONObject result = new JSONObject();
            result.put("success", clearKey);
            h5Event.sendResult(result);
        }
        // True is returned for any action, even one matching no branch, in which case no result is
        // sent.
        return true;
    }

    @Override
    public void onRelease() {
    }
}
