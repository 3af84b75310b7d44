/*
 * Contract the scheduler reads to decide where and when a task runs (thread, delay, dependencies)
 * and calls to run it: prepare first, then execute.
 */
package com.norriren.meeting.app.task.base;

import android.content.Context;

import java.util.List;

public interface ILaunchTask<T> {

    boolean isAsync();

    void prepare();

    void execute(Context context);

    int getDelaySeconds();

    String getTaskName();

    List<Class<? extends ILaunchTask>> getDependencies();
}
