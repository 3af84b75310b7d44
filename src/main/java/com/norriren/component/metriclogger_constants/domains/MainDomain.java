/*
 * Base domain class whose nested codes mark top-level metric domains; subclasses pass one of these
 * values to @DomainAnno, as DynamicDomain does with DYNAMIC (4).
 */
package com.norriren.component.metriclogger_constants.domains;

import com.ss.android.lark.metriclog.consts.domains.BaseDomain;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MainDomain extends BaseDomain {

    @Retention(RetentionPolicy.SOURCE)
    public @interface MainDomains {
        int CRASH = 0;
        int PASSPORT = 1;
        int INVITATION = 3;
        int DYNAMIC = 4;
        int SEARCH = 11;
    }

}
