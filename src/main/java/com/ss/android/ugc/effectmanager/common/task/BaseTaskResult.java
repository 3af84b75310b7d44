package com.ss.android.ugc.effectmanager.common.task;

/** The base of the results that effect tasks hand back. */
public class BaseTaskResult {
}
