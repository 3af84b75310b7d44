package com.bytedance.apm;

import com.bytedance.apm.data.pipeline.CommonDataPipeline;
import com.bytedance.apm.data.type.ServiceMonitorData;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONObject;

/**
 * Service monitor task. The fields must be assigned before run reads them.
 */
public final class ApmAgent$4 implements Runnable {
  @Override
    public void run() {
      if (MossProxy.iS(new Object[0], this, moss, false, 44, new Class[0], Void.TYPE)) {
        MossProxy.aD(new Object[0], this, moss, false, 44, new Class[0], Void.TYPE);
        return;
      } 
      // status fills the error-code slot, and the data slot is always null.
      CommonDataPipeline.getInstance().handle(new ServiceMonitorData(this.serviceName, this.status, null, this.metric, this.category, this.extra));
    }
  
  int status;
  
  JSONObject extra;
  
  String serviceName;
  
  JSONObject metric;
  
  JSONObject category;
  
    public static IMoss moss;
}
