package com.ss.video.rtc.base.utils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The resolved addresses of the signaling host, as passed in the websocket options and in reports. */
public class IpUtil {
    private static final Pattern IPV4 = Pattern.compile("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})");

    /** Joins the addresses with commas, in their order. */
    public static String formatIps(List<String> ips) {
        StringBuilder sb = new StringBuilder();
        for (String ip : ips) {
            if (ip == null || ip.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(ip);
        }
        return sb.toString();
    }

    /** Takes the first address of a comma-joined list. */
    public static String selectIp(String ips) {
        if (ips == null) {
            return null;
        }
        String[] parts = ips.split(",");
        return parts.length == 0 ? null : parts[0].trim();
    }

    /** Hides the last two parts of every IPv4 address in the text. */
    public static String maskIps(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = IPV4.matcher(text);
        return m.replaceAll("$1.$2.*.*");
    }
}
