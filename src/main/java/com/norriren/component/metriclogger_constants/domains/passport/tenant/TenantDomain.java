/*
 * Declares two metric ids for TenantDomain, a PassportDomain subclass marked @DomainAnno(5); each
 * MetricId is built from 4, a sequence number of 1 or 2, and TenantDomain.class.
 */
package com.norriren.component.metriclogger_constants.domains.passport.tenant;

import com.norriren.component.metriclogger_constants.domains.passport.PassportDomain;
import com.ss.android.lark.metriclog.consts.domains.DomainAnno;
import com.ss.android.lark.metriclog.consts.domains.MetricId;

@DomainAnno(5)
public class TenantDomain extends PassportDomain {
    public static final MetricId tenantMetric1 = new MetricId(4, 1, TenantDomain.class);
    public static final MetricId tenantMetric2 = new MetricId(4, 2, TenantDomain.class);
}
