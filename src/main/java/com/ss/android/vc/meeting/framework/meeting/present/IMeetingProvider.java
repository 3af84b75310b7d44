package com.ss.android.vc.meeting.framework.meeting.present;

import com.ss.android.vc.meeting.newuiarch.presenter.InMeetingPresenter;

/**
 * A screen that holds the in-meeting presenter of its meeting.
 */
public interface IMeetingProvider {

    InMeetingPresenter provideViewModel();
}
