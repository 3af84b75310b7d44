/*
 * Persists the update tags and then reports completion to a handler. The map is copied when the
 * task is built, so later changes by the caller do not reach the write. The message is sent even
 * when no cache is configured, so the receiver hears back either way.
 */
package com.ss.android.ugc.effectmanager.effect.task.task;

import android.os.Handler;
import android.os.Message;

import com.ss.android.ugc.effectmanager.common.listener.ICache;
import com.ss.android.ugc.effectmanager.context.EffectContext;
import com.ss.android.ugc.effectmanager.effect.task.result.WriteTagTaskResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stores the whole update tag map in the configured cache, as one JSON object, then sends message 51 with a
 * WriteTagTaskResult under taskId to the handler.
 */
public class WriteUpdateTagTask implements Runnable {
    /**
     * The whole map is stored under this single key, and each write replaces the earlier one in
     * full.
     */
    public static final String CACHE_KEY = "effect_update_tags";
    private static final int MSG_WRITE_TAG = 51;

    private final Handler handler;
    private final EffectContext effectContext;
    private final String taskId;
    private final Map<String, String> updateTags;

    public WriteUpdateTagTask(Handler handler, EffectContext effectContext, String taskId, Map<String, String> updateTags) {
        this.handler = handler;
        this.effectContext = effectContext;
        this.taskId = taskId;
        // Copies the map at construction, so the write sees the tags as they were when the task
        // was made.
        this.updateTags = new HashMap<>(updateTags);
    }

    @Override
    public void run() {
        ICache cache = effectContext.getConfiguration().getCache();
        if (cache != null) {
            // Each map entry becomes one string member of the object, for example {"a": "1"} is
            // saved as {"a":"1"}.
            cache.save(CACHE_KEY, new JSONObject(updateTags).toString());
        }
        if (handler != null) {
            // The Message carries this handler as its target, 51 as its what and the result as its
            // obj, so the receiver can tell which task finished from getTaskId.
            handler.sendMessage(Message.obtain(handler, MSG_WRITE_TAG, new WriteTagTaskResult(taskId)));
        }
    }
}
