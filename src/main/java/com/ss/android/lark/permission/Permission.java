/*
 * Holds an immutable value for one permission: its name, whether it was granted, and whether a
 * rationale should be shown. equals and hashCode both use all three fields, so two results for the
 * same name with different flags are not equal. toString prints all three fields.
 */
package com.ss.android.lark.permission;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class Permission {
    public static IMoss mossHandle;
    public final boolean granted;
    public final String name;
    public final boolean shouldShowRequestPermissionRationale;

    /**
     * name must not be null, because equals, hashCode and the hash combination all dereference it.
     */
    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 23388, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 23388, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (this == obj) {
            return true;
        } else {
            // Uses a getClass comparison instead of instanceof, so an instance of a subclass never
            // equals a plain Permission.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Permission permission = (Permission) obj;
            if (this.granted != permission.granted) {
                return false;
            }
            if (this.shouldShowRequestPermissionRationale != permission.shouldShowRequestPermissionRationale) {
                return false;
            }
            // The name is compared last, after the two cheaper boolean checks have passed.
            return this.name.equals(permission.name);
        }
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 23389, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, mossHandle, false, 23389, new Class[0], Integer.TYPE)).intValue();
        }
        // Combines the fields with multiplier 31. For example, with name hash h, granted true and
        // rationale false, the result is (h*31+1)*31+0 = 961h+31. Integer overflow wraps silently.
        return ((((this.name.hashCode() * 31) + (this.granted ? 1 : 0)) * 31) + (this.shouldShowRequestPermissionRationale ? 1 : 0));
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 23390, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 23390, new Class[0], String.class);
        }
        // Produces text such as Permission{name='x', granted=true,
        // shouldShowRequestPermissionRationale=false}.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Permission{name='");
        stringBuilder.append(this.name);
        stringBuilder.append('\'');
        stringBuilder.append(", granted=");
        stringBuilder.append(this.granted);
        stringBuilder.append(", shouldShowRequestPermissionRationale=");
        stringBuilder.append(this.shouldShowRequestPermissionRationale);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
