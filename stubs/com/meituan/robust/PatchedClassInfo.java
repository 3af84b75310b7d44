package com.meituan.robust;

/**
 * Stand-in for the hot-fix library's PatchedClassInfo (robust autopatchbase, not served): which class a
 * patch takes over (a) and the patch class that stands for it (b).
 */
public class PatchedClassInfo {
    public String a;
    public String b;

    public PatchedClassInfo(String patchedClassName, String patchClassName) {
        this.a = patchedClassName;
        this.b = patchClassName;
    }
}
