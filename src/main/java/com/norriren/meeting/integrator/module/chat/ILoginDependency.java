package com.norriren.meeting.integrator.module.chat;

/**
 * Who is logged in, as the chat module asks it.
 */
public interface ILoginDependency {
    boolean isLoggedIn();

    String getUserId();
}
