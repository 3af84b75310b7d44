/*
 * A TTRunnable that runs the wrapped TTRunnableManager.ITaskRun, unless the MossProxy.iS check
 * returns true.
 */
package com.bytedance.framework.core.thead.api;

import com.bytedance.frameworks.core.thread.TTRunnable;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TTRunnableManager$3 extends TTRunnable {
  public static IMoss moss;
  TTRunnableManager.ITaskRun task;

  @Override
  public void run() {
    if (MossProxy.iS(new Object[0], this, moss, false, 4368, new Class[0], void.class)) {
      MossProxy.aD(new Object[0], this, moss, false, 4368, new Class[0], void.class);
      return;
    }
    // task must be assigned before run is called; a null task throws a NullPointerException here.
    this.task.run();
  }
}
