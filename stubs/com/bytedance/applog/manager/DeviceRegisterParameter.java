package com.bytedance.applog.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the app log library's device ids, read from the system (those it may not read are
 * null); the client id is made once and kept.
 */
@SuppressLint({"HardwareIds", "MissingPermission"})
public class DeviceRegisterParameter {
    private final Context context;
    private final SharedPreferences sp;

    DeviceRegisterParameter(Context context, SharedPreferences sp) {
        this.context = context;
        this.sp = sp;
    }

    /** The client id, made on the first call and kept. */
    public synchronized String a() {
        String id = sp.getString("clientudid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("clientudid", id).apply();
        }
        return id;
    }

    /** The Android id (the open id); when it can't be read and makeIfEmpty, the client id. */
    public String a(boolean makeIfEmpty) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null && makeIfEmpty ? a() : id;
    }

    /** The build serial. */
    public String b() {
        try {
            return Build.getSerial();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The serial numbers of the SIM cards. */
    public String[] c() {
        try {
            List<SubscriptionInfo> infos = ((SubscriptionManager) context
                    .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE)).getActiveSubscriptionInfoList();
            if (infos == null) {
                return null;
            }
            String[] serials = new String[infos.size()];
            for (int i = 0; i < serials.length; i++) {
                serials[i] = infos.get(i).getIccId();
            }
            return serials;
        } catch (SecurityException | NullPointerException e) {
            return null;
        }
    }

    /** The device's IMEI (udid). */
    public String d() {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephony == null ? null : telephony.getImei();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The Wi-Fi MAC address. */
    public String e() {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null ? null : info.getMacAddress();
    }
}
