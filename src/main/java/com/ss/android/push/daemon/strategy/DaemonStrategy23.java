package com.ss.android.push.daemon.strategy;

/**
 * The daemon strategy below API 26: starts and binds the counterpart's service as the base does.
 */
public class DaemonStrategy23 extends BaseDaemonStrategy {
}
