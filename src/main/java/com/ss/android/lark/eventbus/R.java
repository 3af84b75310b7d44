package com.ss.android.lark.eventbus;

public final class R {
    private R() {
    }
}
