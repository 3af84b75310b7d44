package com.ss.lark.signinsdk.v1.http.password.modify;

public class SetPasswordResult {
}
