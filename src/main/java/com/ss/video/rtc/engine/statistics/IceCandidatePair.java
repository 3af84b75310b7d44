/*
 * Declares an empty public class with no fields or methods.
 */
package com.ss.video.rtc.engine.statistics;

public class IceCandidatePair {
}
