/*
 * Carries a finished read of the update tags from the task that did it to the code handling that
 * task's result. The tag map and the error arrive together, and all three fields are fixed at
 * construction.
 */
package com.ss.android.ugc.effectmanager.effect.task.result;

import com.ss.android.ugc.effectmanager.common.task.BaseTaskResult;
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;

import java.util.Map;

/** The update tags read from storage by the task taskId, or the error that stopped the read. */
public class ReadTagTaskResult extends BaseTaskResult {
    private final String taskId;
    /**
     * Tag name to tag value, as read. The map is kept as given, not copied, so whoever built it
     * still shares it.
     */
    private final Map<String, String> updateTags;
    private final ExceptionResult exceptionResult;

    public ReadTagTaskResult(String taskId, Map<String, String> updateTags, ExceptionResult exceptionResult) {
        this.taskId = taskId;
        this.updateTags = updateTags;
        this.exceptionResult = exceptionResult;
    }

    public String getTaskId() {
        return taskId;
    }

    public Map<String, String> getUpdateTags() {
        return updateTags;
    }

    public ExceptionResult getExceptionResult() {
        return exceptionResult;
    }
}
