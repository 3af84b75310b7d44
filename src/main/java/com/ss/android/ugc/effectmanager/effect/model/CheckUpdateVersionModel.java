/*
 * Carries a single public version string, read and written directly.
 */
package com.ss.android.ugc.effectmanager.effect.model;

public class CheckUpdateVersionModel {
    public String version;
}
