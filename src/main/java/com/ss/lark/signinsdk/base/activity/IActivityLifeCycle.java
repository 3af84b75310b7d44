package com.ss.lark.signinsdk.base.activity;

public interface IActivityLifeCycle {
}
