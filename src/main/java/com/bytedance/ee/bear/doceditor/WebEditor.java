/*
 * Static entry point over one process-wide web editor pool: init passes a Context to the pool and
 * obtain returns a WebEditorWrapper from that same pool. Each method first asks MossProxy.iS
 * whether its call should be redirected, and if so runs MossProxy.aD instead of the pool call.
 */
package com.bytedance.ee.bear.doceditor;

import android.content.Context;

import com.bytedance.ee.bear.doceditor.pool.DefaultWebEditorPool;
import com.bytedance.ee.bear.doceditor.pool.IWebEditorPool;
import com.bytedance.ee.bear.doceditor.pool.WebEditorWrapper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class WebEditor {

    /**
     * Created once when the class loads and shared by every caller of init and obtain.
     */
    private static final IWebEditorPool pool = new DefaultWebEditorPool();

    public static void init(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, moss, true, 4027, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, moss, true, 4027, new Class[]{Context.class}, Void.TYPE);
        } else {
            pool.init(context);
        }
    }

    public static WebEditorWrapper obtain() {
        if (MossProxy.iS(new Object[0], null, moss, true, 4029, new Class[0], WebEditorWrapper.class)) {
            return (WebEditorWrapper) MossProxy.aD(new Object[0], null, moss, true, 4029, new Class[0], WebEditorWrapper.class);
        }
        return pool.obtain();
    }

    public static IMoss moss;
}
