/*
 * recorder builds a plain callback that logs each result together with whether it ran on the main
 * looper. The tests wrap it in UIGetDataCallback, feed it results either from a worker thread or
 * after CallbackManager.cancelAll, idle the main looper, and then inspect the log.
 */
package com.ss.android.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ss.android.callback.Entity.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The UI callback that request results are wrapped in: one result reaches the caller on the main
 * thread, later ones and those after cancel are dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UIGetDataCallbackTest {

    private static IGetDataCallback<String> recorder(final List<String> seen) {
        return new IGetDataCallback<String>() {
            @Override
            public void onError(ErrorResult err) {
                // For example, an error with code -1 that is delivered on the main thread logs
                // "error -1 on main true".
                seen.add("error " + err.getErrorCode() + " on main " + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void onSuccess(String data) {
                seen.add(data + " on main " + (Looper.myLooper() == Looper.getMainLooper()));
            }
        };
    }

    @Test
    public void firstResultFromAWorkerReachesTheCallerOnTheMainThreadOnce() throws Exception {
        List<String> seen = new ArrayList<>();
        final UIGetDataCallback<String> callback = new UIGetDataCallback<>(recorder(seen));
        Thread worker = new Thread(() -> {
            // A success followed by an error from the same source; only the first may get through.
            callback.onSuccess("first");
            callback.onError(new ErrorResult(-1, "late"));
        });
        worker.start();
        // join makes sure both calls have been made before the main looper runs what they posted.
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, seen.size());
        assertEquals("first on main true", seen.get(0));
        // Delivering the first result leaves the callback canceled, and that is why the later
        // error is dropped.
        assertTrue(callback.isCanceled());
    }

    @Test
    public void canceledCallbackDeliversNothing() {
        List<String> seen = new ArrayList<>();
        UIGetDataCallback<String> callback = new UIGetDataCallback<>(recorder(seen));
        CallbackManager manager = new CallbackManager();
        manager.register(callback);
        // Registering the callback and then calling cancelAll cancels it before any result
        // arrives.
        manager.cancelAll();

        callback.onSuccess("dropped");
        callback.onError(new ErrorResult(-1, "dropped"));
        // Idling runs anything that might have been queued, so an empty log means nothing was
        // posted.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(seen.isEmpty());
    }
}
