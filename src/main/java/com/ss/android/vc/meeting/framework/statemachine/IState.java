package com.ss.android.vc.meeting.framework.statemachine;

import android.os.Message;

/**
 * A state of a meeting's state machine; its id is one of State.SmState.
 */
public interface IState {

    int getId();

    String getName();

    void enter();

    void exit();

    boolean processMessage(Message msg);
}
