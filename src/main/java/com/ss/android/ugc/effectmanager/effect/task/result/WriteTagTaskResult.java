package com.ss.android.ugc.effectmanager.effect.task.result;

import com.ss.android.ugc.effectmanager.common.task.BaseTaskResult;

/** Sent when the task taskId has written the update tags. */
public class WriteTagTaskResult extends BaseTaskResult {
    private final String taskId;

    public WriteTagTaskResult(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }
}
