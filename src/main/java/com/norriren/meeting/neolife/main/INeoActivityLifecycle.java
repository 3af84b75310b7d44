package com.norriren.meeting.neolife.main;

/**
 * Told each lifecycle step of MainActivity: 1 create, 2 resume, 3 pause, 4 destroy.
 */
public interface INeoActivityLifecycle {
    void onLifecycle(int event);
}
