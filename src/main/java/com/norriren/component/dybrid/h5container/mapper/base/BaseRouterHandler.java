/*
 * Sets each handler's routerKey from the subclass's getRouterKey.
 */
package com.norriren.component.dybrid.h5container.mapper.base;

public abstract class BaseRouterHandler extends BaseRouterInterceptor {
  {
    // This runs before subclass field initializers, so those fields still hold defaults.
    routerKey = getRouterKey();
  }

  /**
   * 获取路由key
   */
  public abstract String getRouterKey();

}
