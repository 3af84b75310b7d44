/*
 * Launch task that initializes Librarian with the app's version name. It then registers an
 * ILoadSoDependency with SdkDependency so that native library requests made through the SDK are
 * passed to Librarian.a by name.
 */
package com.norriren.meeting.app.task;

import android.content.Context;

import com.bytedance.librarian.Librarian;
import com.norriren.meeting.app.task.base.AbstractLaunchTask;
import com.ss.android.lark.sdk.ILoadSoDependency;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.sdk.SdkDependency;
import com.ss.android.util.ApkUtil;

public class InitLibrarianTask extends AbstractLaunchTask {

    @Override
    public void execute(Context application) {
        Librarian.a(application, ApkUtil.getVersionName(application), null);
        SdkDependency.setLoadSoDependency(new ILoadSoDependency() {
            @Override
            public void loadLibrary(String libName) {
                // Exceptions are logged with their message and swallowed, so the SDK caller gets
                // no failure signal. Only Exception subclasses are caught, so an Error still
                // propagates.
                try {
                    Librarian.a(libName);
                } catch (Exception e) {
                    Log.e("InitLibrarianTask", e.getMessage());
                }
            }
        });
    }
}
