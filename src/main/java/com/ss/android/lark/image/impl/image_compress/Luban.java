package com.ss.android.lark.image.impl.image_compress;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class Luban {
    private static String cacheDirName = "luban_disk_cache";


    /**
     * SOURCE retention drops this marker at compile time, so reflection cannot see it. It may
     * annotate parameters only.
     */
    @Documented
    @Inherited
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface GEAR {
    }

}
