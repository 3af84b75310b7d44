package com.ss.android.vc.meeting.module.livestream;

/**
 * Told whether the livestream feature switch could be fetched.
 */
public interface ILivesteamPullFgListener {

    void onPullLiveFgSuccess();

    void onPullLiveFgFail();
}
