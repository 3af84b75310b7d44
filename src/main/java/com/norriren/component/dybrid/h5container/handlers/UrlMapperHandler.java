/*
 * An interceptor that exposes the parsed dynamic URL list.
 */
package com.norriren.component.dybrid.h5container.handlers;

import com.norriren.component.dybrid.h5container.mapper.base.BaseRouterInterceptor;
import com.norriren.component.dybrid.h5container.mapper.bean.DynamicUrlListBean;

/**
 * 负责h5的拦截
 */
public class UrlMapperHandler extends BaseRouterInterceptor {
  /**
   * Written by H5Container.loadDynamicUrls and shared by all instances.
   */
  public static DynamicUrlListBean dynamicUrlList;
  {
    routerKey = "";
  }
}
