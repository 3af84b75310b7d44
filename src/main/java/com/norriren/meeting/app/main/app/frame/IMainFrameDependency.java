package com.norriren.meeting.app.main.app.frame;

import android.support.v7.app.AppCompatActivity;

/**
 * What MainFrameControl needs from the activity that hosts the main frame.
 */
public interface IMainFrameDependency {
    AppCompatActivity getActivity();
}
