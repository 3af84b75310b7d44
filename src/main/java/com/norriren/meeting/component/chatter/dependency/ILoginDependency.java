/*
 * Supplies the current user's id from the app.
 */
package com.norriren.meeting.component.chatter.dependency;

public interface ILoginDependency {
    String getUserId();
}
