package com.ss.lark.signinsdk.util;

public interface IGetPermissionCallback {
}
