/*
 * Keeps interceptors in a list sorted by ascending priority number. Each add inserts its item at
 * its place in that order.
 */
package com.norriren.component.dybrid.h5container.mapper.base;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

public class PriorityInterceptorList<T> {

  public static IMoss changeQuickRedirect;
  List<PriorityBean<T>> beans = new ArrayList<>();

  public void addInterceptor(T interceptor, int priority) {
    if (MossProxy.iS(new Object[]{interceptor, new Integer(priority)}, this, changeQuickRedirect, false, 6632, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{interceptor, new Integer(priority)}, this, changeQuickRedirect, false, 6632, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
      return;
    }
    if (beans == null) {
      beans = new ArrayList<>();
    }
    // The new item goes before the first bean with a strictly larger priority. For priorities [1,
    // 3], adding 2 stops at index 1, giving [1, 2, 3]. Adding another 3 finds no larger value and
    // appends it after the first 3, so equal priorities keep their insertion order.
    for (int index = 0; index < beans.size(); index++) {
      PriorityBean<T> currentBean = beans.get(index);
      // Null entries take no part in the comparison.
      if (currentBean == null) {
        continue;
      }
      if (priority < currentBean.priority) {
        beans.add(index, new PriorityBean<>(interceptor, priority));
        return;
      }
    }
    // Reached when the list is empty or no bean has a larger priority.
    beans.add(new PriorityBean<>(interceptor, priority));
  }

  /**
   * Pairs an item with its priority. The constructor is private, so only this list creates beans.
   */
  public static class PriorityBean<T> {
    public T item;
    private int priority;

    private PriorityBean(T item, int priority) {
      this.item = item;
      this.priority = priority;
    }
  }
}
