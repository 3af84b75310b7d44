// Stand-in for the fetch2 download library (not served): downloads with OkHttp, one file at a time.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
