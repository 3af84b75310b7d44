/*
 * Integer environment codes from 0 (UNKNOWN) to 3; SOURCE retention keeps the annotation out of
 * compiled classes.
 */
package com.norriren.component.metriclogger_constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Envs {
    int UNKNOWN = 0;
    int FEISHU = 1;
    int LARK = 2;
    int CRC = 3;
}
