/*
 * Replaces the recorder's recorded segments with segmentList and recomputes realDuration from
 * them. It then asks the presenter to restore that many segments from workspaceDir and passes the
 * presenter's return code to the optional listener.
 */
package com.ss.android.vesdk;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.model.TimeSpeedModel;

import java.util.List;

public class TECameraVideoRecorder$5
  implements Runnable
{
  public static IMoss changeQuickRedirect;
  List segmentList;
  VEListener.VECallListener listener;
  TECameraVideoRecorder recorder;
  
  @Override
  public void run()
  {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 43095, new Class[0], Void.TYPE))
    {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 43095, new Class[0], Void.TYPE);
      return;
    }
    // Clearing first leaves exactly the given segments, and realDuration is computed only after
    // the replacement.
    this.recorder.recordSegments.clear();
    this.recorder.recordSegments.addAll(this.segmentList);
    this.recorder.realDuration = TimeSpeedModel.calculateRealTime(this.recorder.recordSegments);
    int ret = this.recorder.presenter.restoreSegments(this.segmentList.size(), this.recorder.workspaceDir);
    if (this.listener != null) {
      this.listener.onDone(ret);
    }
  }
}
