/*
 * Supplies one lazily created, shared instance through getInstance, built under a class lock.
 */
package com.norriren.component.dybrid.h5container.core.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LKH5ServiceImpl {

  public static IMoss changeQuickRedirect;

  public interface InspectOpenBrowserListener {
  };

  private static LKH5ServiceImpl instance;

  private LKH5ServiceImpl() {

  }

  public static LKH5ServiceImpl getInstance() {
    // A redirect reported by MossProxy.iS returns the MossProxy.aD result instead of the cached
    // instance.
    if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 6616, new Class[0], LKH5ServiceImpl.class)) {
      return (LKH5ServiceImpl) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 6616, new Class[0], LKH5ServiceImpl.class);
    }
    if (instance == null) {
      synchronized (LKH5ServiceImpl.class) {
        // A second check under the lock stops two threads that both passed the first check from
        // each building an instance.
        if (instance == null) {
          instance = new LKH5ServiceImpl();
        }
      }
    }
    return instance;
  }
}
