/*
 * Checks that running a ThreadTypeFuture hands the callable's result to onPostExecute of the
 * AsyncTask set on its task field. The main looper is idled before the check, so any delivery that
 * was posted there has run, and the result must be the single value done.
 */
package com.bytedance.frameworks.core.thread;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThreadTypeFutureTest {

    @Test
    public void aFutureThatRanPostsItsResultToItsTask() {
        List<Object> delivered = new ArrayList<>();
        ThreadTypeFuture future = new ThreadTypeFuture(() -> "done", TTPriority.Priority.HIGH,
                TTPriority.ThreadType.API);
        // doInBackground returns null, so the delivered value can only come from the future's
        // callable.
        future.task = new AsyncTask<Object, Object, Object>() {
            @Override
            public Object doInBackground(Object... params) {
                return null;
            }

            @Override
            public void onPostExecute(Object result) {
                delivered.add(result);
            }
        };
        future.run();
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing with a one-element list also proves that the result was delivered exactly
        // once.
        assertEquals(Collections.singletonList("done"), delivered);
    }
}
