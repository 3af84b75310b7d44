/*
 * Base state with empty enter and exit hooks, a message handler that returns false, a fixed id of
 * 0 and a name taken from the runtime class.
 */
package com.ss.android.vc.meeting.framework.statemachine;

import android.os.Message;
import android.support.annotation.Keep;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class State implements IState {

    public static IMoss changeQuickRedirect;

    @Override
    public int getId() {
        return 0;
    }

    public String getName() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37364, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37364, new Class[0], String.class);
        }
        // For a class named a.b.Outer$Calling the result is Calling; with no '$', lastIndexOf
        // returns -1, so the whole qualified name comes back.
        String name = getClass().getName();
        // keep only the part after the last '$' (inner class name)
        return name.substring(name.lastIndexOf(36) + 1);
    }

    public void enter() {
    }

    public void exit() {
    }

    public boolean processMessage(Message msg) {
        return false;
    }

    /**
     * Source retention leaves this annotation out of class files; only the int constants remain
     * usable.
     */
    @Keep
    @Retention(RetentionPolicy.SOURCE)
    public @interface SmState {
        int NONE = -1;
        int INIT = 1;
        int CALLING = 2;
        int RINGING = 3;
        int ON_THE_CALL = 4;
        int IDLE = 5;
    }
}
