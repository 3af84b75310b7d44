package com.ss.video.rtc.engine;

/** Lets the app supply the byte arrays that frames are copied into for its sinks. */
public interface IByteArrayAllocator {
    byte[] allocate(int size);
}
