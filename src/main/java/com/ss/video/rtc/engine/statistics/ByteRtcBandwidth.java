/*
 * Carries no fields or methods; each ByteRtcStreamStats creates one instance.
 */
package com.ss.video.rtc.engine.statistics;

public class ByteRtcBandwidth {

}
