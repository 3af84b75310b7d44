package com.ss.lark.signinsdk.v1.web.jsbridge;

public class BaseJSModel {
}
