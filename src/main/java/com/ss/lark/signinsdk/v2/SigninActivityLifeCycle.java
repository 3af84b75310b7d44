package com.ss.lark.signinsdk.v2;

public class SigninActivityLifeCycle {
}
