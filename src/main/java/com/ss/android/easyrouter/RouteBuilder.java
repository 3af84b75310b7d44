package com.ss.android.easyrouter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * <p>Description: 路由构建器
 */
public class RouteBuilder {

    private final Class<?> target;
    private int flags;
    private Bundle params;
    private boolean animate;
    private int enterAnim;
    private int exitAnim;

    public RouteBuilder(Class<?> target) {
        this.target = target;
    }

    public RouteBuilder flags(int flags) {
        this.flags |= flags;
        return this;
    }

    public RouteBuilder param(Bundle bundle) {
        this.params = bundle;
        return this;
    }

    public RouteBuilder animate(int enterAnim, int exitAnim) {
        this.animate = true;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    /**
     * Opens the target screen from the context; a context that is not an activity starts it in a new task.
     */
    public void open(Context context) {
        Intent intent = new Intent(context, target);
        if (params != null) {
            intent.putExtras(params);
        }
        intent.addFlags(flags);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(EasyIntent.easyIntent(intent));
        if (animate && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
