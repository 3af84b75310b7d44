/*
 * Keeps the crash-time record used by SelfRecoveryHandler as one string in GlobalSP under a single
 * fixed key, so saveCrashTime replaces the whole record and getCrashTime reads it back. Both
 * methods defer to MossProxy.aD when MossProxy.iS returns true.
 */
package com.ss.android.lark.exception.crash.handler.selfrecovery;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.util.share_preference.GlobalSP;

public class CrashRecordSp {
    public static IMoss moss;

    public void saveCrashTime(String crashTime) {
        if (MossProxy.iS(new Object[]{crashTime}, this, moss, false, 13013, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{crashTime}, this, moss, false, 13013, new Class[]{String.class}, Void.TYPE);
        } else {
            // The caller passes the full joined record, not one new time, because the old value is
            // overwritten.
            GlobalSP.getInstance().putString("crash_record_key_crash_time", crashTime);
        }
    }

    /**
     * defaultValue is returned when nothing has been stored yet.
     */
    public String getCrashTime(String defaultValue) {
        if (MossProxy.iS(new Object[]{defaultValue}, this, moss, false, 13014, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{defaultValue}, this, moss, false, 13014, new Class[]{String.class}, String.class);
        }
        return GlobalSP.getInstance().getString("crash_record_key_crash_time", defaultValue);
    }
}
