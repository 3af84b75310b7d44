/*
 * Applies value through the recorder's applyValue and reports the returned code to listener when
 * one is set.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TECameraVideoRecorder$9
  implements Runnable
{
  public static IMoss changeQuickRedirect;
  float value;
  VEListener.VECallListener listener;
  TECameraVideoRecorder recorder;
  
  @Override
  public void run()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 43099, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 43099, new Class[0], Void.TYPE);
      return;
    }
    int ret = this.recorder.applyValue(this.value);
    // With no listener, the return code is dropped.
    if (this.listener != null) {
      this.listener.onDone(ret);
    }
  }
}
