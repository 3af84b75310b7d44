package com.ss.lark.signinsdk.v2.router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field that {@link Router#initParams} fills from the step info of the page's intent: the
 * value under {@code name}, or the whole step info when no name is given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RouterFieldAnno {
    String name() default "";
}
