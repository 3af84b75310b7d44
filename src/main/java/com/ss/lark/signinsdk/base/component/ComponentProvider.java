/*
 * Creates a component by reflection through its class's no-argument constructor, made accessible
 * first so a private constructor also works.
 */
package com.ss.lark.signinsdk.base.component;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.util.log.LogUpload;

import java.lang.reflect.Constructor;

/**
 * @Description: Component提供
 */
public class ComponentProvider {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "ComponentProvider";

    public static IComponent createComponent(Class<? extends IComponent> clazz) {
        if (MossProxy.iS(new Object[]{clazz}, null, changeQuickRedirect, true, 45197, new Class[]{Class.class}, IComponent.class)) {
            return (IComponent) MossProxy.aD(new Object[]{clazz}, null, changeQuickRedirect, true, 45197, new Class[]{Class.class}, IComponent.class);
        }
        IComponent component = null;
        try {
            Constructor<? extends IComponent> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            component = constructor.newInstance();
        } catch (Exception e) {
            LogUpload.e(TAG, e.getMessage(), e, null);
        }
        return component;
    }
}
