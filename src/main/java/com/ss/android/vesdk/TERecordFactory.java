/*
 * Declares an empty class with no fields or methods.
 */
package com.ss.android.vesdk;

public class TERecordFactory {}
