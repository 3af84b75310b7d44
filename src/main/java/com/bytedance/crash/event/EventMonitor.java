package com.bytedance.crash.event;

import android.content.Context;

import com.bytedance.crash.NpthBus;
import com.bytedance.crash.runtime.NpthHandlerThread;
import com.bytedance.crash.upload.CrashUploader;
import com.bytedance.crash.upload.Request;
import com.bytedance.crash.upload.Response;
import com.bytedance.crash.util.LogPath;
import com.bytedance.crash.util.NpthLog;
import com.bytedance.crash.util.NpthUtil;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件搜集器
 */
public final class EventMonitor {
    /**
     * Each class that carries a moss field checks it first. When MossProxy.iS reports a
     * replacement, the value from MossProxy.aD is used and the method body does not run.
     */
    public static IMoss moss;

    private EventMonitor() {
    }

    private static Context context;

    /**
     * Gives the upload code the processor through the hook below, then falls back to the lazily
     * built file processor.
     */
    static IDataProcessor getProcessorAccess() {
        if (MossProxy.iS(new Object[0], null, moss, true, 2883, new Class[0], IDataProcessor.class)) {
            return (IDataProcessor) MossProxy.aD(new Object[0], null, moss, true, 2883, new Class[0], IDataProcessor.class);
        }
        return getProcessor();
    }
    private static volatile IDataProcessor<Event> processor;
    /**
     * Events buffered in memory until the next flush. Reads and writes go through the synchronized
     * wrapper.
     */
    private static final List<Event> pendingEvents = Collections.synchronizedList(new ArrayList<Event>());

    /**
     * Every entry point below returns early while this is false, so nothing is buffered, written
     * or uploaded.
     */
    private static boolean enabled = false;

    public static void disable() {
        enabled = false;
    }

    public static void addEvent(Event event) {
        if (MossProxy.iS(new Object[]{event}, null, moss, true, 2875, new Class[]{Event.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, null, moss, true, 2875, new Class[]{Event.class}, Void.TYPE);
            return;
        }
        // A null event is dropped here, so the buffer holds only events passed in by callers.
        if (!enabled || event == null) {
            return;
        }
        try {
            pendingEvents.add(event);
            // The flush is posted once the buffer reaches six entries. A single add never blocks
            // on disk. Exceptions are swallowed so a failing monitor cannot break the caller.
            if (pendingEvents.size() > 5) {
                flushAsync();
            }
        } catch (Throwable ignored) {
        }
    }

    public static void addEvents(ArrayList<Event> events) {
        if (MossProxy.iS(new Object[]{events}, null, moss, true, 2876, new Class[]{ArrayList.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{events}, null, moss, true, 2876, new Class[]{ArrayList.class}, Void.TYPE);
            return;
        }
        // Null or empty lists are ignored. A large list is added whole and only then triggers one
        // async flush.
        if (!enabled || NpthUtil.isEmpty(events)) {
            return;
        }
        try {
            pendingEvents.addAll(events);
            if (pendingEvents.size() > 5) {
                flushAsync();
            }
        } catch (Throwable ignored) {
        }

    }

    //写入待处理事件后保存该事件
    public static void sendEvent(Event event) {
        if (MossProxy.iS(new Object[]{event}, null, moss, true, 2877, new Class[]{Event.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, null, moss, true, 2877, new Class[]{Event.class}, Void.TYPE);
            return;
        }
        if (!enabled) {
            return;
        }
        // Buffered events are written first so they are stored before this one. This event skips
        // the buffer and is written at once with the current time.
        flush();
        if (null != event) {
            event.eventTime = System.currentTimeMillis();
            getProcessor().process(event);
        }
    }

    public static void flushAsync() {
        if (MossProxy.iS(new Object[0], null, moss, true, 2878, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, moss, true, 2878, new Class[0], Void.TYPE);
            return;
        }
        if (!enabled) {
            return;
        }
        // The flush runs later on the shared handler thread. Events added before it runs are
        // included.
        NpthHandlerThread.getInstance().post(new Runnable() {
            public IMoss moss;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, moss, false, 2884, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, moss, false, 2884, new Class[0], Void.TYPE);
                    return;
                }
                flush();
            }
        });
    }

    public static void upload() {
        if (MossProxy.iS(new Object[0], null, moss, true, 2879, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, moss, true, 2879, new Class[0], Void.TYPE);
            return;
        }
        if (!enabled) {
            return;
        }
        // Runs on the calling thread, not on the handler thread.
        getUploadTask().run();
    }

    public static void flush() {
        if (MossProxy.iS(new Object[0], null, moss, true, 2880, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, moss, true, 2880, new Class[0], Void.TYPE);
            return;
        }
        if (!enabled) {
            return;
        }
        // The processor is obtained before the loop, so the first call may create the log
        // directory handle here.
        IDataProcessor<Event> pro = getProcessor();
        try {
            // Each buffered event becomes one file through the processor. A throwing processor
            // ends the loop early, and the clear below still runs, so later buffered events are
            // not written.
            for (int i = 0; i < pendingEvents.size(); i++) {
                Event event = pendingEvents.get(i);
                if (event != null) {
                    pro.process(event);
                }
            }
        } catch (Throwable ignored) {
        }
        pendingEvents.clear();
    }


    private static IDataProcessor<Event> getProcessor() {
        if (MossProxy.iS(new Object[0], null, moss, true, 2881, new Class[0], IDataProcessor.class)) {
            return (IDataProcessor) MossProxy.aD(new Object[0], null, moss, true, 2881, new Class[0], IDataProcessor.class);
        }
        // Double-checked locking. The processor field is volatile, so other threads see it only
        // once fully built.
        if (processor == null) {
            synchronized (EventMonitor.class) {
                if (processor == null) {
                    // Falls back to the application context when no context has been set.
                    Context ctx = context == null ? NpthBus.getApplicationContext() : context;
                    processor = new FileProcessor(LogPath.getEventLogDir(ctx));
                }
            }
        }
        return processor;
    }

    private static volatile Runnable uploadTask;

    private static Runnable getUploadTask() {
        if (MossProxy.iS(new Object[0], null, moss, true, 2882, new Class[0], Runnable.class)) {
            return (Runnable) MossProxy.aD(new Object[0], null, moss, true, 2882, new Class[0], Runnable.class);
        }
        // A single shared instance, so the synchronized uploadEvents serializes all uploads.
        if (uploadTask == null) {
            synchronized (EventMonitor.class) {
                if (uploadTask == null) {
                    uploadTask = new UploadRunnable();
                }
            }
        }
        return uploadTask;
    }

    public static class UploadRunnable implements Runnable {
        public static IMoss moss;

        private UploadRunnable() {
        }

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, moss, false, 2885, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, moss, false, 2885, new Class[0], Void.TYPE);
                return;
            }
            uploadEvents();
        }

        private synchronized void uploadEvents() {
            if (MossProxy.iS(new Object[0], this, moss, false, 2886, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, moss, false, 2886, new Class[0], Void.TYPE);
                return;
            }
            if (!enabled) {
                return;
            }
            // Pending in-memory events are written to disk first, so this pass uploads them too.
            flush();
            IDataProcessor processor = getProcessorAccess();

            // A count of zero or less means no ".event" files, which avoids reading the directory
            // contents.
            int count = processor.getCachedCount();
            if (count <= 0) {
                return;
            }

            List<Event> cachedEvents = (List<Event>) processor.loadEvents();
            if (NpthUtil.isEmpty(cachedEvents)) {
                return;
            }

            List<Event> subEvents;

            // 每批最多上传 10 条事件
            for (int i = 0; i < cachedEvents.size(); i += 10) {
                int nIdx = cachedEvents.size() - i;
                if (nIdx > 10) {
                    nIdx = 10;
                }

                JSONArray cachedEventData = new JSONArray();
                // subList is a view of the loaded list. The same view is passed on so only this
                // batch's files are deleted.
                subEvents = cachedEvents.subList(i, i + nIdx);

                for (Event cachedEvent : subEvents) {
                    if (cachedEvent != null) {
                        cachedEventData.put(cachedEvent.toJSONObject());
                        NpthLog.debug("event", cachedEvent);
                    }
                }
                uploadBatch(cachedEventData, subEvents);
            }
        }

        private void uploadBatch(JSONArray events, List<Event> cachedEvents) {
            if (MossProxy.iS(new Object[]{events, cachedEvents}, this, moss, false, 2887, new Class[]{JSONArray.class, List.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{events, cachedEvents}, this, moss, false, 2887, new Class[]{JSONArray.class, List.class}, Void.TYPE);
                return;
            }
            if (!enabled) {
                return;
            }
            JSONObject jsonBody = new JSONObject();
            Response response = null;
            IDataProcessor processor = getProcessorAccess();

            try {
                jsonBody.put("data", events);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            boolean memoryError = false;
            try {
                // One request per batch. The body is the JSON object {"data": [...]}, compressed
                // and encrypted by the request builder.
                Request uploadRequest = new Request.Builder().url("https://api2.monitor.example/monitor/collect/c/crash_client_event").body(jsonBody.toString().getBytes()).compress(true).encrypt(true).build();
                response = CrashUploader.upload(uploadRequest);
            } catch (OutOfMemoryError e) {
                memoryError = true;
            } catch (Throwable ignore) {
            }

            // A failed or missing response leaves the files in place, so the batch is sent again
            // on a later upload.
            if (response == null || !response.isSuccess()) {
                if (memoryError) {
                    processor.deleteEvents(cachedEvents);
                }
                return;
            }

            // Files are deleted only when the server accepts the batch. A successful but
            // unaccepted response keeps them.
            if (response.isAccepted()) {
                processor.deleteEvents(cachedEvents);
            } else if (memoryError) {
                processor.deleteEvents(cachedEvents);
            }

            if (NpthBus.getConfigManager().isDebugMode()) {
                JSONObject responseJson = response.getJson();
                if (responseJson == null) {
                    responseJson = new JSONObject();
                    NpthLog.info("response json is null");
                } else {
                    NpthLog.info(responseJson.toString());
                }

                try {
                    responseJson.put("device_id", NpthBus.getCommonParams().getDeviceId());
                } catch (JSONException e) {
                    NpthLog.error(e);
                }
            }


        }
    }
}
