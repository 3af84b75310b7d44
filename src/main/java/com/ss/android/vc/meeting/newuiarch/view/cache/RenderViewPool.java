/*
 * Pools render views for reuse on top of ObjCache. getRenderView returns a cached view or, when
 * none is cached, one created by VcRtcService. recycleRenderView puts a view back into the cache,
 * passing it to RtcSdkUtils.detachFromParent first. reset empties the cache and sets the float and
 * share-screen view fields to null. Nothing in this class gives those two fields a non-null value.
 */
package com.ss.android.vc.meeting.newuiarch.view.cache;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.irtc.utils.RtcSdkUtils;
import com.ss.android.vc.meeting.bytertc.VcRtcService;

public class RenderViewPool {

    public static IMoss changeQuickRedirect;
    private View floatSurfaceView = null;
    private View shareScreenView = null;

    public View getFloatSurfaceView() {
        return floatSurfaceView;
    }

    public View getShareScreenView() {
        return shareScreenView;
    }

    // view 对象缓存
    private ObjCache<View> objCache;


    /**
     * maxCount caps how many idle views are held. A view recycled when the pool is full is dropped
     * before onBeforeRecycle runs, so it is not passed to detachFromParent.
     */
    public RenderViewPool(int maxCount) {
        objCache = new ObjCache<View>(maxCount, new ObjCache.ICacheListener<View>() {
            public static IMoss changeQuickRedirect;

            @Override
            public View newObject() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41697, new Class[0], View.class)) {
                    return (View) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41697, new Class[0], View.class);
                }
                // Runs only when the cache is empty, so a fresh view is created on demand rather
                // than ahead of time.
                return VcRtcService.getInstance().createRenderView();
            }

            @Override
            public void onBeforeRecycle(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 41696, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 41696, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Runs only for views that will actually be stored, after the null and capacity
                // checks in ObjCache.recycle have passed.
                RtcSdkUtils.detachFromParent(view);
            }
        });
    }

    public View getRenderView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41693, new Class[0], View.class)) {
            return (View) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41693, new Class[0], View.class);
        }
        // Because this pool always supplies a listener, an empty cache yields whatever
        // createRenderView returns instead of null.
        return objCache.obtain();
    }

    /**
     * 回收RenderView对象
     */
    public void recycleRenderView(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 41694, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 41694, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Null views, and views arriving once maxCount views are already cached, are ignored by
        // ObjCache.recycle.
        objCache.recycle(view);
    }

    /**
     * 重置
     */
    public void reset() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41695, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41695, new Class[0], Void.TYPE);
            return;
        }
        // clear only empties the list: onBeforeRecycle is not called, and the dropped views are
        // neither passed to detachFromParent nor otherwise changed.
        objCache.clear();
        floatSurfaceView = null;
        shareScreenView = null;
    }
}
