/*
 * Base for triggers that keep the sync task they start; network changes are ignored by default.
 */
package com.ss.android.vc.common.sync;

public abstract class AbstractTrigger implements ITrigger {
    protected VcSyncTask task;

    public AbstractTrigger(VcSyncTask task) {
        this.task = task;
    }


    @Override
    public void onNetworkChanged(boolean isNetConnected) {

    }
}
