package com.norriren.meeting.download;

import com.norriren.meeting.component.net.NeoErrorResult;

/**
 * The answer to an update check: what the server offers and where its package would be saved.
 */
public interface ICheckForUpdateListener {
    void onSuccess(CheckUpdateData data, String apkPath);

    void onError(NeoErrorResult error);
}
