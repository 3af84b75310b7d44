package com.bytedance.memory.model;

/**
 * Whether an element of a leak trace is expected to be reachable.
 */
public enum ReachAbility {
    UNKNOWN, REACHABLE, UNREACHABLE
}
