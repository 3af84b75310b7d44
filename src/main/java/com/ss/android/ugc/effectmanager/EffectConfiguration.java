package com.ss.android.ugc.effectmanager;

import com.ss.android.ugc.effectmanager.common.TaskManager;
import com.ss.android.ugc.effectmanager.common.listener.ICache;

/** The effect manager's settings: its channel and cache, with the listener registry and task runner they share. */
public class EffectConfiguration {
    private final String channel;
    private final ICache cache;
    private final ListenerManger listenerManager = new ListenerManger();
    private final TaskManager taskManager = new TaskManager();

    public EffectConfiguration(String channel, ICache cache) {
        this.channel = channel;
        this.cache = cache;
    }

    public String getChannel() {
        return channel;
    }

    public ICache getCache() {
        return cache;
    }

    public ListenerManger getListenerManager() {
        return listenerManager;
    }

    public TaskManager getTaskManager() {
        return taskManager;
    }
}
