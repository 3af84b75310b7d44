package com.bytedance.frameworks.baselib.log;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in for the base library's batching log handler: queues log lines and, every interval (or on
 * flush), sends them as one {"data":[...]} batch to the configured urls through send(url, bytes),
 * trying each url up to the retry count. A failed batch is kept for the next round, which waits the
 * response config's retry delay when it is set.
 */
public class LogHandler {
    public abstract static class BaseConfig {
        public abstract String getKey();

        public abstract List<String> getUrls();

        public abstract int getRetryCount();

        public abstract long getTimeout();
    }

    public interface IResponseConfig {
        boolean isCompressed();

        long getRetryDelay();

        boolean isNetworkFailed();

        long getInterval();
    }

    private final BaseConfig baseConfig;
    private final IResponseConfig responseConfig;
    private final List<String> pending = new ArrayList<>();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private boolean scheduled;

    public LogHandler(Context context, BaseConfig baseConfig, IResponseConfig responseConfig) {
        this.baseConfig = baseConfig;
        this.responseConfig = responseConfig;
    }

    /** Sends one batch; the owner overrides it with its network call. */
    public boolean send(String url, byte[] data) {
        return false;
    }

    public boolean enqueue(String log) {
        if (log == null) {
            return false;
        }
        synchronized (pending) {
            pending.add(log);
            if (!scheduled) {
                scheduled = true;
                executor.schedule(() -> flush(null), responseConfig.getInterval(), TimeUnit.MILLISECONDS);
            }
        }
        return true;
    }

    /** Sends what is queued now on the handler's thread, then runs done (if any) there. */
    public void flush(Runnable done) {
        executor.execute(() -> {
            sendPending();
            if (done != null) {
                done.run();
            }
        });
    }

    private void sendPending() {
        List<String> batch;
        synchronized (pending) {
            scheduled = false;
            if (pending.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(pending);
            pending.clear();
        }
        boolean sent = false;
        try {
            byte[] body = pack(batch);
            List<String> urls = baseConfig.getUrls();
            for (int i = 0; urls != null && i < urls.size() && !sent; i++) {
                for (int attempt = 0; attempt < Math.max(1, baseConfig.getRetryCount()) && !sent; attempt++) {
                    sent = send(urls.get(i), body);
                    if (!sent && responseConfig.getRetryDelay() > 0) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            sent = false;
        }
        if (!sent) {
            synchronized (pending) {
                pending.addAll(0, batch);
                if (!scheduled) {
                    scheduled = true;
                    long wait = Math.max(responseConfig.getInterval(), responseConfig.getRetryDelay());
                    executor.schedule(() -> flush(null), wait, TimeUnit.MILLISECONDS);
                }
            }
        }
    }

    private byte[] pack(List<String> batch) throws Exception {
        JSONArray array = new JSONArray();
        for (String log : batch) {
            array.put(new JSONObject(log));
        }
        JSONObject root = new JSONObject();
        root.put("data", array);
        byte[] raw = root.toString().getBytes(StandardCharsets.UTF_8);
        if (!responseConfig.isCompressed()) {
            return raw;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(raw);
        }
        return out.toByteArray();
    }
}
