/*
 * Parses a JSON response string into an instance of the class that a concrete subclass binds to T,
 * using FastJsonUtil.
 */
package com.ss.android.lark.http.converter;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.util.FastJsonUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Object转化器
 */
public abstract class ObjectConverter<T> implements IConverter<T> {
    public static IMoss changeQuickRedirect;

    public T convertResponse(String result) {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 13263, new Class[]{String.class},
                Object.class)) {
            return (T) MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 13263,
                    new Class[]{String.class}, Object.class);
        }
        // Null or empty input returns null and never reaches the parser.
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        //获取当前new的对象的泛型的父类类型
        Type mySuperclass = getClass().getGenericSuperclass();
        //获取第一个类型参数的真实类
        Type type = ((ParameterizedType) mySuperclass).getActualTypeArguments()[0];
        // The target class is the first type argument of the subclass's declared superclass, so a
        // subclass of ObjectConverter<Foo> parses into Foo.
        return (T) FastJsonUtil.parseObject(result, (Class) type);
    }
}
