/*
 * Collects a target class, intent flags, an extras bundle and an optional transition through
 * chained setters. buildIntent assembles them into an intent, and open starts the activity with
 * it.
 */
package com.ss.android.lark.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Builds the intent that opens an activity, with its flags, extras and transition, and opens it.
 */
public class RouteBuilder {
    private final Class<?> target;
    private int flags;
    private Bundle params;
    private boolean hasAnimation;
    private int enterAnim;
    private int exitAnim;

    public RouteBuilder(Class<?> target) {
        this.target = target;
    }

    public RouteBuilder flags(int flags) {
        // Flags are OR-ed in, so repeated calls add to the earlier flags rather than replace them.
        this.flags |= flags;
        return this;
    }

    public RouteBuilder param(Bundle bundle) {
        // A second call replaces the earlier bundle.
        this.params = bundle;
        return this;
    }

    public RouteBuilder animate(int enterAnim, int exitAnim) {
        this.hasAnimation = true;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, target);
        if (params != null) {
            intent.putExtras(params);
        }
        if (!(context instanceof Activity)) {
            // Android refuses to start an activity from a non-Activity context without
            // FLAG_ACTIVITY_NEW_TASK. The flag is stored in the builder, so later builds keep it.
            flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
        }
        intent.addFlags(flags);
        return EasyIntent.easyIntent(intent);
    }

    public void open(Context context) {
        context.startActivity(buildIntent(context));
        // The transition is applied only when the context is an Activity.
        if (hasAnimation && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
