package com.bytedance.framework.core.thead.api;

/**
 * Holds the task type that the TTRunnableManager$N runnables wrap.
 */
public class TTRunnableManager {

    public interface ITaskRun {
        void run();
    }
}
