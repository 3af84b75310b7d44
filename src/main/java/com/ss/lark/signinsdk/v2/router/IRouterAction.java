package com.ss.lark.signinsdk.v2.router;

public interface IRouterAction {
}
