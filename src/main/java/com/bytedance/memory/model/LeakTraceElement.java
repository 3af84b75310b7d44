package com.bytedance.memory.model;

import java.io.Serializable;

/**
 * One step of a leak trace: the object's class and the reference through which it holds the next
 * step.
 */
public final class LeakTraceElement implements Serializable {
    public final String className;
    public final String referenceName;

    public LeakTraceElement(String className, String referenceName) {
        this.className = className;
        this.referenceName = referenceName;
    }

    /** The class alone when simplified, else the class with its reference. */
    public String toString(boolean simplify) {
        if (simplify || referenceName == null) {
            return className;
        }
        return className + "." + referenceName;
    }

    public String toDetailedString() {
        return "* " + toString(false) + "\n";
    }
}
