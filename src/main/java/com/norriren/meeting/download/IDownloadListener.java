package com.norriren.meeting.download;

/**
 * Follows the download of a new version of the app.
 */
public interface IDownloadListener {
    void onBeginDownload();

    void onDownloadProgress(int progress);

    void onDownloadPaused();

    void onDownloadCanceled();

    void onDownloadError(String error);

    void onDownloadSuccess();
}
