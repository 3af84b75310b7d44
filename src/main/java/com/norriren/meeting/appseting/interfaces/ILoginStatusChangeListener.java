/*
 * A callback that receives the new login status as a boolean.
 */
package com.norriren.meeting.appseting.interfaces;

public interface ILoginStatusChangeListener {
    void onLoginStatusChanged(boolean isLogon);
}
