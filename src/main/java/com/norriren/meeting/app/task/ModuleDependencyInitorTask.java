package com.norriren.meeting.app.task;

import android.content.Context;

import com.norriren.meeting.app.initiator.TeaAgentModuleDependencyInitor;
import com.norriren.meeting.app.initiator.UtilsDependencyInitor;
import com.norriren.meeting.app.task.base.AbstractLaunchTask;
import com.norriren.meeting.integrator.NeoContext;
import com.norriren.meeting.integrator.module.BaseModuleDependencyInitor;
import com.norriren.meeting.integrator.module.HotfixModuleDependencyInitor;
import com.norriren.meeting.integrator.module.PhotoPickerModuleDependencyInitor;

/**
 * Hands each base module the dependency it reads the app through.
 */
public class ModuleDependencyInitorTask extends AbstractLaunchTask {

    @Override
    public void execute(Context context) {
        UtilsDependencyInitor.initialize(context);
        BaseModuleDependencyInitor.init(context);
        TeaAgentModuleDependencyInitor.initialize(context);
        PhotoPickerModuleDependencyInitor.init(context);
        // The hotfix module reads the Application itself; the context handed here is its base.
        HotfixModuleDependencyInitor.init(NeoContext.getInstance());
    }
}
