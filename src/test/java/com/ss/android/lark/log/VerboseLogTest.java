package com.ss.android.lark.log;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * A verbose line logged with a throwable keeps the verbose level in every log backend.
 */
@RunWith(RobolectricTestRunner.class)
public class VerboseLogTest {

    @Test
    public void simpleLoggerWritesItAtVerbose() {
        new SimpleLogger().verbose("SimpleVerbose", "cache miss", new IllegalStateException("stale"));

        assertEquals(Log.VERBOSE, ShadowLog.getLogsForTag("SimpleVerbose").get(0).type);
    }

    @Test
    public void prettyAndRemoteLoggersPassItOnAtVerbose() {
        List<Integer> levels = new ArrayList<>();
        LogManager.setLevel(LogLevel.VERBOSE);
        LogManager.addAppender(entry -> {
            if ("BackendVerbose".equals(entry.tag)) {
                levels.add(entry.level);
            }
        });
        LogConfig config = com.ss.android.lark.log.Log.getLogConfig();

        new PrettyLogger(config).verbose("BackendVerbose", "cache miss", new IllegalStateException("stale"));
        new com.ss.android.lark.log.rlog.RLogger(config).verbose("BackendVerbose", "cache miss", new IllegalStateException("stale"));

        assertEquals(Arrays.asList(Log.VERBOSE, Log.VERBOSE), levels);
    }
}
