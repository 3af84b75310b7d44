package com.bytedance.frameworks.baselib.network.dispatcher;

/**
 * A queued network job.
 */
public interface IRequest {
    enum Priority {
        LOW, NORMAL, HIGH, IMMEDIATE
    }
}
