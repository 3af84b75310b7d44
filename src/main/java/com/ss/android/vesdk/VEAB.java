/*
 * Holds two public flags, enabled and muted, both false by default.
 */
package com.ss.android.vesdk;

public class VEAB {

    public boolean enabled = false;
    public boolean muted = false;
}
