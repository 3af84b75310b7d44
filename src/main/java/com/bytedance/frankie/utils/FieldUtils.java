/*
 * Writes a value into a reflected field, making it accessible first; the static variant passes a
 * null receiver to the shared private writer. Both methods return early after MossProxy.aD when
 * MossProxy.iS returns true.
 */
package com.bytedance.frankie.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.Field;

public class FieldUtils {

    public static IMoss moss;

    private static void setFieldValue(Field field, Object receiver, Object target) throws IllegalAccessException {
        if (MossProxy.iS(new Object[]{field, receiver, target}, null, moss, true, 5227, new Class[]{Field.class, Object.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{field, receiver, target}, null, moss, true, 5227, new Class[]{Field.class, Object.class, Object.class}, Void.TYPE);
            return;
        }
        // setAccessible(true) allows private or protected fields to be written, and the flag stays
        // set on this Field object for later uses.
        if (!field.isAccessible()) {
            field.setAccessible(true);
        }
        field.set(receiver, target);
    }

    public static void setStaticFieldValue(Field field, Object target) throws IllegalAccessException {
        if (MossProxy.iS(new Object[]{field, target}, null, moss, true, 5228, new Class[]{Field.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{field, target}, null, moss, true, 5228, new Class[]{Field.class, Object.class}, Void.TYPE);
        } else {
            // A null receiver is how Field.set targets a static field; on an instance field,
            // Field.set throws NullPointerException instead.
            setFieldValue(field, null, target);
        }
    }
}
