package com.norriren.meeting.component.net;

/**
 * The outcome of a request to the app's server.
 */
public interface INeoDataCallback<T> {
    void onSuccess(T data);

    void onError(NeoErrorResult result);
}
