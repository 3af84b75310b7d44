/*
 * One metric, k, built from 4 and 1 with this class, which DomainAnno ties to TENANT_CREATE_V3, so
 * it carries the same numbers as k in other domains.
 */
package com.norriren.component.metriclogger_constants.domains.passport.login.sub;

import com.norriren.component.metriclogger_constants.domains.passport.login.LoginDomain;
import com.ss.android.lark.metriclog.consts.domains.DomainAnno;
import com.ss.android.lark.metriclog.consts.domains.MetricId;

/**
 * The metrics of the sign-in step LoginDomain.SubDomains.TENANT_CREATE_V3.
 */
@DomainAnno(LoginDomain.SubDomains.TENANT_CREATE_V3)
public class TenantCreateV3Domain extends LoginDomain {
    public static final MetricId k = new MetricId(4, 1, TenantCreateV3Domain.class);
}
