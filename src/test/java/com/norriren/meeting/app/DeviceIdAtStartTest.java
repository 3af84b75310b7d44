package com.norriren.meeting.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bytedance.applog.AppLog;
import com.norriren.meeting.StartApp;
import com.norriren.meeting.app.main.authorization.Authorizationer;
import com.norriren.meeting.integrator.provider.DeviceModuleProvider;
import com.ss.android.lark.device.service.IDeviceIdService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first start once the user has agreed: the app log registers the device, and the device
 * module keeps the id it gives.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdAtStartTest {

    @Test
    public void theFirstStartKeepsTheAppLogsDeviceId() throws Exception {
        IDeviceIdService deviceIdService = DeviceModuleProvider.getDeviceModule().getDeviceIdService();
        assertEquals("", deviceIdService.getDeviceId());
        Authorizationer.markPolicyAgreed(RuntimeEnvironment.getApplication());
        StartApp.restart();
        assertFalse(deviceIdService.getDeviceId().isEmpty());
        assertEquals(AppLog.o(), deviceIdService.getDeviceId());
    }
}
