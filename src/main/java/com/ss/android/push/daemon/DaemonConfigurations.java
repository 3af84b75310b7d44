package com.ss.android.push.daemon;

import android.content.Context;

/**
 * The two processes that keep each other alive: the persistent one and its assistant, each with
 * the service that runs in it; and the listener that hears when either starts.
 */
public class DaemonConfigurations {

    public final DaemonConfiguration PERSISTENT_CONFIG;
    public final DaemonConfiguration DAEMON_ASSISTANT_CONFIG;
    public DaemonListener LISTENER;

    public DaemonConfigurations(DaemonConfiguration persistentConfig, DaemonConfiguration assistantConfig) {
        this.PERSISTENT_CONFIG = persistentConfig;
        this.DAEMON_ASSISTANT_CONFIG = assistantConfig;
    }

    public DaemonConfigurations(DaemonConfiguration persistentConfig, DaemonConfiguration assistantConfig, DaemonListener listener) {
        this(persistentConfig, assistantConfig);
        this.LISTENER = listener;
    }

    /** One process of the pair and the service that runs in it. */
    public static class DaemonConfiguration {
        public final String PROCESS_NAME;
        public final String SERVICE_NAME;

        public DaemonConfiguration(String processName, String serviceName) {
            this.PROCESS_NAME = processName;
            this.SERVICE_NAME = serviceName;
        }
    }

    public interface DaemonListener {
        void onPersistentStart(Context context);

        void onAssistantStart(Context context);

        void restartDaemon();
    }
}
