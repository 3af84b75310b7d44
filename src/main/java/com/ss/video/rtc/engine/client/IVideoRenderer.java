/*
 * Declares no methods, so any class can implement it without adding code.
 */
package com.ss.video.rtc.engine.client;

public interface IVideoRenderer {
}
