/*
 * Marks the dynamic domain with MainDomains code 4 and lists two subdomain codes; Subdomains has
 * no retention annotation, so the default CLASS retention applies.
 */
package com.norriren.component.metriclogger_constants.domains.dynamic;

import com.norriren.component.metriclogger_constants.domains.MainDomain;
import com.ss.android.lark.metriclog.consts.domains.DomainAnno;

@DomainAnno(MainDomain.MainDomains.DYNAMIC)
public class DynamicDomain extends MainDomain {

    public @interface Subdomains {
        int DYNAMIC_WEB = 1;
        int DYNAMIC_INTERCEPT = 2;
    }
}
