/*
 * Reports the feature as enabled; returns true on every call.
 */
package com.norriren.meeting.integrator.app;

public class Env {

    public static boolean isEnabled(){
        return true;
    }
}
