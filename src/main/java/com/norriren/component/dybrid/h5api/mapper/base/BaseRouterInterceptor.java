package com.norriren.component.dybrid.h5api.mapper.base;

import android.content.Context;

import com.norriren.component.dybrid.h5api.mapper.bean.RouterBean;

/**
 * One step of URL routing: it says which URLs it takes, handles them (possibly passing on another
 * bean), and whether routing stops there.
 */
public abstract class BaseRouterInterceptor {
    protected String name;

    public abstract boolean isMatch(String url);

    public abstract RouterBean intercept(Context context, RouterBean routerBean, IRouteCallback callback);

    public boolean isTerminal() {
        return false;
    }
}
