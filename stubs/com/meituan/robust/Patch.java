package com.meituan.robust;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the hot-fix library's Patch (robust autopatchbase, not served), with its short member
 * names: a name (version), b url, c local (shared) path, d md5, e applied, f per-process path (f(String)
 * sets the patch info class name), g classes taken over (g(String) sets the per-process path), a(int)
 * patch mode.
 */
public class Patch {
    private String name;
    private String url;
    private String localPath;
    private String md5;
    private String tempPath;
    private String infoClassName;
    private int patchMode;
    private boolean applied;
    private List<PatchedClassInfo> patchedClasses = new ArrayList<>();

    public String a() {
        return name;
    }

    public void a(String name) {
        this.name = name;
    }

    public void a(int patchMode) {
        this.patchMode = patchMode;
    }

    public void b(String url) {
        this.url = url;
    }

    public String b() {
        return url;
    }

    public void c(String localPath) {
        this.localPath = localPath;
    }

    public String c() {
        return localPath;
    }

    public void d(String md5) {
        this.md5 = md5;
    }

    public String d() {
        return md5;
    }

    public boolean e() {
        return applied;
    }

    public void a(boolean applied) {
        this.applied = applied;
    }

    public void f(String infoClassName) {
        this.infoClassName = infoClassName;
    }

    public String f() {
        return tempPath;
    }

    public void g(String tempPath) {
        this.tempPath = tempPath;
    }

    public List<PatchedClassInfo> g() {
        return patchedClasses;
    }

    public void a(List<PatchedClassInfo> patchedClasses) {
        this.patchedClasses = patchedClasses;
    }
}
