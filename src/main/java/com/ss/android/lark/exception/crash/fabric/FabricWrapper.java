/*
 * Singleton that writes user and process details to Crashlytics so they are attached to crash
 * reports. setUserId stores one id under several Crashlytics user fields. The nested
 * FabricTopActivityHandler is a CrashHandler.ICrashHandler that copies details from its
 * FabricContext into custom keys when a crash is handled. As in the other classes, each method
 * defers to MossProxy.aD whenever MossProxy.iS returns true.
 */
package com.ss.android.lark.exception.crash.fabric;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.crashlytics.android.Crashlytics;
import com.ss.android.lark.exception.crash.CrashHandler;
import com.ss.android.lark.log.Log;

public class FabricWrapper {
    public static IMoss moss;

    private FabricWrapper() {
    }

    /**
     * The holder class loads on first use, so the instance is built once, on demand, with the
     * JVM's class-initialisation locking making that thread safe.
     */
    public static FabricWrapper getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static final FabricWrapper instance = new FabricWrapper();
    }

    public void setUserId(String userId) {
        if (MossProxy.iS(new Object[]{userId}, this, moss, false, 13006, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userId}, this, moss, false, 13006, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The raw id goes into the custom key, the identifier and the name, while the email field
        // gets the id followed by a fixed domain suffix.
        Crashlytics.setString("user_id", userId);
        Crashlytics.setUserIdentifier(userId);
        Crashlytics.setUserName(userId);
        Crashlytics.setUserEmail(userId + "@fake.com");
    }

    public class FabricTopActivityHandler implements CrashHandler.ICrashHandler {
        public static IMoss moss;
        FabricContext context;

        @Override // com.ss.android.lark.exception.crash.CrashHandler.ICrashHandler
        public boolean handleCrash(Thread thread, Throwable throwable) {
            if (MossProxy.iS(new Object[]{thread, throwable}, this, moss, false, 13010, new Class[]{Thread.class, Throwable.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{thread, throwable}, this, moss, false, 13010, new Class[]{Thread.class, Throwable.class}, Boolean.TYPE)).booleanValue();
            }
            try {
                // Keys are set only when the context reports itself available; otherwise none of
                // them are added to the report.
                if (this.context.isAvailable()) {
                    Crashlytics.setString("top_activity", this.context.getInfo().getTopActivity());
                    Crashlytics.setString("process_name", this.context.getInfo().getProcessName());
                    Crashlytics.setBool("is_in_main_process", this.context.getInfo().isInMainProcess());
                    Crashlytics.setBool("is_in_docs_process", this.context.getInfo().isInDocsProcess());
                    Crashlytics.setString("did", this.context.getInfo().getDeviceId());
                }
            } catch (Exception e) {
                Log.e("FabricTopActivityHandler", e.getMessage());
            }
            return true;
        }
    }
}
