/*
 * A value object that names a method by file, class, method name and description. Its equals and
 * hashCode cover all four fields, so it can serve as a map key or set element. Each of the three
 * overrides first lets MossProxy.iS divert the call to MossProxy.aD and returns that result
 * instead. Null fields are allowed and match only null.
 */
package com.bytedance.ee.bear.performance.monitor;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class MethodEntry {
    public static IMoss mossHandle;
    private String className;
    private String methodName;
    private String description;
    private String fileName;

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 4221, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 4221, new Class[0], String.class);
        }
        // Class and method name are joined with no separator: file "A.java", class "Foo", method
        // "bar" and description "d" give "MethodEntry {A.java:Foobar, d}".
        return "MethodEntry {" + fileName + ":" + className + methodName + ", " + description + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, mossHandle, false, 4224, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{o}, this, mossHandle, false, 4224, new Class[]{Object.class}, Boolean.TYPE);
        }
        if (this == o) return true;
        // Because getClass is compared rather than using instanceof, a subclass instance never
        // equals a plain MethodEntry.
        if (o == null || getClass() != o.getClass()) return false;

        MethodEntry that = (MethodEntry) o;

        if (className != null ? !className.equals(that.className) : that.className != null) return false;
        if (methodName != null ? !methodName.equals(that.methodName) : that.methodName != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null) return false;
        return fileName != null ? fileName.equals(that.fileName) : that.fileName == null;
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 4225, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, mossHandle, false, 4225, new Class[0], Integer.TYPE)).intValue();
        }
        // Uses the same four fields as equals, so equal entries hash equally; a null field adds 0,
        // and an entry with all fields null hashes to 0.
        int result = className != null ? className.hashCode() : 0;
        result = 31 * result + (methodName != null ? methodName.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
        return result;
    }
}
