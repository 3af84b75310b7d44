/*
 * Launch task that changes only isAsync, to true, so the scheduler sends it to its executor.
 */
package com.norriren.meeting.app.task.base;

public class AsyncLaunchTask<T> extends AbstractLaunchTask<T> {

    public AsyncLaunchTask() {
    }

    @Override
    public boolean isAsync() {
        return true;
    }
}
