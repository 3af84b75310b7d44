/*
 * Routes a URL and an optional Bundle through a static list of interceptors that is sorted by
 * ascending priority. Each public entry point wraps its arguments in a RouterBean and passes it to
 * dispatch. Dispatch walks the list and lets each matching interceptor replace the bean, then
 * stops at the first terminal one. The for-result path first writes a flag and the request code
 * into the bean's extras, so interceptors can tell the two paths apart. Every method first asks
 * MossProxy.iS; when that returns true, the MossProxy.aD result is returned and the body below is
 * skipped.
 */
package com.norriren.component.dybrid.h5api.mapper;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.dybrid.h5api.mapper.base.BaseRouterInterceptor;
import com.norriren.component.dybrid.h5api.mapper.base.IRouteCallback;
import com.norriren.component.dybrid.h5api.mapper.base.PriorityInterceptorList;
import com.norriren.component.dybrid.h5api.mapper.bean.RouterBean;
import com.norriren.component.dybrid.h5api.mapper.interceptor.NativeRouterHandler;

/**
 * 动态路由器，通过url加载不同的页面
 */
public class DynamicRouter {
    /**
     * Passed to every MossProxy call in this class; it is null until something assigns it.
     */
    public static IMoss mossInstance;

    /**
     * Static state that every caller shares: addInterceptor writes to it and dispatch reads it. A
     * lower priority number sits earlier in the list and so runs first.
     */
    private final static PriorityInterceptorList<BaseRouterInterceptor> interceptors = new PriorityInterceptorList<BaseRouterInterceptor>();

    /**
     * 注册内置的拦截器
     */
    static {
        // Registered at priority 2 when the class loads. An interceptor added with priority 1 runs
        // before it. One added with 2 or higher runs after it, because add places equal priorities
        // behind existing ones.
        interceptors.add(new NativeRouterHandler(), 2);
    }

    public static void addInterceptor(BaseRouterInterceptor interceptor, int priority) {
        if (MossProxy.iS(new Object[]{interceptor, new Integer(priority)}, null, mossInstance, true, 6514, new Class[]{BaseRouterInterceptor.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{interceptor, new Integer(priority)}, null, mossInstance, true, 6514, new Class[]{BaseRouterInterceptor.class, Integer.TYPE}, Void.TYPE);
        } else {
            // A null interceptor is stored as given; dispatch later skips null entries.
            interceptors.add(interceptor, priority);
        }
    }

    /**
     * 按 url 路由
     */
    public static boolean route(Context context, String url, Bundle extras) {
        if (MossProxy.iS(new Object[]{context, url, extras}, null, mossInstance, true, 6515, new Class[]{Context.class, String.class, Bundle.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, url, extras}, null, mossInstance, true, 6515, new Class[]{Context.class, String.class, Bundle.class}, Boolean.TYPE)).booleanValue();
        }
        // The caller's Bundle may be null, because RouterBean.getExtras creates one lazily. No
        // callback is passed, and the result is true only if a terminal interceptor matched.
        RouterBean routerBean = new RouterBean(url, extras);
        return dispatch(context, routerBean, null);
    }

    /**
     * 打开url
     */
    public static boolean openUrl(Context context, String url, Bundle extra) {
        if (MossProxy.iS(new Object[]{context, url, extra}, null, mossInstance, true, 6516, new Class[]{Context.class, String.class, Bundle.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, url, extra}, null, mossInstance, true, 6516, new Class[]{Context.class, String.class, Bundle.class}, Boolean.TYPE)).booleanValue();
        }
        // Same body as route; only the MossProxy arguments differ.
        RouterBean routerBean = new RouterBean(url, extra);
        return dispatch(context, routerBean, null);
    }

    /**
     * 按优先级依次交给匹配的拦截器处理，遇到终止型拦截器即返回 true
     */
    private static boolean dispatch(Context context, RouterBean routerBean, IRouteCallback iCallback) {
        if (MossProxy.iS(new Object[]{context, routerBean, iCallback}, null, mossInstance, true, 6517, new Class[]{Context.class, RouterBean.class, IRouteCallback.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, routerBean, iCallback}, null, mossInstance, true, 6517, new Class[]{Context.class, RouterBean.class, IRouteCallback.class}, Boolean.TYPE)).booleanValue();
        }
        // Each matching interceptor's returned bean becomes the input for the next match. For
        // example, if a non-terminal interceptor at priority 1 matches and returns a rewritten
        // bean, NativeRouterHandler at priority 2 is matched against the rewritten URL, not the
        // original.
        RouterBean currentBean = routerBean;
        for (int i = 0; i < interceptors.size(); i++) {
            BaseRouterInterceptor interceptor = interceptors.get(i);
            // The match is tested against the URL of the current, possibly rewritten, bean rather
            // than the caller's original one.
            if (interceptor != null && interceptor.isMatch(currentBean.getUrl())) {
                currentBean = interceptor.intercept(context, currentBean, iCallback);
                // Only a terminal interceptor ends the walk, so interceptors later in the list
                // never see the bean.
                if (interceptor.isTerminal()) {
                    return true;
                }
            }
        }
        // Also returned when only non-terminal interceptors matched, even though they already ran
        // and may have acted.
        return false;
    }

    /**
     * 路由加载页面
     */
    public static boolean routeForResult(Context context, String url, Bundle bundle, int requestCode) {
        if (MossProxy.iS(new Object[]{context, url, bundle, new Integer(requestCode)}, null, mossInstance, true, 6518, new Class[]{Context.class, String.class, Bundle.class, Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, url, bundle, new Integer(requestCode)}, null, mossInstance, true, 6518, new Class[]{Context.class, String.class, Bundle.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        RouterBean routerBean = new RouterBean(url, bundle);
        return routeBeanForResult(context, routerBean, requestCode, null);
    }

    /**
     * 传入具体 RouterBean，给外部使用
     */
    public static boolean routeBeanForResult(Context context, RouterBean routerBean, int requestCode, IRouteCallback iCallback) {
        if (MossProxy.iS(new Object[]{context, routerBean, new Integer(requestCode), iCallback}, null, mossInstance, true, 6519, new Class[]{Context.class, RouterBean.class, Integer.TYPE, IRouteCallback.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, routerBean, new Integer(requestCode), iCallback}, null, mossInstance, true, 6519, new Class[]{Context.class, RouterBean.class, Integer.TYPE, IRouteCallback.class}, Boolean.TYPE)).booleanValue();
        }
        // getExtras returns the bean's own Bundle, creating it if absent. These keys are therefore
        // written into the caller's bean, and into the Bundle the caller passed to routeForResult.
        routerBean.getExtras().putBoolean("for_result", true);
        routerBean.getExtras().putInt("for_result_code", requestCode);
        return dispatch(context, routerBean, iCallback);
    }
}
