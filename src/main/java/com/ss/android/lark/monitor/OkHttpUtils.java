/*
 * Adds one traffic-monitoring interceptor to an OkHttp interceptor list unless one is already
 * there, so repeated calls on the same list do not stack monitors; a null list is ignored.
 */
package com.ss.android.lark.monitor;

import android.support.annotation.Keep;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Iterator;
import java.util.List;

import okhttp3.Interceptor;

@Keep
public class OkHttpUtils {
    public static IMoss changeQuickRedirect;

    public static void insertToOkHttpClientBuilder(List<Interceptor> interceptors) {
        if (MossProxy.iS(new Object[]{interceptors}, null, changeQuickRedirect, true, 14605, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{interceptors}, null, changeQuickRedirect, true, 14605, new Class[]{List.class}, Void.TYPE);
            return;
        }
        if (interceptors == null) {
            return;
        }
        boolean hasMonitorInterceptor = false;
        Iterator<Interceptor> iterator = interceptors.iterator();
        while (iterator.hasNext()) {
            // instanceof also matches subclasses, so an instance of any subclass counts as already
            // present.
            if (iterator.next() instanceof OkHttpMonitorInterceptor) {
                hasMonitorInterceptor = true;
                break;
            }
        }
        if (!hasMonitorInterceptor) {
            // Appended after the existing interceptors; the list passed in must support add.
            interceptors.add(new OkHttpMonitorInterceptor());
        }
    }
}
