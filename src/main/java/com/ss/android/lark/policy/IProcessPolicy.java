package com.ss.android.lark.policy;

/**
 * Says how a store's name is kept apart per process.
 */
public interface IProcessPolicy {
    String getKey(String spName);
}
