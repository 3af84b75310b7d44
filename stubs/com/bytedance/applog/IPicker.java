package com.bytedance.applog;

/**
 * Stand-in for the app log library's picker (the on-screen view picker): told when the app comes
 * to the foreground or goes to the background.
 */
public interface IPicker {
    void setForeground(boolean foreground);
}
