/*
 * Checks that a tag written through `UpdateTagRepository` after a read result has arrived is saved
 * to the cache as JSON, and that the writer's callback runs. The cache is a map-backed `ICache`
 * passed in through `EffectConfiguration`. The test waits on both real time and the Robolectric
 * main looper, because the write finishes asynchronously.
 */
package com.ss.android.ugc.effectmanager.effect.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.Message;

import com.ss.android.ugc.effectmanager.EffectConfiguration;
import com.ss.android.ugc.effectmanager.common.listener.ICache;
import com.ss.android.ugc.effectmanager.context.EffectContext;
import com.ss.android.ugc.effectmanager.effect.task.result.ReadTagTaskResult;
import com.ss.android.ugc.effectmanager.effect.task.task.WriteUpdateTagTask;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateTagRepositoryTest {

    @Test
    public void aTagWrittenAfterTheReadIsStoredAndItsWriterTold() throws Exception {
        // A concurrent map, since the loop below waits in real time, so the save may land from a
        // thread other than the test's.
        Map<String, String> stored = new ConcurrentHashMap<>();
        ICache cache = new ICache() {
            @Override
            public String get(String key) {
                return stored.get(key);
            }

            @Override
            public void save(String key, String value) {
                stored.put(key, value);
            }

            @Override
            public void remove(String key) {
                stored.remove(key);
            }
        };
        UpdateTagRepository repository = new UpdateTagRepository(new EffectContext(new EffectConfiguration("default", cache)));
        // Delivers a `ReadTagTaskResult` holding an empty tag map through `handleMessage`, so the
        // write below comes after a completed read, as the test name requires.
        repository.handleMessage(Message.obtain(null, 52, new ReadTagTaskResult("read", new HashMap<>(), null)));

        boolean[] finished = {false};
        repository.writeUpdateTag("write", "stickers", "5", () -> finished[0] = true);
        // Polls up to 50 times at 100 ms, about 5 seconds, and idles the main looper each time so
        // that callbacks posted to it can run.
        for (int i = 0; i < 50 && !finished[0]; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(finished[0]);
        // The single tag ("stickers" → "5") is stored as a one-entry JSON object under the task's
        // cache key.
        assertEquals("{\"stickers\":\"5\"}", stored.get(WriteUpdateTagTask.CACHE_KEY));
    }
}
