// Stand-in for the fetch2 download library (not served): downloads with OkHttp, one file at a time.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.Response;

public interface Fetch {

    void enqueue(Request request, Func<Request> onEnqueued, Func<Error> onError);

    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    /** Cancels and forgets every download. */
    void b();

    class Impl implements Fetch {
        private static Impl instance;
        private final FetchConfiguration configuration;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
        private ExecutorService executor = Executors.newSingleThreadExecutor();
        private final List<Future<?>> running = new CopyOnWriteArrayList<>();

        private Impl(FetchConfiguration configuration) {
            this.configuration = configuration;
        }

        public static synchronized Impl getInstance(FetchConfiguration configuration) {
            if (instance == null) {
                instance = new Impl(configuration);
            }
            return instance;
        }

        @Override
        public void enqueue(Request request, Func<Request> onEnqueued, Func<Error> onError) {
            final Download download = new Download(request);
            running.add(executor.submit(() -> run(download)));
            mainHandler.post(() -> {
                if (onEnqueued != null) {
                    onEnqueued.call(request);
                }
                for (FetchListener l : listeners) {
                    l.onAdded(download);
                    l.onQueued(download, false);
                }
            });
        }

        private void run(Download download) {
            DownloadBlock block = () -> download.downloaded;
            post(l -> l.onStarted(download, Collections.singletonList(block), 1));
            File file = new File(download.getFile());
            okhttp3.Request request = new okhttp3.Request.Builder().url(download.getUrl()).build();
            try (Response response = configuration.client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    post(l -> l.onError(download, Error.REQUEST_NOT_SUCCESSFUL, null));
                    return;
                }
                download.total = response.body().contentLength();
                File dir = file.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    post(l -> l.onError(download, Error.FILE_NOT_CREATED, null));
                    return;
                }
                long start = System.currentTimeMillis();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (Thread.currentThread().isInterrupted()) {
                            post(l -> l.onCancelled(download));
                            return;
                        }
                        out.write(buffer, 0, n);
                        download.downloaded += n;
                        long elapsed = Math.max(1, System.currentTimeMillis() - start);
                        long speed = download.downloaded * 1000 / elapsed;
                        long eta = speed <= 0 || download.total <= 0 ? -1 : (download.total - download.downloaded) * 1000 / speed;
                        post(l -> l.onProgress(download, eta, speed));
                    }
                }
                post(l -> l.onCompleted(download));
            } catch (Exception e) {
                post(l -> l.onError(download, Error.CONNECTION_FAILED, e));
            }
        }

        private interface Call {
            void on(FetchListener listener);
        }

        private void post(Call call) {
            mainHandler.post(() -> {
                for (FetchListener l : listeners) {
                    call.on(l);
                }
            });
        }

        @Override
        public Fetch addListener(FetchListener listener) {
            listeners.add(listener);
            return this;
        }

        @Override
        public Fetch removeListener(FetchListener listener) {
            listeners.remove(listener);
            return this;
        }

        @Override
        public void b() {
            for (Future<?> f : running) {
                f.cancel(true);
            }
            running.clear();
        }
    }
}
