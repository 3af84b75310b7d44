package com.ss.android.vc.meeting.module.follow.service;

import com.ss.android.vc.entity.FollowAction;

/**
 * The document follow engine: opens a shared document and records or replays its actions.
 */
public interface IFollowAPI {

    String setup(String url, String[] listenerTypes, IFollowAPICallBack callBack);

    void reset();

    void destroyAll();

    void destroy(String url);

    void refresh();

    void enableFrozenMode(boolean enable);

    void startRecord();

    void stopRecord();

    void startReply();

    void stopReply();

    void replayActions(FollowAction[] actions);

    void getActions(IFollowActionsCallback callback);

    void getCurrentState(IFollowActionsCallback callback);
}
