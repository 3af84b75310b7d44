/*
 * Reports the register page display together with where the user came from: callers stash a source
 * with putSource, and addCommonParams consumes the from_source entry, attaches it, sets the action
 * to display and sends through reportPage.
 */
package com.norriren.meeting.statistics.pages;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * 进入注册页
 */
public final class NeoRegisterPage extends NeoHitPointPage {
    public static IMoss mossHandle6;
    /**
     * Static, so a source put by any caller waits for the next addCommonParams; putting the same
     * key again overwrites it.
     */
    private static Map<String, String> sourceParams = new HashMap<>();

    public static void putSource(String key, String value) {
        if (MossProxy.iS(new Object[]{key, value}, null, mossHandle6, true, 10482, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, value}, null, mossHandle6, true, 10482, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            sourceParams.put(key, value);
        }
    }

    private static String sendOnWorker(String key) {
        if (MossProxy.iS(new Object[]{key}, null, mossHandle6, true, 10483, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key}, null, mossHandle6, true, 10483, new Class[]{String.class}, String.class);
        }
        // Read-and-remove makes each stored value one-shot: after putSource("from_source", "x"),
        // the first report sends x and a second sends an empty string.
        String value = sourceParams.get(key);
        sourceParams.remove(key);
        return value == null ? "" : value;
    }

    public void addCommonParams() {
        if (MossProxy.iS(new Object[0], this, mossHandle6, false, 10484, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle6, false, 10484, new Class[0], Void.TYPE);
            return;
        }
        // The param and action are set before reportPage because that call sends the event.
        put("from_source", sendOnWorker("from_source"));
        setActionName("display");
        reportPage();
    }

    @Override
    public String getEventName() {
        return "vc_register_page";
    }
}
