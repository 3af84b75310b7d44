package com.ss.lark.signinsdk.util.rxjava;

public class RxScheduledExecutor {
}
