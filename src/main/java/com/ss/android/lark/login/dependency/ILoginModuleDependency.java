package com.ss.android.lark.login.dependency;

public interface ILoginModuleDependency {
}
