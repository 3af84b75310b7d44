/*
 * Declares an empty public class with no fields or methods.
 */
package com.norriren.meeting.app.main.utils;

public class FastJsonPrinter {
}
