/*
 * Keeps the facts of one listed patch plus two mutable parts, the applied flag and the patched
 * classes. The stored form is five fields joined by commas, so it only round-trips when no field
 * holds a comma; applied and the class list are not stored, so a rebuilt instance starts unapplied
 * with an empty list.
 */
package com.bytedance.frankie.patch.model;

import android.text.TextUtils;

import com.meituan.robust.PatchedClassInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One patch the server lists: the app version it is for, its urls (an encoded JSON array), its md5
 * (also its id) and whether other processes load it too. toString gives the stored form that
 * PatchFetchInfo(String) reads back.
 */
public class PatchFetchInfo {
    private static final String SEPARATOR = ",";

    private final String patchVersion;
    private final String url;
    private final String md5;
    private final boolean supportSubProcess;
    private int patchMode;
    private boolean applied;
    private List<PatchedClassInfo> patchedClasses = new ArrayList<>();

    public PatchFetchInfo(String patchVersion, String url, String md5, boolean supportSubProcess) {
        this.patchVersion = patchVersion;
        this.url = url;
        this.md5 = md5;
        this.supportSubProcess = supportSubProcess;
    }

    public PatchFetchInfo(String stored) {
        // The -1 limit keeps trailing empty fields, so "1.0,u,m,," gives five parts; missing parts
        // fall back to empty text, false and mode 0.
        String[] parts = stored.split(SEPARATOR, -1);
        this.patchVersion = parts.length > 0 ? parts[0] : "";
        this.url = parts.length > 1 ? parts[1] : "";
        this.md5 = parts.length > 2 ? parts[2] : "";
        this.supportSubProcess = parts.length > 3 && Boolean.parseBoolean(parts[3]);
        // A non-numeric fifth field makes Integer.parseInt throw NumberFormatException.
        this.patchMode = parts.length > 4 && !TextUtils.isEmpty(parts[4]) ? Integer.parseInt(parts[4]) : 0;
    }

    public String getPatchVersion() {
        return patchVersion;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public String getPatchId() {
        return md5;
    }

    public int getPatchMode() {
        return patchMode;
    }

    public boolean isSupportSubProcess() {
        return supportSubProcess;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public List<PatchedClassInfo> getPatchedClasses() {
        return patchedClasses;
    }

    public void setPatchedClasses(List<PatchedClassInfo> patchedClasses) {
        this.patchedClasses = patchedClasses;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PatchFetchInfo)) {
            return false;
        }
        PatchFetchInfo other = (PatchFetchInfo) o;
        // Only version, url and md5 count; the sub-process flag, mode, applied state and classes
        // are ignored, and TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(patchVersion, other.patchVersion) && TextUtils.equals(url, other.url)
                && TextUtils.equals(md5, other.md5);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal infos hash alike.
        return (patchVersion + SEPARATOR + url + SEPARATOR + md5).hashCode();
    }

    @Override
    public String toString() {
        return patchVersion + SEPARATOR + url + SEPARATOR + md5 + SEPARATOR + supportSubProcess + SEPARATOR + patchMode;
    }
}
