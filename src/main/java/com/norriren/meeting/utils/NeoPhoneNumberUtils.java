/*
 * Declares an empty utility class with no fields or methods.
 */
package com.norriren.meeting.utils;

public class NeoPhoneNumberUtils {
}
