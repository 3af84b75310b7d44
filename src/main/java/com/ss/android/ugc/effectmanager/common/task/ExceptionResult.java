package com.ss.android.ugc.effectmanager.common.task;

/** The error a failed effect task ends with. */
public class ExceptionResult {
}
