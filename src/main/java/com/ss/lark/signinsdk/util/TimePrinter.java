/*
 * Formats epoch milliseconds with a caller-supplied SimpleDateFormat pattern, optionally followed
 * by the local UTC offset as ±HH:MM or Z. The constructor picks the strategy once. On API 24 and
 * later it appends the XXX offset pattern. Otherwise, or if that attempt throws, it uses the bare
 * pattern and sets a flag so formatDate appends the offset itself through timezoneOffset.
 * Construction failures are kept for getInitDateFormatError, and formatDate returns null when no
 * formatter could be built.
 */
package com.ss.lark.signinsdk.util;

import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 按指定格式输出时间，可附带时区偏移
 */

public class TimePrinter {
    public static IMoss changeQuickRedirect;
    /**
     * Null only when both constructor attempts threw, in which case formatDate returns null.
     */
    private DateFormat mDataFormat = null;
    /**
     * True when an offset was requested but the pattern lacks XXX, so formatDate must add the
     * offset itself.
     */
    private boolean mMissTimeZone = false;
    private Throwable mError;

    public TimePrinter(String dataFormat, boolean timeZone) {
        if (timeZone && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                mDataFormat = new SimpleDateFormat(dataFormat + "XXX", Locale.getDefault());
            } catch (Throwable t) {
                // Kept even if the fallback below then succeeds, so a non-null error does not by
                // itself mean formatting is unavailable.
                mError = t;
            }
        }
        if (mDataFormat == null) {
            try {
                mDataFormat = new SimpleDateFormat(dataFormat, Locale.getDefault());
                if (timeZone) {
                    mMissTimeZone = true;
                }
            } catch (Throwable t) {
                mError = t;
            }
        }
    }

    public Throwable getInitDateFormatError() {
        return mError;
    }

    public String formatDate() {
        // When this MossProxy check returns true, the method returns the value of the following
        // MossProxy call instead of running its body; most methods in these utility classes open
        // with the same guard.
        if (MossProxy.iS(new Object[0], (Object)this, this.changeQuickRedirect, false, 45922, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], (Object) this, this.changeQuickRedirect, false, 45922, new Class[0], String.class);
        }
        return formatDate(System.currentTimeMillis());
    }

    public String formatDate(long ms) {
        if (MossProxy.iS(new Object[]{ms}, (Object) this, this.changeQuickRedirect, false, 45923, new Class[]{Long.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{ms}, (Object) this, this.changeQuickRedirect, false, 45923, new Class[]{Long.TYPE}, String.class);
        }
        String formatTime = null;
        if (mDataFormat != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(ms);
            formatTime = mDataFormat.format(cal.getTime());
            if (mMissTimeZone) {
                // Offset in minutes, including daylight saving, for this instant. For UTC+8 this
                // is 28,800,000 ms / 60000 = 480, giving +08:00. For UTC-5:30 it is -330, giving
                // -05:30.
                int raw = (cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / 60000;
                if (raw == 0) {
                    // A zero offset is written as Z, matching what the XXX pattern produces.
                    formatTime += "Z";
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(formatTime);
                    String sign = "+";
                    if (raw < 0) {
                        sign = "-";
                    }
                    sb.append(sign);
                    sb.append(timezoneOffset(Math.abs(raw) / 60, 2));
                    sb.append(":");
                    sb.append(timezoneOffset(Math.abs(raw) % 60, 2));
                    formatTime = sb.toString();
                }
            }
        }
        return formatTime;
    }

    /**
     * Left-pads a non-negative number with zeros to size digits. threshold starts at 10^(size-1)
     * and drops tenfold per added zero, so 8 with size 2 gives 08 and 5 with size 3 gives 005;
     * wider values are kept whole.
     */
    private String timezoneOffset(int temp, int size) {
        if (MossProxy.iS(new Object[]{temp, size}, (Object) this, this.changeQuickRedirect, false, 45924, new Class[]{Integer.TYPE, Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{temp, size}, (Object) this, this.changeQuickRedirect, false, 45924, new Class[]{Integer.TYPE, Integer.TYPE}, String.class);
        }
        StringBuilder sb = new StringBuilder();
        int threshold = 10;
        for (int i = 2; i < size; i++) {
            threshold *= 10;
        }
        int digits = 1;
        while (digits < size) {
            if (temp >= threshold) {
                break;
            }
            sb.append('0');
            digits++;
            threshold /= 10;
        }
        sb.append(temp);
        return sb.toString();
    }
}
