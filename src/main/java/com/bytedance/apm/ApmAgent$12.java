/*
 * Runnable that wraps its name, tag and value fields into a MetricsData and hands it to
 * CommonDataPipeline when run, unless MossProxy.iS returns true, which sends the call to
 * MossProxy.aD instead.
 */
package com.bytedance.apm;

import com.bytedance.apm.data.pipeline.CommonDataPipeline;
import com.bytedance.apm.data.type.MetricsData;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ApmAgent$12 implements Runnable {
  @Override
    public void run() {
      if (MossProxy.iS(new Object[0], this, moss, false, 40, new Class[0], Void.TYPE)) {
        MossProxy.aD(new Object[0], this, moss, false, 40, new Class[0], Void.TYPE);
        return;
      } 
      CommonDataPipeline.getInstance().handle(new MetricsData(this.name, this.tag, this.value));
    }
  
  String name;
  
  float value;
  
  String tag;
  
    public static IMoss moss;
}
