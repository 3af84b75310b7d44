package com.ss.android.lark.login.dto;

public class LoginInfo {
}
