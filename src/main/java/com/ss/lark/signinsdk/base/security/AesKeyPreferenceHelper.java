package com.ss.lark.signinsdk.base.security;

public class AesKeyPreferenceHelper {
}
