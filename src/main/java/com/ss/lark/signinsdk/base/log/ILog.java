package com.ss.lark.signinsdk.base.log;

public interface ILog {
}
