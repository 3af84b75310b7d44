package com.ss.lark.android.module.offlinepush;

public class PushConfig {
}
