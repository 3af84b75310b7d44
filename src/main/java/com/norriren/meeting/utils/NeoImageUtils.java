/*
 * An empty class that declares no fields or methods.
 */
package com.norriren.meeting.utils;

public class NeoImageUtils {
}
