package com.ss.video.rtc.base.socket.engineio.client.protocolfactorys;

import java.io.IOException;

/** The outcome of an ICall. */
public interface ICallback {
    void onFailure(ICall call, IOException e);

    void onResponse(ICall call, Response response);
}
