/*
 * Source-retained int constants for scan format, QRCODE 0 and BARCODE 1; the annotation is gone
 * after compilation, so only the int values remain.
 */
package com.ss.lark.signinsdk.dependency.qrcode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class QrcodeParams {

    @Retention(RetentionPolicy.SOURCE)
    public @interface ScanFormat {
        public static final int BARCODE = 1;
        public static final int QRCODE = 0;
    }
}
