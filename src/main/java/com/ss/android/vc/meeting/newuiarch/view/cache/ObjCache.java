/*
 * Keeps up to maxCount idle objects in a first-in, first-out list so they can be reused. recycle
 * appends an object unless it is null or the list is already full, and calls the listener's
 * onBeforeRecycle on it just before storing it. obtain removes and returns the oldest cached
 * object, or asks the listener for a new one when the list is empty. clear drops every cached
 * object without calling the listener.
 */
package com.ss.android.vc.meeting.newuiarch.view.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.LinkedList;
import java.util.List;

public class ObjCache<T> {
    public static IMoss changeQuickRedirect;

    /**
     * 缓存的正常列表
     */
    private List<T> objs = new LinkedList<>();

    /**
     * 最大的缓存数量
     */
    private int maxCount;

    /**
     * 缓存监听
     */
    private ICacheListener<T> cacheListener;

    /**
     * A maxCount of zero or less makes every recycle a no-op, so obtain always falls through to
     * newObject. A null listener makes obtain return null whenever the cache is empty.
     */
    public ObjCache(int maxCount, ICacheListener cacheListener) {
        this.maxCount = maxCount;
        this.cacheListener = cacheListener;
    }

    /**
     *  回收对象
     */
    public void recycle(T obj) {
        // When MossProxy.iS returns true, MossProxy.aD runs in place of this method and the body
        // below is skipped; each method in these files opens with the same guard.
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 41690, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 41690, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        if (obj == null) {
            return;
        }

        // With maxCount 2 and two objects cached, a third recycled object is dropped and
        // onBeforeRecycle is not called for it.
        if (objs.size() >= maxCount) {  // 数量满了
            return;
        }

        if (cacheListener != null) {
            cacheListener.onBeforeRecycle(obj);
        }

        objs.add(obj);
    }

    /**
     * 提取对象
     */
    public T obtain() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41691, new Class[0], Object.class)) {
            return (T) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41691, new Class[0], Object.class);
        }
        if (objs.size() > 0) {
            // Taking index 0 hands out the longest-held object first and removes it from the list,
            // so the caller holds it until it is recycled.
            return objs.remove(0);
        }

        if (cacheListener != null) {
            return cacheListener.newObject();
        }

        return null;
    }

    /**
     * 清空列表
     */
    public void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41692, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41692, new Class[0], Void.TYPE);
            return;
        }
        objs.clear();
    }

    /**
     * 缓存监听器
     */
    public interface ICacheListener<T> {

        /**
         * 生成新的缓存对象
         */
        T newObject();

        /**
         * 塞入缓存列表之前
         */
        void onBeforeRecycle(T t);
    }
}
