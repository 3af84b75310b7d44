package com.norriren.meeting.maincore;

import android.view.View;

// A button shown on the right of a tab's title bar (written from its callers: VideoChatTabPageSpec).
public interface IFunctionButton {

    View getContentView();
}
