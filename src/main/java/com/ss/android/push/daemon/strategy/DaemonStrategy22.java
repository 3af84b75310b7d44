package com.ss.android.push.daemon.strategy;

/**
 * The daemon strategy below API 23: starts and binds the counterpart's service as the base does.
 */
public class DaemonStrategy22 extends BaseDaemonStrategy {
}
