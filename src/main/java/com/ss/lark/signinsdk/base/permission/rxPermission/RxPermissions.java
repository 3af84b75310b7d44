package com.ss.lark.signinsdk.base.permission.rxPermission;

public class RxPermissions {
}
