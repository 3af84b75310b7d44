/*
 * Declares an empty class with no fields or methods.
 */
package com.ss.video.rtc.engine.utils;

public class TransformUtils {}
