package com.ss.android.lark.login.service;

public interface IAccountChangeObserver {
}
