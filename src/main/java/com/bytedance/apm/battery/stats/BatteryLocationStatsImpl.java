/*
 * Measures how long location updates are requested, split by the started/stopped state. Installed
 * as an IHookService for android.location.ILocationManager, handleHookCall maps
 * requestLocationUpdates to beginSource and removeUpdates to endSource. Both are keyed by the
 * intent string taken from the call's arguments, so the nesting count in AbsBatteryTimeStats
 * follows the open requests. fillStats sums the resulting spans with sumDurations and stores both
 * totals in the result.
 */
package com.bytedance.apm.battery.stats;

import android.text.TextUtils;

import com.bytedance.apm.battery.hook.IHookService;
import com.bytedance.apm.battery.internal.BatteryStatsRet;
import com.bytedance.apm.entity.BatteryLogEntity;
import com.bytedance.apm.util.Pair;
import com.bytedance.apm.util.ParseUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.Method;
import java.util.List;

public class BatteryLocationStatsImpl extends AbsBatteryTimeStats implements IHookService {
    // redirect slot consulted by MossProxy
    public static IMoss moss;

    public BatteryLocationStatsImpl() {
        super("location");
    }

    @Override
    public void fillStats(BatteryStatsRet ret, List<BatteryLogEntity> args, int startIndex, int endIndex) {
        if (MossProxy.iS(new Object[]{ret, args, new Integer(startIndex), new Integer(endIndex)}, this, moss, false, 482,
                new Class[]{BatteryStatsRet.class, List.class, int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{ret, args, new Integer(startIndex), new Integer(endIndex)}, this, moss, false, 482,
                    new Class[]{BatteryStatsRet.class, List.class, int.class, int.class}, void.class);
            return;
        }
        // first is location time while started and second while stopped.
        Pair<Long, Long> result = sumDurations(args, startIndex, endIndex);
        ret.setStartedLocationTime(result.first);
        ret.setStoppedLocationTime(result.second);
    }

    @Override
    public void handleHookCall(Object proxy, Method method, Object[] args) {
        if (MossProxy.iS(new Object[]{proxy, method, args}, this, moss, false, 483,
                new Class[]{Object.class, Method.class, Object[].class}, void.class)) {
            MossProxy.aD(new Object[]{proxy, method, args}, this, moss, false, 483,
                    new Class[]{Object.class, Method.class, Object[].class}, void.class);
            return;
        }

        // Exceptions from parsing the arguments or recording the event are swallowed.
        try {
            String proxyName = method.getName();
            if (TextUtils.equals(proxyName, "requestLocationUpdates")) {
                String intentString = null;
                // A null or empty intent string still raises the nesting count but is not tracked
                // as a named source.
                intentString = ParseUtils.getIntentStringFromArgs(args);
                beginSource(intentString);
            } else if (TextUtils.equals(proxyName, "removeUpdates")) {
                String intentString = ParseUtils.getIntentStringFromArgs(args);
                endSource(intentString);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public String getServiceName() {
        return "android.location.ILocationManager";
    }
}
