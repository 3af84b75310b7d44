package com.ss.android.lark.login.service.impl;

public interface IAccountChangeListener {
}
