/*
 * Robolectric tests of the metric log builder. A builder taken from SigninLog for a login domain
 * writes exactly one log line under its chosen tag when flushed, and that line carries the domain
 * path, params and error fields. The shared empty builder writes nothing. Each test clears
 * ShadowLog first, so log lines from earlier tests are not counted.
 */
package com.ss.android.lark.metriclog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norriren.component.metriclogger_constants.domains.passport.login.sub.LoginTypeV3Domain;
import com.ss.android.lark.login.service.impl.SigninLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MLogTest {

    @Test
    public void flushedMetricReachesTheLogWithItsDomainAndId() {
        ShadowLog.clear();
        IMLogBuilder builder = new SigninLog().metric(LoginTypeV3Domain.l);
        // The whole chain runs on one builder: params, error code, message and tag are all set
        // before flush writes the line.
        builder.addParam("step", "enter_app").errorCode(4402).errorMsg("denied").tag("SigninMetric").flush();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SigninMetric");
        assertEquals(1, logs.size());
        String msg = logs.get(0).msg;
        // passport (1) / login (1) / login type v3 (1); type 4, id 2
        assertTrue(msg, msg.contains("domain=[1, 1, 1] type=4 id=2"));
        assertTrue(msg, msg.contains("params={step=enter_app}"));
        assertTrue(msg, msg.contains("error_code=4402 error_msg=denied"));
    }

    @Test
    public void emptyBuilderLogsNothing() {
        ShadowLog.clear();
        // The empty builder accepts the same calls, including report. The check looks under both
        // the chosen tag and MLog.TAG, so a line sent to either place would fail the test.
        MLog.EMPTY_BUILDER.addParam("step", "x").tag("SigninMetric").report();
        assertTrue(ShadowLog.getLogsForTag("SigninMetric").isEmpty());
        assertTrue(ShadowLog.getLogsForTag(MLog.TAG).isEmpty());
    }
}
