/*
 * Adapts a PushConfig to the IMessageContext interface by reading one of its fields per method. It
 * holds the config by reference, so later changes to the config's fields show up on the next call.
 */
package com.ss.lark.android.module.offlinepush;

import android.content.Context;

import com.ss.android.pushmanager.IMessageContext;

public class PushMessageContext implements IMessageContext {
    PushConfig config;

    public PushMessageContext(PushConfig config) {
        this.config = config;
    }

    @Override // com.ss.android.pushmanager.IMessageContext
    public Context a() {
        return this.config.context;
    }

    @Override // com.ss.android.pushmanager.IMessageContext
    public String b() {
        return this.config.appName;
    }

    @Override // com.ss.android.pushmanager.IMessageContext
    public int c() {
        return this.config.appId;
    }

    @Override // com.ss.android.pushmanager.IMessageContext
    public String d() {
        return this.config.version;
    }

    @Override // com.ss.android.pushmanager.IMessageContext
    public String e() {
        return this.config.channel;
    }

    @Override // com.ss.android.pushmanager.IMessageContext
    public int f() {
        return this.config.versionCode;
    }

    /**
     * Reads the same versionCode field as f(), so the two methods return equal values.
     */
    @Override // com.ss.android.pushmanager.IMessageContext
    public int g() {
        return this.config.versionCode;
    }
}
