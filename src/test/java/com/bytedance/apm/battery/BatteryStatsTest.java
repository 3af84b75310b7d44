/*
 * Feeds hooked calls and hand-built battery logs to the alarm, CPU and traffic stats, then checks
 * the one field of BatteryStatsRet that each one fills. Every check cuts its field out of the
 * result's toString with a regex or a substring, so these asserts depend on that string's field
 * order and separators. The alarm test goes through the shared BatteryDataManager singleton; the
 * other tests build their log lists directly.
 */
package com.bytedance.apm.battery;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bytedance.apm.ApmContext;
import com.bytedance.apm.battery.internal.BatteryDataManager;
import com.bytedance.apm.battery.internal.BatteryStatsRet;
import com.bytedance.apm.battery.stats.BatteryAlarmStatsImpl;
import com.bytedance.apm.battery.stats.BatteryCpuStatsImpl;
import com.bytedance.apm.battery.stats.BatteryTrafficStatsImpl;
import com.bytedance.apm.entity.BatteryLogEntity;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryStatsTest {

    @Test
    public void wakeupAlarmsAreCountedApartForStartedAndStoppedTime() throws Exception {
        BatteryAlarmStatsImpl alarms = new BatteryAlarmStatsImpl();
        // The Method objects for List's set and remove are what handleHookCall receives as the
        // intercepted methods; the target passed with them is null.
        Method set = List.class.getMethod("set", int.class, Object.class);
        Method cancel = List.class.getMethod("remove", Object.class);

        // Three calls fall between start and stop and one comes after it. The singleton then holds
        // two logs, and the alarm field must read 1/1.
        alarms.start();
        alarms.handleHookCall(null, set, new Object[]{0, 1000L, null});
        alarms.handleHookCall(null, set, new Object[]{1, 1000L, null});
        alarms.handleHookCall(null, cancel, new Object[]{2, 1000L, null});
        alarms.stop();
        alarms.handleHookCall(null, set, new Object[]{2, 1000L, null});

        List<BatteryLogEntity> logs = BatteryDataManager.getInstance().getLogs();
        assertEquals(2, logs.size());
        BatteryStatsRet ret = new BatteryStatsRet();
        alarms.fillStats(ret, logs, 0, logs.size() - 1);
        // The regex keeps only the alarm=… field, from after the opening brace up to the next
        // comma.
        assertEquals("alarm=1/1", ret.toString().replaceAll(".*\\{(alarm=[^,]*),.*", "$1"));
    }

    @Test
    public void cpuIntervalWithNoTicksClosesSoTheNextOnesAreCounted() {
        // The samples grow by 0 from the first entry to the second, by 300 to the third and by 200
        // to the fourth. The expected cpu=300/200 means the interval with no growth still closes,
        // so the two later intervals are both counted.
        List<BatteryLogEntity> logs = Arrays.asList(
                new BatteryLogEntity(false, 1, "cpu_active_time", 1000),
                new BatteryLogEntity(true, 2, "cpu_active_time", 1000),
                new BatteryLogEntity(false, 3, "cpu_active_time", 1300),
                new BatteryLogEntity(true, 4, "cpu_active_time", 1500));
        BatteryStatsRet ret = new BatteryStatsRet();
        new BatteryCpuStatsImpl().fillStats(ret, logs, 0, logs.size() - 1);
        assertEquals("cpu=300/200", ret.toString().replaceAll(".*, (cpu=[^,]*),.*", "$1"));
    }

    @Test
    public void trafficIsTheGrowthOfItsSamplesAndNothingWhenApmIsOff() {
        ApmContext.setEnabled(true);
        BatteryTrafficStatsImpl traffic = new BatteryTrafficStatsImpl(RuntimeEnvironment.getApplication());
        // The true traffic samples grow 5000 to 5600 to 7000, giving rx 2000; the false samples go
        // 100 to 400, giving tx 300. The cpu entry and the -1 sample change neither total.
        List<BatteryLogEntity> logs = Arrays.asList(
                new BatteryLogEntity(true, 1, "traffic", 5000),
                new BatteryLogEntity(false, 1, "traffic", 100),
                new BatteryLogEntity(true, 2, "cpu_active_time", 99999),
                new BatteryLogEntity(true, 3, "traffic", 5600),
                new BatteryLogEntity(false, 3, "traffic", -1),
                new BatteryLogEntity(true, 4, "traffic", 7000),
                new BatteryLogEntity(false, 4, "traffic", 400));
        BatteryStatsRet ret = new BatteryStatsRet();
        traffic.fillStats(ret, logs, 0, logs.size());
        assertEquals("rx=2000, tx=300}", ret.toString().substring(ret.toString().indexOf("rx=")));

        // With APM disabled, a freshly built instance fills rx and tx with zero for the same logs.
        ApmContext.setEnabled(false);
        BatteryStatsRet off = new BatteryStatsRet();
        new BatteryTrafficStatsImpl(RuntimeEnvironment.getApplication()).fillStats(off, logs, 0, logs.size());
        assertEquals("rx=0, tx=0}", off.toString().substring(off.toString().indexOf("rx=")));
    }
}
