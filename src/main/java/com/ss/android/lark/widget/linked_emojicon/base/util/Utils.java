/*
 * Static helpers for the emoji widget. nextId hands out a rolling run of ints from one atomic
 * counter that every caller shares. reportException sends an exception's message, a tag and some
 * parameter text to ApmAgent as a perf event named chat_framework_exception. Each method first
 * calls MossProxy.iS; when that returns true, the method returns what MossProxy.aD gives and skips
 * its own body.
 */
package com.ss.android.lark.widget.linked_emojicon.base.util;

import com.bytedance.apm.ApmAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class Utils {
    public static IMoss mossHandle;
    /**
     * Starts at 1, and only nextId changes it.
     */
    private static final AtomicInteger sequenceCounter = new AtomicInteger(1);

    private Utils() {
    }

    public static int nextId() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 26718, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], null, mossHandle, true, 26718, new Class[0], Integer.TYPE)).intValue();
        }
        int current;
        int next;
        // Compare-and-set loop: if another thread moves the counter between get and set, the loop
        // retries. The old value is returned, so ids run 1, 2, ..., 16777215, then 1 again, and 0
        // never comes out.
        do {
            current = sequenceCounter.get();
            next = current + 1;
            // Wraps back to 1 once the counter passes 0xFFFFFF.
            if (next > 16777215) {
                next = 1;
            }
        } while (!sequenceCounter.compareAndSet(current, next));
        return current;
    }

    public static void reportException(String tag, Exception exception, CharSequence charSequence) {
        if (MossProxy.iS(new Object[]{tag, exception, charSequence}, null, mossHandle, true, 26722, new Class[]{String.class, Exception.class, CharSequence.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, exception, charSequence}, null, mossHandle, true, 26722, new Class[]{String.class, Exception.class, CharSequence.class}, Void.TYPE);
            return;
        }
        // A null exception reports nothing.
        if (exception != null) {
            // A null charSequence is sent as an empty string.
            String param = charSequence != null ? charSequence.toString() : "";
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("tag", tag);
                jSONObject.put("exception_msg", exception.getMessage());
                jSONObject.put("param", param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApmAgent.reportPerf("chat_framework_exception", null, jSONObject, null);
        }
    }
}
