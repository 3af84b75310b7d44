/*
 * Carries the outcome of an effect update check: whether an update is needed, plus an
 * ExceptionResult for a failed check.
 */
package com.ss.android.ugc.effectmanager.effect.task.result;

import com.ss.android.ugc.effectmanager.common.task.BaseTaskResult;
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;

public class EffectCheckUpdateResult extends BaseTaskResult {
    private boolean needUpdate;
    private ExceptionResult exceptionResult;

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public ExceptionResult getExceptionResult() {
        return exceptionResult;
    }

    /**
     * Both values are stored as given; a failure may still carry needUpdate false.
     */
    public EffectCheckUpdateResult(boolean needUpdate, ExceptionResult exceptionResult) {
        this.needUpdate = needUpdate;
        this.exceptionResult = exceptionResult;
    }
}
