/*
 * Pairs a patched class name with its declaring class, hashing and comparing on both so the pair
 * can serve as a map or set key.
 */
package com.bytedance.moss.interpreter.bean;

public class PatchClassInfo {

    //patch declaringClass
    public String declaringClass;
    public String className;

    @Override
    public int hashCode() {
        return className.hashCode()+declaringClass.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Both fields of both objects must be non-null, and obj must be a PatchClassInfo, or this
        // throws.
        PatchClassInfo mpc = (PatchClassInfo) obj;
        return className.equals(mpc.className) && declaringClass.equals(mpc.declaringClass);
    }
}
