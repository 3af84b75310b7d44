/*
 * Base for terminal interceptors: dispatch stops after one matches, and its name comes from
 * getHandlerName.
 */
package com.norriren.component.dybrid.h5api.mapper.base;

public abstract class BaseRouterHandler extends BaseRouterInterceptor {
    @Override
    public boolean isTerminal() {
        return true;
    }

    public BaseRouterHandler() {
        // Called from the constructor, so a subclass's override runs before that subclass's own
        // field initializers.
        name = getHandlerName();
    }

    public abstract String getHandlerName();
}
