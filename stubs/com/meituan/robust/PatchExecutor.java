package com.meituan.robust;

import android.content.Context;

import com.bytedance.moss.interpreter.MossInterpreter;

import java.util.List;

/**
 * Stand-in for the hot-fix library's PatchExecutor (not served): a thread that takes the patches the
 * PatchManipulate lists, makes sure each file is there and verified, and loads it; a patch here is a
 * moss patch, which the app's moss interpreter loads.
 */
public class PatchExecutor extends Thread {
    protected final Context context;
    protected final PatchManipulate patchManipulate;
    protected final RobustCallBack robustCallBack;

    public PatchExecutor(Context context, PatchManipulate patchManipulate, RobustCallBack robustCallBack) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.patchManipulate = patchManipulate;
        this.robustCallBack = robustCallBack;
    }

    @Override
    public void run() {
        try {
            List<Patch> patches = patchManipulate.a(context);
            if (patches == null) {
                return;
            }
            for (Patch patch : patches) {
                boolean applied = false;
                if (patchManipulate.a(patch) && patchManipulate.a(context, patch)) {
                    List<PatchedClassInfo> classes = MossInterpreter.load(patch.f(), PatchExecutor.class.getClassLoader());
                    if (classes != null) {
                        patch.a(classes);
                        applied = true;
                    }
                }
                patch.a(applied);
                robustCallBack.onPatchApplied(applied, patch);
            }
        } catch (Throwable t) {
            robustCallBack.exceptionNotify(t, "PatchExecutor.run");
        }
    }
}
