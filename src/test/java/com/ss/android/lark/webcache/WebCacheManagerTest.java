/*
 * Runs WebCacheManager's AsyncInitTask synchronously on the test thread. It checks that the task
 * marks the singleton manager initialized and runs the callbacks registered beforehand. A
 * WebCacheModule is created first with an IDependency whose getters return null and whose log
 * methods do nothing.
 */
package com.ss.android.lark.webcache;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebCacheManagerTest {

    @Test
    public void initFinishesAndTellsItsCallbacks() {
        // The module is built before getInstance is called, and init then runs with these null
        // base URL, executor and tag values.
        new WebCacheModule(new IDependency() {
            @Override
            public String getBaseUrl() {
                return null;
            }

            @Override
            public Executor getExecutor() {
                return null;
            }

            @Override
            public String getTag() {
                return null;
            }

            @Override
            public void log(String tag, String msg, Throwable e) {
            }

            @Override
            public void logError(String tag, String msg, Throwable e) {
            }
        });
        WebCacheManager manager = WebCacheManager.getInstance();
        // A one-element array gives the lambda a flag it can set.
        boolean[] told = {false};
        // The callback has to be in initCallbacks before run, so that it is present when
        // initialization finishes.
        manager.initCallbacks.add(() -> told[0] = true);

        // Calling run directly keeps the whole initialization on this thread, with no executor
        // involved.
        new WebCacheManager.AsyncInitTask(RuntimeEnvironment.getApplication(), manager).run();

        assertTrue(manager.initialized);
        assertTrue(told[0]);
    }
}
