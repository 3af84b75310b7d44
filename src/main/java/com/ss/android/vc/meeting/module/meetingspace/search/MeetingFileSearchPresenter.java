/*
 * Connects the file-search view to a new MeetingFileSearchModel through BaseSimplePresenter and
 * gives the view a delegate that holds this presenter. The activity, meeting space id and meeting
 * are stored through setters and read back through getters. Each is null until its setter runs, so
 * callers must set them before anything reads them.
 */
package com.ss.android.vc.meeting.module.meetingspace.search;

import android.app.Activity;

import com.ss.android.mvp.BaseSimplePresenter;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

public class MeetingFileSearchPresenter extends BaseSimplePresenter<IMeetingFileSearchContract.IModel, IMeetingFileSearchContract.IView>{

    private static final String TAG = MeetingFileSearchPresenter.class.getSimpleName();

    private Activity mActivity;

    private String mMeetingSpaceId;

    private Meeting mMeeting;


    MeetingFileSearchPresenter(MeetingFileSearchView view) {
        setup(view, new com.ss.android.vc.meeting.module.meetingspace.search.MeetingFileSearchModel());
        view.setViewDelegate(new MeetingFileSearchViewDelegate(this));
    }

    /**
     * Package-private wrappers that let classes in this package reach the view and model passed to
     * setup in the constructor.
     */
    IMeetingFileSearchContract.IView getPresenterView() {
        return getView();
    }

    IMeetingFileSearchContract.IModel getPresenterModel() {
        return getModel();
    }

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void setMeetingSpaceId(String meetingSpaceId) {
        this.mMeetingSpaceId = meetingSpaceId;
    }

    public String getMeetingSpaceId() {
        return mMeetingSpaceId;
    }

    public void setMeeting(Meeting meeting) {
        this.mMeeting = meeting;
    }

    public Meeting getMeeting() {
        return mMeeting;
    }

}
