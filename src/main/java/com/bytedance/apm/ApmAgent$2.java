package com.bytedance.apm;

import com.bytedance.apm.data.pipeline.NetDataPipeline;
import com.bytedance.apm.data.type.ApiData;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONObject;

/**
 * Sends a failed request to the network pipeline. The fields are read only when run executes.
 */
public final class ApmAgent$2 implements Runnable {
  @Override
    public void run() {
      if (MossProxy.iS(new Object[0], this, moss, false, 42, new Class[0], Void.TYPE)) {
        MossProxy.aD(new Object[0], this, moss, false, 42, new Class[0], Void.TYPE);
        return;
      } 
      // Tagged "api_error". statusCode fills reportApi's errorType slot and url its api slot.
      NetDataPipeline.getInstance().handle(new ApiData("api_error", this.startTime, this.endTime, this.url, this.host, this.method, this.statusCode, this.data));
    }
  
  long startTime;
  
  long endTime;
  
  String host;
  
  int statusCode;
  
  String url;
  
  String method;
  
  JSONObject data;
  
    public static IMoss moss;
}
