/*
 * Formats digit-only strings as short counts for display, with a ten-thousand unit or with
 * thousand and million units. Both methods scale the number with BigDecimal, then cut it to one
 * decimal without rounding and drop that decimal when it is zero.
 */
package com.ss.android.vc.meeting.module.livestream;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

public class LivestreamUtil {
    public static IMoss changeQuickRedirect;

    // Counts of 10000 and more are shown in units of "w" (ten thousands) with at most one decimal.
    public static String formatNumInternal(String num) {
        if (MossProxy.iS(new Object[]{num}, null, changeQuickRedirect, true, 38800, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{num}, null, changeQuickRedirect, true, 38800, new Class[]{String.class}, String.class);
        }
        StringBuffer sb = new StringBuffer();
        // StringUtils.isNumeric rejects null, the empty string, signs and decimal points, so "-5",
        // "1.5" and "" all return "0".
        if (!StringUtils.isNumeric(num)) return "0";
        BigDecimal tenThousand = new BigDecimal("10000");
        BigDecimal number = new BigDecimal(num);
        String scaled = "";
        String digitUnit = "";
        // compareTo() returning -1 means below 10000; for example "9999" is returned as is.
        if (number.compareTo(tenThousand) == -1) {
            sb.append(number.toString());
        } else {
            // Dividing by 10000 always gives a terminating decimal, so divide() without a scale
            // does not throw; for example "123456" gives "12.3456".
            scaled = number.divide(tenThousand).toString();
            digitUnit = "w";
        }
        if (!"".equals(scaled)) {
            int dotIndex = scaled.indexOf(".");
            if (dotIndex == -1) {
                sb.append(scaled);
                sb.append(digitUnit);
            } else if (!scaled.substring(dotIndex + 1, dotIndex + 2).equals("0")) {
                sb.append(scaled.substring(0, dotIndex + 2));
                sb.append(digitUnit);
            } else {
                sb.append(scaled.substring(0, dotIndex));
                sb.append(digitUnit);
            }
        }
        return (sb.length() == 0) ? "0" : sb.toString();
    }


    // Counts of 1000 and more are shown in units of "K" or "M" with at most one decimal.
    public static String formatNumOversea(String num) {
        if (MossProxy.iS(new Object[]{num}, null, changeQuickRedirect, true, 38801, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{num}, null, changeQuickRedirect, true, 38801, new Class[]{String.class}, String.class);
        }
        StringBuffer sb = new StringBuffer();
        if (!StringUtils.isNumeric(num)) return "0";
        BigDecimal thousand = new BigDecimal("1000");
        BigDecimal million = new BigDecimal("1000000");
        BigDecimal number = new BigDecimal(num);
        String scaled = "";
        String digitUnit = "";
        // Below 1000 the digits are returned as is, for example "999".
        if (number.compareTo(thousand) == -1) {
            sb.append(number.toString());
        } else if (number.compareTo(million) == -1) {
            digitUnit = "K";
            // For example "1500" gives "1.5" and "1.5K", and "999999" gives "999.999" and then
            // "999.9K", not a rounded "1000K".
            scaled = number.divide(thousand).toString();
        } else {
            digitUnit = "M";
            // For example "2000000" gives "2M", and "1050000" gives "1.05", which becomes "1M"
            // because its first decimal is zero.
            scaled = number.divide(million).toString();
        }
        if (!"".equals(scaled)) {
            int dotIndex = scaled.indexOf(".");
            if (dotIndex == -1) {
                sb.append(scaled);
                sb.append(digitUnit);
            } else if (!scaled.substring(dotIndex + 1, dotIndex + 2).equals("0")) {
                sb.append(scaled.substring(0, dotIndex + 2));
                sb.append(digitUnit);
            } else {
                sb.append(scaled.substring(0, dotIndex));
                sb.append(digitUnit);
            }
        }
        return (sb.length() == 0) ? "0" : sb.toString();
    }

}
