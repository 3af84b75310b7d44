package com.ss.lark.signinsdk.v2.router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the route (the server's next step) that opens a page or jump, and the page's
 * statistics name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RouterAnno {
    String name();

    String teaName() default "";
}
