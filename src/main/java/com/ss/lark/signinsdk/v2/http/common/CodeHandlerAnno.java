package com.ss.lark.signinsdk.v2.http.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The answer code that a {@link BaseCommonCodeHandler} handles for every request.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CodeHandlerAnno {
    int code();
}
