/*
 * Holds immutable logging settings filled through a fluent Builder. newBuilder gives an empty
 * Builder, each setter stores one value and returns the same Builder for chaining, and build
 * copies every value into a new LogConfig. Fields that were never set keep Java defaults: null,
 * false or 0. Several setters are aliases that forward to another setter, so whichever is called
 * last wins. getMaxFileCount turns a non-positive count into 10, and that is the value FileWriter
 * reads through Log.getLogConfig() when it trims log directories.
 */
package com.ss.android.lark.log;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LogConfig {
    public static IMoss mossInstance;
    @NonNull
    public final Context context;
    @Nullable
    public final ILogDateFormater dateFormater;
    @NonNull
    public final boolean enableFileLog;
    @NonNull
    public final boolean enableRemoteLog;
    /**
     * Private and read through getFileNameSuffix. LoggerInitor passes it to RLog.init as the
     * second argument.
     */
    @NonNull
    private final String fileNameSuffix;
    @NonNull
    public final String fileTagPrefix;
    @NonNull
    public final String logDirectory;
    @NonNull
    public final int logLevel;
    @NonNull
    public final String logName;
    /**
     * Read only through getMaxFileCount, which applies the default.
     */
    @NonNull
    private final int maxFileCount;
    public final int logMode;
    public final boolean mainProcess;
    @Nullable
    public final String uploadUrl;
    public final boolean debug;

    /**
     * build copies the current values, so a Builder can be reused, and later setter calls do not
     * change a LogConfig already built.
     */
    public static final class Builder {
        public static IMoss mossInstance;
        private Context context;
        private ILogDateFormater dateFormater;
        private boolean enableFileLog;
        private boolean enableRemoteLog;
        private String fileNameSuffix;
        private String fileTagPrefix;
        private String logDirectory;
        private int logLevel;
        private String logName;
        private int maxFileCount;
        private int logMode;
        private boolean mainProcess;
        private String uploadUrl;
        private boolean debug;

        /**
         * Private, so Builder instances come only from LogConfig.newBuilder.
         */
        private Builder() {
        }

        public Builder setLogMode(int logMode) {
            this.logMode = logMode;
            return this;
        }

        /** The process name ends the log file's name, so each process writes its own file. */
        public Builder setProcessName(String processName) {
            return setFileNameSuffix(processName);
        }

        /**
         * Alias for setLogName. The value becomes logName, which LoggerInitor passes first to
         * RLog.init.
         */
        public Builder setAppName(String appName) {
            return setLogName(appName);
        }

        public Builder setMainProcess(boolean mainProcess) {
            this.mainProcess = mainProcess;
            return this;
        }

        public Builder setUploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Alias for setLogDirectory.
         */
        public Builder setLogDir(String logDir) {
            return setLogDirectory(logDir);
        }

        public Builder setTimeFormatter(ILogDateFormater timeFormatter) {
            return setDateFormater(timeFormatter);
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setLogDirectory(String logDirectory) {
            this.logDirectory = logDirectory;
            return this;
        }

        public Builder setLogName(String logName) {
            this.logName = logName;
            return this;
        }

        public Builder setEnableFileLog(boolean enableFileLog) {
            this.enableFileLog = enableFileLog;
            return this;
        }

        public Builder setFileTagPrefix(String fileTagPrefix) {
            this.fileTagPrefix = fileTagPrefix;
            return this;
        }

        public Builder setEnableRemoteLog(boolean enableRemoteLog) {
            this.enableRemoteLog = enableRemoteLog;
            return this;
        }

        public Builder setDateFormater(ILogDateFormater dateFormater) {
            this.dateFormater = dateFormater;
            return this;
        }

        /**
         * setProcessName also writes this field, so whichever of the two is called last decides
         * the suffix.
         */
        public Builder setFileNameSuffix(String fileNameSuffix) {
            this.fileNameSuffix = fileNameSuffix;
            return this;
        }

        /**
         * Any value is stored as given. Zero or a negative value becomes 10 only when read through
         * getMaxFileCount.
         */
        public Builder setMaxFileCount(int maxFileCount) {
            this.maxFileCount = maxFileCount;
            return this;
        }

        /**
         * Returns a new LogConfig on each call, unless MossProxy.iS returns true, in which case
         * the object from MossProxy.aD is returned instead.
         */
        public LogConfig build() {
            return MossProxy.iS(new Object[0], this, mossInstance, false, 13961, new Class[0], LogConfig.class) ? (LogConfig) MossProxy.aD(new Object[0], this, mossInstance, false, 13961, new Class[0], LogConfig.class) : new LogConfig(this);
        }
    }

    /**
     * Copies each Builder field one to one. A field added to Builder must also be copied here, or
     * its value is lost.
     */
    private LogConfig(Builder builder) {
        this.context = builder.context;
        this.logLevel = builder.logLevel;
        this.logDirectory = builder.logDirectory;
        this.logName = builder.logName;
        this.enableFileLog = builder.enableFileLog;
        this.fileTagPrefix = builder.fileTagPrefix;
        this.enableRemoteLog = builder.enableRemoteLog;
        this.dateFormater = builder.dateFormater;
        this.fileNameSuffix = builder.fileNameSuffix;
        this.maxFileCount = builder.maxFileCount;
        this.logMode = builder.logMode;
        this.mainProcess = builder.mainProcess;
        this.uploadUrl = builder.uploadUrl;
        this.debug = builder.debug;
    }

    /**
     * Returns a fresh, empty Builder on each call unless MossProxy.iS returns true.
     */
    public static Builder newBuilder() {
        return MossProxy.iS(new Object[0], null, mossInstance, true, 13960, new Class[0], Builder.class) ? (Builder) MossProxy.aD(new Object[0], null, mossInstance, true, 13960, new Class[0], Builder.class) : new Builder();
    }

    @NonNull
    public String getFileNameSuffix() {
        return this.fileNameSuffix;
    }

    /**
     * For example, a maxFileCount of 0 or -3 yields 10, and 5 yields 5.
     */
    public int getMaxFileCount() {
        int count = this.maxFileCount;
        // falls back to 10 files when no positive limit was set
        return count <= 0 ? 10 : count;
    }
}
