// Stand-in for the fetch2 download library (not served): downloads with OkHttp, one file at a time.
package com.tonyodev.fetch2;

public enum Error {
    NONE, REQUEST_NOT_SUCCESSFUL, CONNECTION_FAILED, FILE_NOT_CREATED, UNKNOWN
}
