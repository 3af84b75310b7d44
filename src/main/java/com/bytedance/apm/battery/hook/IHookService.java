package com.bytedance.apm.battery.hook;

import java.lang.reflect.Method;

/**
 * Sees the calls made to a hooked system service (alarm, location), known by its service name.
 */
public interface IHookService {
    void handleHookCall(Object proxy, Method method, Object[] args);

    String getServiceName();
}
