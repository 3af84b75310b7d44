/*
 * Detects repeated crashes and asks an injected cleaner to wipe app data. Crash times are kept
 * through CrashRecordSp as millisecond timestamps joined by "|". handleCrash reads them, records
 * the current time and returns false, or returns true once the clean step is reached.
 */
package com.ss.android.lark.exception.crash.handler.selfrecovery;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.exception.crash.CrashHandler;
import com.ss.android.util.SafeParseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelfRecoveryHandler implements CrashHandler.ICrashHandler {
    /**
     * 900000 ms is fifteen minutes, measured from the oldest kept timestamp.
     */
    public static final Long crashTimeWindow = 900000L;
    public static IMoss moss;
    private CrashRecordSp crashRecordSp = new CrashRecordSp();
    private Context context;
    private ICrashDataCleanHandler cleanHandler;

    public SelfRecoveryHandler(Context context, ICrashDataCleanHandler cleanHandler) {
        this.context = context;
        this.cleanHandler = cleanHandler;
    }

    public interface ICrashDataCleanHandler {
        void clean(Context context);
    }

    @Override // com.ss.android.lark.exception.crash.CrashHandler.ICrashHandler
    public boolean handleCrash(Thread thread, Throwable throwable) {
        if (MossProxy.iS(new Object[]{thread, throwable}, this, moss, false, 13016, new Class[]{Thread.class, Throwable.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{thread, throwable}, this, moss, false, 13016, new Class[]{Thread.class, Throwable.class}, Boolean.TYPE)).booleanValue();
        }
        long currentTimeMillis = System.currentTimeMillis();
        String crashTime = this.crashRecordSp.getCrashTime("");
        if (TextUtils.isEmpty(crashTime)) {
            this.crashRecordSp.saveCrashTime(String.valueOf(currentTimeMillis));
            return false;
        }
        // TextUtils.split takes a regex, hence the escaped bar, and the copy into an ArrayList
        // makes the list resizable for the add and remove below.
        List<String> crashTimes = new ArrayList<>(Arrays.asList(TextUtils.split(crashTime, "\\|")));
        if (crashTimes.size() <= 1) {
            crashTimes.add(String.valueOf(currentTimeMillis));
            this.crashRecordSp.saveCrashTime(TextUtils.join("|", crashTimes));
            return false;
        } else if (Math.abs(currentTimeMillis - SafeParseUtils.parseLong(crashTimes.get(0))) > crashTimeWindow.longValue()) {
            crashTimes.remove(0);
            crashTimes.add(String.valueOf(currentTimeMillis));
            this.crashRecordSp.saveCrashTime(TextUtils.join("|", crashTimes));
            return false;
        } else {
            // Repeated crashes within the time window: clean up app data
            ICrashDataCleanHandler handler = this.cleanHandler;
            // Without a cleaner the crash still counts as handled, and the stored times stay
            // unchanged.
            if (handler == null) {
                return true;
            }
            handler.clean(this.context);
            return true;
        }
    }
}
