/*
 * Stores banner display history and app use days in GlobalSP, keyed per banner by appending the id
 * to a fixed prefix. BannerManager reads the last show date and the appear and reject counts to
 * decide whether a banner may be queued, and reads use days for its help check. The increase and
 * set methods write these values, and keys never written read as 0.
 */
package com.norriren.meeting.component.banner;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.NeoDateUtils;
import com.ss.android.lark.util.share_preference.GlobalSP;

import java.util.Date;

public class BannerSpUtils {
    public static IMoss moss;

    /**
     * Read-modify-write with a default of 0, so the first call stores 1; id 7 uses key
     * sp_key_prefix_banner_reject_times_7. Like every method here, it defers to MossProxy.aD and
     * skips its body when MossProxy.iS holds.
     */
    public static void increaseRejectTimes(int bannerId) {
        if (MossProxy.iS(new Object[]{new Integer(bannerId)}, null, moss, true, 8601, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(bannerId)}, null, moss, true, 8601, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        GlobalSP.getInstance().putInt("sp_key_prefix_banner_reject_times_" + bannerId, GlobalSP.getInstance().getInt("sp_key_prefix_banner_reject_times_" + bannerId, 0) + 1);
    }

    /**
     * Same pattern on the appear counter, which canShowBanner compares with the banner's maximum
     * appear times.
     */
    public static void increaseAppearTimes(int bannerId) {
        if (MossProxy.iS(new Object[]{new Integer(bannerId)}, null, moss, true, 8602, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(bannerId)}, null, moss, true, 8602, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        GlobalSP.getInstance().putInt("sp_key_prefix_banner_appear_times_" + bannerId, GlobalSP.getInstance().getInt("sp_key_prefix_banner_appear_times_" + bannerId, 0) + 1);
    }

    /**
     * Stored as given, in milliseconds; canShowBanner turns it back into a Date for the cooling
     * check.
     */
    public static void setLastShowDate(int bannerId, long date) {
        if (MossProxy.iS(new Object[]{new Integer(bannerId), new Long(date)}, null, moss, true, 8603, new Class[]{Integer.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(bannerId), new Long(date)}, null, moss, true, 8603, new Class[]{Integer.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        GlobalSP.getInstance().putLong("sp_key_prefix_banner_last_show_date_" + bannerId, date);
    }

    public static long getLastShowDate(int bannerId) {
        if (MossProxy.iS(new Object[]{new Integer(bannerId)}, null, moss, true, 8604, new Class[]{Integer.TYPE}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{new Integer(bannerId)}, null, moss, true, 8604, new Class[]{Integer.TYPE}, Long.TYPE)).longValue();
        }
        return GlobalSP.getInstance().getLong("sp_key_prefix_banner_last_show_date_" + bannerId, 0L);
    }

    public static int getRejectTimes(int bannerId) {
        if (MossProxy.iS(new Object[]{new Integer(bannerId)}, null, moss, true, 8605, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(bannerId)}, null, moss, true, 8605, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        return GlobalSP.getInstance().getInt("sp_key_prefix_banner_reject_times_" + bannerId, 0);
    }

    public static int getAppearTimes(int bannerId) {
        if (MossProxy.iS(new Object[]{new Integer(bannerId)}, null, moss, true, 8606, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(bannerId)}, null, moss, true, 8606, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        return GlobalSP.getInstance().getInt("sp_key_prefix_banner_appear_times_" + bannerId, 0);
    }

    /**
     * Counts days recorded by recordUseDay; 0 before the first counted day.
     */
    public static int getUseDays() {
        if (MossProxy.iS(new Object[0], null, moss, true, 8607, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], null, moss, true, 8607, new Class[0], Integer.TYPE)).intValue();
        }
        return GlobalSP.getInstance().getInt("user_use_days", 0);
    }

    /**
     * Raises the day counter at most once per stored reference date: that date must be older than
     * one day, and it is then reset to now.
     */
    public static void recordUseDay() {
        if (MossProxy.iS(new Object[0], null, moss, true, 8608, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, moss, true, 8608, new Class[0], Void.TYPE);
            return;
        }
        // Read before any write, so the increment below builds on the count as stored.
        int useDays = getUseDays();
        NLog.debug("BannerSpUtils", "use days: " + useDays);
        long currentTimeMillis;
        // On the first run this stamps now as the reference date, so that call cannot count a day.
        if (GlobalSP.getInstance().getLong("user_use_date") == 0) {
            GlobalSP.getInstance().putLong("user_use_date", System.currentTimeMillis());
            currentTimeMillis = System.currentTimeMillis();
        } else {
            currentTimeMillis = GlobalSP.getInstance().getLong("user_use_date");
        }
        // Example: a counter of 2 and a reference date older than one day store 3 and a new
        // reference date of now; otherwise nothing changes.
        if (NeoDateUtils.isOlderThanDays(new Date(currentTimeMillis), 1)) {
            GlobalSP.getInstance().putInt("user_use_days", useDays + 1);
            GlobalSP.getInstance().putLong("user_use_date", System.currentTimeMillis());
        }
    }
}
