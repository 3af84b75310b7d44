/*
 * Checks that Statistics holds events until initialize runs, then sends them with a common header
 * through the sendHitPoint hook of the ILazyStatisticsDepend passed to init. The dependency here
 * records each sent event as its api name, user_unique_id and meeting_id joined by spaces.
 * setCustomHeader supplies the header values. A separate test checks that withHeader puts the
 * device id under device_id.
 */
package com.ss.android.lark.statistics;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.ss.android.lark.statistics.entity.HitPointEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatisticsLazyTest {

    @Test
    public void eventsWaitForInitializeAndCarryTheCommonHeader() throws Exception {
        List<String> sent = new ArrayList<>();
        Statistics.init(new StatisticsLazy.ILazyStatisticsDepend() {
            @Override
            public void getDeviceId(StatisticsLazy.IGetDataCallback<String> callback) {
            }

            @Override
            public String getEncryptedTenantId() {
                return "t";
            }

            @Override
            public String getEncryptedUserId() {
                return "u";
            }

            @Override
            public String getRomName() {
                return "rom";
            }

            @Override
            public String getRomVersion() {
                return "1";
            }

            @Override
            public String getAppChannel() {
                return "test";
            }

            @Override
            public boolean isLoginReady() {
                return true;
            }

            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }

            @Override
            public ScheduledExecutorService getScheduledExecutor() {
                return null;
            }

            @Override
            public void sendHitPoint(String api, JSONObject params, StatisticsLazy.IGetDataCallback<HitPointEntity> callback) {
                sent.add(api + " " + params.optString("user_unique_id") + " " + params.optString("meeting_id"));
            }

            @Override
            public boolean isMainProcess() {
                return true;
            }
        });
        // The values given here, not the dependency's getEncryptedUserId "u", are what appear as
        // user_unique_id below.
        Statistics.setCustomHeader("user-1", "device-1", "tenant-1", "base", "inc");
        Statistics.logEventWithParams("vc_meeting_join", new JSONObject().put("meeting_id", "m1"));
        // An event logged before initialize is held, so nothing has been sent yet.
        assertEquals(0, sent.size());

        Statistics.initialize(RuntimeEnvironment.getApplication());
        // initialize sends the held event before it returns, with the header's user id and the
        // event's own meeting_id.
        assertEquals(1, sent.size());
        assertEquals("vc_meeting_join user-1 m1", sent.get(0));

        Statistics.logEvent("vc_meeting_leave");
        // Once initialized, events go out at once. With no params, meeting_id is empty, which
        // leaves the trailing space in "vc_meeting_leave user-1 ".
        assertEquals("vc_meeting_leave user-1 ", sent.get(1));
    }

    @Test
    public void theCommonHeaderCarriesTheDeviceId() {
        Statistics.setCustomHeader("user-1", "device-1", "tenant-1", "base", "inc");
        // withHeader adds the header to the given object, taking device_id from the second
        // setCustomHeader argument.
        assertEquals("device-1", StatisticsLazy.withHeader(new JSONObject()).optString("device_id"));
    }
}
