package com.ss.video.rtc.base.socket.engineio.client.protocolfactorys;

public interface IWebSocket {
}
