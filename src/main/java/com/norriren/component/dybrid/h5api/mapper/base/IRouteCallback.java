package com.norriren.component.dybrid.h5api.mapper.base;

/**
 * Told how a route ended.
 */
public interface IRouteCallback {
    void onRouteResult(boolean handled);
}
