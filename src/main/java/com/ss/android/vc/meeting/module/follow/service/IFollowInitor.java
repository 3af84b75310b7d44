/*
 * The engine is started with a Context, and its outcome comes back through the callback rather
 * than as a return value.
 */
package com.ss.android.vc.meeting.module.follow.service;

import android.content.Context;

import com.ss.android.callback.IGetDataCallback;

/**
 * Starts the document follow engine.
 */
public interface IFollowInitor {

    void init(Context context, IGetDataCallback callback);
}
