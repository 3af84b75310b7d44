/*
 * Base launch task with defaults for every method of the task contract: it runs synchronously,
 * with no delay, no dependencies, and an empty prepare and execute, so a subclass overrides only
 * what it needs.
 */
package com.norriren.meeting.app.task.base;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public abstract class AbstractLaunchTask<T> implements ILaunchTask<T> {

    public AbstractLaunchTask() {
    }

       @Override
       public String getTaskName() {
           // When MossProxy claims the call, its value is returned; otherwise the name is the
           // runtime class's simple name, so each subclass gets its own name without overriding
           // this.
           if (MossProxy.iS(new Object[0], this, moss, false, 8494, new Class[0], String.class)) {
               return (String) MossProxy.aD(new Object[0], this, moss, false, 8494, new Class[0], String.class);
           }
        return getClass().getSimpleName();
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    public int getDelaySeconds() {
        return 0;
    }

    @Override
    public List<Class<? extends ILaunchTask>> getDependencies() {
        // Null here stands for "no dependencies"; subclasses that have any return a list.
        return null;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void execute(Context context) {
    }

    /**
     * Static hook passed to MossProxy by this class's methods; one value shared by all instances.
     */
    public static IMoss moss;
}
