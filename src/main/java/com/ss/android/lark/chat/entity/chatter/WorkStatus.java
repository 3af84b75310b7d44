/*
 * A work status value, a kind number and an end time; two values are equal when both fields match.
 */
package com.ss.android.lark.chat.entity.chatter;

import java.io.Serializable;

/**
 * A chatter's work status: the kind and until when it lasts.
 */
public class WorkStatus implements Serializable {
    private int status;
    private long endTime;

    /**
     * Leaves both fields 0.
     */
    public WorkStatus() {
    }

    public WorkStatus(int status, long endTime) {
        this.status = status;
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public long getEndTime() {
        return endTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkStatus)) {
            return false;
        }
        WorkStatus other = (WorkStatus) o;
        return status == other.status && endTime == other.endTime;
    }

    @Override
    public int hashCode() {
        // Folds endTime to 32 bits, so equal values share a hash; e.g. status 1 and endTime 0 give
        // 31.
        return 31 * status + (int) (endTime ^ (endTime >>> 32));
    }
}
