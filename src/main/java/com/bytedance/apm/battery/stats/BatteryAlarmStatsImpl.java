/*
 * Counts wake-up alarm requests, split by the started/stopped state. As an IHookService for
 * android.app.IAlarmManager, handleHookCall receives intercepted calls. For set calls with a
 * wakeup alarm type it calls onTrigger, which appends an entry tagged alarm. fillStats counts
 * those entries in a log slice with countEntries and stores the two counts in the result.
 */
package com.bytedance.apm.battery.stats;

import com.bytedance.apm.battery.hook.IHookService;
import com.bytedance.apm.battery.internal.BatteryStatsRet;
import com.bytedance.apm.entity.BatteryLogEntity;
import com.bytedance.apm.util.ArrayUtils;
import com.bytedance.apm.util.Pair;
import com.bytedance.apm.util.ParseUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.Method;
import java.util.List;

public class BatteryAlarmStatsImpl extends AbsBatteryCountStats implements IHookService {
    // redirect slot consulted by MossProxy
    public static IMoss moss;

    public BatteryAlarmStatsImpl() {
        super("alarm");
    }

    @Override
    public void fillStats(BatteryStatsRet ret, List<BatteryLogEntity> args, int startIndex, int endIndex) {
        if (MossProxy.iS(new Object[]{ret, args, new Integer(startIndex), new Integer(endIndex)}, this, moss, false, 477,
                new Class[]{BatteryStatsRet.class, List.class, int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{ret, args, new Integer(startIndex), new Integer(endIndex)}, this, moss, false, 477,
                    new Class[]{BatteryStatsRet.class, List.class, int.class, int.class}, void.class);
            return;
        }
        // first is the number of started entries and second the number of stopped ones.
        Pair<Long, Long> result = countEntries(args, startIndex, endIndex);
        ret.setStartedAlarmCount(result.first);
        ret.setStoppedAlarmCount(result.second);
    }

    @Override
    public void handleHookCall(Object proxy, Method method, Object[] args) {
        if (MossProxy.iS(new Object[]{proxy, method, args}, this, moss, false, 478,
                new Class[]{Object.class, Method.class, Object[].class}, void.class)) {
            MossProxy.aD(new Object[]{proxy, method, args}, this, moss, false, 478,
                    new Class[]{Object.class, Method.class, Object[].class}, void.class);
            return;
        }
        try {
            String proxyName = method.getName();
            // Any exception while reading the arguments is caught below, and then nothing is
            // recorded for that call.
            if ("set".equals(proxyName)) {
                // wakeup alarm types: RTC_WAKEUP = 0, ELAPSED_REALTIME_WAKEUP = 2
                String intentString = ParseUtils.getIntentStringFromArgs(args);
                // The alarm type is read from the argument at the index that
                // ArrayUtils.indexOfType returns for Integer.
                int type = (int) args[ArrayUtils.indexOfType(args, Integer.class)];
                // The non-wakeup types, RTC and ELAPSED_REALTIME, are not counted.
                if (type == 2 || type == 0) {
                    onTrigger(intentString);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public String getServiceName() {
        return "android.app.IAlarmManager";
    }
}
