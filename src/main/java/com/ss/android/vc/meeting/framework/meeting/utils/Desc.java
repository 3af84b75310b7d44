/*
 * Pairs an integer code with the name of the field it came from and optional description text, and
 * builds a code-keyed SparseArray of such pairs from the fields a class declares. parserDesc reads
 * each field statically with getInt(null), takes its name, and takes desc() from its Description
 * annotation when one is present. toString then renders a pair as readable text for logs.
 */
package com.ss.android.vc.meeting.framework.meeting.utils;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.meeting.framework.meeting.Description;

import java.lang.reflect.Field;

public class Desc {

    public static IMoss changeQuickRedirect;

    public Desc(int code, String name, String description) {
        this.code = code;
        this.name = name;
        this.description = description;
    }

    public int code;
    public String name;
    public String description;

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37258, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37258, new Class[0], String.class);
        }
        // With name "X" and description "y" this yields "X y"; a null or empty description yields
        // just "X", and a null name is appended as "null".
        StringBuffer sb = new StringBuffer();
        sb.append(name);
        if (!TextUtils.isEmpty(description)) {
            sb.append(" ");
            sb.append(description);
        }
        return sb.toString();
    }

    public static SparseArray<Desc> parserDesc(Class cls) {
        if (MossProxy.iS(new Object[]{cls}, null, changeQuickRedirect, true, 37259, new Class[]{Class.class}, SparseArray.class)) {
            return (SparseArray) MossProxy.aD(new Object[]{cls}, null, changeQuickRedirect, true, 37259, new Class[]{Class.class}, SparseArray.class);
        }
        SparseArray<Desc> kvs = new SparseArray<Desc>();
        Field[] declaredFields = cls.getDeclaredFields();
        if (declaredFields != null) {
            for (Field field : declaredFields) {
                try {
                    int value = field.getInt(null);
                    String fieldName = field.getName();
                    Description desc = field.getAnnotation(Description.class);
                    // Empty default, so an unannotated field still gets an entry, which toString
                    // renders as the bare name.
                    String description = "";
                    if (desc != null) {
                        description = desc.desc();
                    }
                    // Fields sharing one value overwrite each other, so only the last one read
                    // keeps that code.
                    kvs.put(value, new Desc(value, fieldName, description));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return kvs;
    }

}
