/*
 * Reads a JSON list of dynamic URL mappings and shares it with the URL mapper through a static
 * field. For each mapping that carries a URL bean, it registers that business's offline-resource
 * config and resource. It then asks the offline-resource layer to load everything.
 */
package com.norriren.component.dybrid.h5container.core.env;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.norriren.component.dybrid.h5container.handlers.UrlMapperHandler;
import com.norriren.component.dybrid.h5container.mapper.bean.DynamicUrlListBean;
import com.norriren.component.dybrid.offlineresource.BizConfig;
import com.norriren.component.dybrid.offlineresource.OfflineResourceAPi;

import java.util.ArrayList;
import java.util.List;

public class H5Container {

  public static IMoss changeQuickRedirect;
  private static List<String> reservedNames = new ArrayList<String>() {
    {
      add("memberInviter");
    }
  };

  /**
   * Malformed JSON makes Gson throw, and then no resources are loaded.
   */
  public static void loadDynamicUrls(String executionResult) {
    if (MossProxy.iS(new Object[]{executionResult}, null, changeQuickRedirect, true, 6608, new Class[]{String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{executionResult}, null, changeQuickRedirect, true, 6608, new Class[]{String.class}, Void.TYPE);
      return;
    }
    DynamicUrlListBean dynamicUrlListBean = new Gson()
        .fromJson(executionResult, DynamicUrlListBean.class);
    // A null parse result leaves the earlier mapping list in place and registers nothing.
    if(dynamicUrlListBean != null) {
      UrlMapperHandler.dynamicUrlList = dynamicUrlListBean;
      for(DynamicUrlListBean.DynamicMapperBean mapper: dynamicUrlListBean.list) {
        DynamicUrlListBean.DynamicUrlBean urlBean = mapper.getUrlBean();
        // Mappings without a URL bean are skipped. The others are registered one at a time, so a
        // later entry with the same bizName replaces the config an earlier one set.
        if(urlBean != null) {
          BizConfig bizConfig = new BizConfig(urlBean.accessKey, urlBean.channel);
          OfflineResourceAPi.setBizConfig(urlBean.bizName, bizConfig);
          OfflineResourceAPi.addResource(urlBean.accessKey, urlBean.bizName);
        }
      }
    }
    // This runs even when nothing was parsed, so resources registered before this call are still
    // loaded.
    OfflineResourceAPi.loadAllResources();
  }
}
