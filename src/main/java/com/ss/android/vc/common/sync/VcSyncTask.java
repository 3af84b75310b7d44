package com.ss.android.vc.common.sync;

import com.ss.android.vc.common.log.Logger;

/**
 * A request that keeps the client in step with the server, run again by its trigger (after a
 * delay, or when the network returns) in the group of one meeting.
 */
public abstract class VcSyncTask {
    private final String group;
    protected ITrigger trigger;

    public VcSyncTask(String group) {
        this.group = group;
    }

    public String getGroup() {
        return group;
    }

    public void addLog(String tag, String msg) {
        Logger.i(tag, "[" + group + "] " + msg);
    }

    /** Runs the task now. */
    public abstract void startInner();

    void onNetworkChanged(boolean isNetConnected) {
        if (trigger != null) {
            trigger.onNetworkChanged(isNetConnected);
            trigger.start();
        }
    }

    void cancel() {
        if (trigger != null) {
            trigger.stop();
        }
    }
}
