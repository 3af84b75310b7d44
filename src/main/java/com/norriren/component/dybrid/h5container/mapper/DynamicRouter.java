/*
 * Holds one static, priority-ordered list of route interceptors, filled when the class loads.
 */
package com.norriren.component.dybrid.h5container.mapper;

import com.norriren.component.dybrid.h5container.mapper.base.BaseRouterInterceptor;
import com.norriren.component.dybrid.h5container.mapper.base.PriorityInterceptorList;
import com.norriren.component.dybrid.h5container.mapper.interceptor.NativeRouterHandler;

public class DynamicRouter {
  private static final PriorityInterceptorList<BaseRouterInterceptor> interceptors = new PriorityInterceptorList<>();

  static {
    // Registered at priority 2, so later interceptors with lower numbers sort ahead of it.
    interceptors.addInterceptor(new NativeRouterHandler(), 2);
  }
}
