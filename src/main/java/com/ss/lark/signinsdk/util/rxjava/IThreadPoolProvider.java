package com.ss.lark.signinsdk.util.rxjava;

public interface IThreadPoolProvider {
}
