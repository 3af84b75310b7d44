/*
 * Holds a class name and a size as a serializable pair with plain getters and setters. toString
 * joins them into one text line unless the MossProxy check takes over the call.
 */
package com.bytedance.memory.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;

public class ClassSize implements Serializable {
    public static IMoss changeQuickRedirect;
    private static final long serialVersionUID = -6418925989056506731L;

    private long mSize;

    private String mClassName;

    public long getSize() {
        return mSize;
    }

    public void setSize(long mSize) {
        this.mSize = mSize;
    }

    public String getClassName() {
        return mClassName;
    }

    public void setClassName(String mClassName) {
        this.mClassName = mClassName;
    }


    @Override
    public String toString() {
        // Hotfix redirect hook
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5669, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5669, new Class[0],
                    String.class);
        }
        // A null name prints as "null"; for example, name "Foo" with size 24 gives "ClassSize Foo
        // size 24".
        return "ClassSize " + this.mClassName + " size " + this.mSize;
    }
}
