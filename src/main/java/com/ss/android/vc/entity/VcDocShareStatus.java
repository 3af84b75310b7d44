package com.ss.android.vc.entity;

/**
 * How far a document is shared with the meeting: fully, partly, or not (others see a lock).
 */
public enum VcDocShareStatus {
    UNKNOWN_SHARE_STATUS,
    FULLY_SHARE,
    PARTIAL_SHARE,
    NOT_SHARE
}
