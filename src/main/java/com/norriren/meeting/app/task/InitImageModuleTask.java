/*
 * Launch task that initializes the image loading module and declares InitOkHttpTask as its only
 * dependency.
 */
package com.norriren.meeting.app.task;

import android.content.Context;

import com.norriren.meeting.app.task.base.AbstractLaunchTask;
import com.norriren.meeting.app.task.base.ILaunchTask;
import com.norriren.meeting.integrator.provider.ImageModuleProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化图片加载模块
 */
public class InitImageModuleTask extends AbstractLaunchTask {
    @Override
    public void execute(Context application) {
        ImageModuleProvider.initImageModule();
    }

    /**
     * Each call builds a new one-element list containing InitOkHttpTask.
     */
    @Override
    public List<Class<? extends ILaunchTask>> getDependencies() {
        List<Class<? extends ILaunchTask>> result = new ArrayList<>();
        result.add(InitOkHttpTask.class);
        return result;
    }
}
