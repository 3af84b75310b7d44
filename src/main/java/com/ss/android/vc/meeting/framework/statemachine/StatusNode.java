/*
 * Five call status nodes, declared in order from Init to Idle.
 */
package com.ss.android.vc.meeting.framework.statemachine;

import com.bytedance.moss.IMoss;

/**
 * 通话状态节点
 */
public enum StatusNode {

    Init, Calling, Ringing, OnTheCall, Idle;

    public static IMoss changeQuickRedirect;
}
