/*
 * Immutable set of start-up values for the SDK store, made only through the nested Builder because
 * the constructor is private. Each setter stores one value and returns the builder for chaining,
 * and build copies every field into a new instance. Fields never set stay null, or 0 for env.
 */
package com.ss.android.lark.store.service;

import android.content.Context;

import com.ss.android.lark.pb.videoconference.v1.InitSDKRequest;

/**
 * What the SDK store is started with: environment, language, device name and its paths.
 */
public class StoreContext {
    public final Context context;
    /**
     * StoreService copies this at init and may later replace its own copy through resetEnv; this
     * field itself never changes.
     */
    public final int env;
    public final String unit;
    public final String language;
    public final String deviceName;
    public final String rustLogPath;
    public final String journalPath;
    public final String logPath;
    public final InitSDKRequest.PackageId packageId;

    /**
     * Values are copied at build time, so setter calls made on the builder afterwards do not
     * change an already built context.
     */
    private StoreContext(Builder b) {
        context = b.context;
        env = b.env;
        unit = b.unit;
        language = b.language;
        deviceName = b.deviceName;
        rustLogPath = b.rustLogPath;
        journalPath = b.journalPath;
        logPath = b.logPath;
        packageId = b.packageId;
    }

    public static class Builder {
        private Context context;
        private int env;
        private String unit;
        private String language;
        private String deviceName;
        private String rustLogPath;
        private String journalPath;
        private String logPath;
        private InitSDKRequest.PackageId packageId;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setEnv(int env) {
            this.env = env;
            return this;
        }

        public Builder setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public Builder setRustLogPath(String rustLogPath) {
            this.rustLogPath = rustLogPath;
            return this;
        }

        public Builder setJournalPath(String journalPath) {
            this.journalPath = journalPath;
            return this;
        }

        public Builder setLogPath(String logPath) {
            this.logPath = logPath;
            return this;
        }

        public Builder setPackageId(InitSDKRequest.PackageId packageId) {
            this.packageId = packageId;
            return this;
        }

        /**
         * May be called more than once; each call makes a new context from the builder's current
         * values.
         */
        public StoreContext build() {
            return new StoreContext(this);
        }
    }
}
