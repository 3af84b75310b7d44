// Stand-in for the fetch2 download library (not served): downloads with OkHttp, one file at a time.
package com.tonyodev.fetch2;

public enum Priority {
    LOW, NORMAL, HIGH
}
