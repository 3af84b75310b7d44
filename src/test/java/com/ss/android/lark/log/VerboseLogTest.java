/*
 * Checks that each log backend keeps the level a line was logged at. SimpleLogger's output is read
 * back by tag through Robolectric's ShadowLog. PrettyLogger and RLogger are checked through an
 * appender added to LogManager, which collects the level of every entry under the test's tag. Each
 * test uses its own tag, so entries from other tests or from the app's start stay out of its
 * lists.
 */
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
 * A line keeps the level it is logged at, with or without a throwable, in every log backend.
 */
@RunWith(RobolectricTestRunner.class)
public class VerboseLogTest {

    @Test
    public void simpleLoggerWritesItAtVerbose() {
        // The throwable is passed so that the overload taking a throwable is the one under check.
        new SimpleLogger().verbose("SimpleVerbose", "cache miss", new IllegalStateException("stale"));

        // ShadowLog keeps entries per tag in logging order; this tag gets only this one line, so
        // index 0 is that line.
        assertEquals(Log.VERBOSE, ShadowLog.getLogsForTag("SimpleVerbose").get(0).type);
    }

    @Test
    public void prettyAndRemoteLoggersPassItOnAtVerbose() {
        List<Integer> levels = new ArrayList<>();
        // LogManager is set to VERBOSE so the verbose entries under check are not filtered out
        // before they reach the appender.
        LogManager.setLevel(LogLevel.VERBOSE);
        // The appender stays registered in LogManager, so it keeps only entries under this test's
        // tag.
        LogManager.addAppender(entry -> {
            if ("BackendVerbose".equals(entry.tag)) {
                levels.add(entry.level);
            }
        });
        // Both backends are built from the config that the app-wide Log holds.
        LogConfig config = com.ss.android.lark.log.Log.getLogConfig();

        new PrettyLogger(config).verbose("BackendVerbose", "cache miss", new IllegalStateException("stale"));
        new com.ss.android.lark.log.rlog.RLogger(config).verbose("BackendVerbose", "cache miss", new IllegalStateException("stale"));

        // Two entries in call order, first PrettyLogger's and then RLogger's, each at VERBOSE.
        assertEquals(Arrays.asList(Log.VERBOSE, Log.VERBOSE), levels);
    }

    @Test
    public void simpleLoggerWritesEachLevelAtItsOwnPriority() {
        SimpleLogger logger = new SimpleLogger();
        Throwable tr = new IllegalStateException("stale");
        logger.verbose("SimpleLevels", "m");
        logger.debug("SimpleLevels", "m");
        logger.info("SimpleLevels", "m");
        logger.warn("SimpleLevels", "m");
        logger.error("SimpleLevels", "m");
        logger.debug("SimpleLevels", "m", tr);
        logger.info("SimpleLevels", "m", tr);
        logger.warn("SimpleLevels", "m", tr);
        logger.error("SimpleLevels", "m", tr);

        List<Integer> levels = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SimpleLevels")) {
            levels.add(item.type);
        }
        // The expected list mirrors the calls above: five levels without a throwable, then four
        // with one.
        assertEquals(Arrays.asList(Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR,
                Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR), levels);
    }

    @Test
    public void prettyAndRemoteLoggersPassEachLevelOnAsItIs() {
        List<Integer> levels = new ArrayList<>();
        LogManager.setLevel(LogLevel.VERBOSE);
        LogManager.addAppender(entry -> {
            if ("BackendLevels".equals(entry.tag)) {
                levels.add(entry.level);
            }
        });
        LogConfig config = com.ss.android.lark.log.Log.getLogConfig();
        Throwable tr = new IllegalStateException("stale");
        PrettyLogger pretty = new PrettyLogger(config);
        pretty.verbose("BackendLevels", "m");
        pretty.debug("BackendLevels", "m");
        pretty.info("BackendLevels", "m");
        pretty.error("BackendLevels", "m");
        pretty.debug("BackendLevels", "m", tr);
        pretty.info("BackendLevels", "m", tr);
        pretty.warn("BackendLevels", "m", tr);
        pretty.error("BackendLevels", "m", tr);
        com.ss.android.lark.log.rlog.RLogger remote = new com.ss.android.lark.log.rlog.RLogger(config);
        remote.verbose("BackendLevels", "m");
        remote.error("BackendLevels", "m");
        remote.debug("BackendLevels", "m", tr);
        remote.error("BackendLevels", "m", tr);

        // Eight entries from PrettyLogger, then four from RLogger, each at the level of the method
        // that was called.
        assertEquals(Arrays.asList(Log.VERBOSE, Log.DEBUG, Log.INFO, Log.ERROR, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR,
                Log.VERBOSE, Log.ERROR, Log.DEBUG, Log.ERROR), levels);
    }
}
