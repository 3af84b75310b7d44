package com.norriren.component.metriclogger_constants.domains.passport.login.sub;

import com.norriren.component.metriclogger_constants.domains.passport.login.LoginDomain;
import com.ss.android.lark.metriclog.consts.domains.DomainAnno;
import com.ss.android.lark.metriclog.consts.domains.MetricId;

/**
 * The metrics of the sign-in step LoginDomain.SubDomains.JOIN_TENANT_SCAN_V3: k to n for checking
 * the tenant code (start, success, failure, failure of error type -6), o to r for joining with it.
 */
@DomainAnno(LoginDomain.SubDomains.JOIN_TENANT_SCAN_V3)
public class JoinTenantScanV3Domain extends LoginDomain {
    public static final MetricId k = new MetricId(4, 1, JoinTenantScanV3Domain.class);
    public static final MetricId l = new MetricId(4, 2, JoinTenantScanV3Domain.class);
    public static final MetricId m = new MetricId(4, 3, JoinTenantScanV3Domain.class);
    public static final MetricId n = new MetricId(4, 4, JoinTenantScanV3Domain.class);
    public static final MetricId o = new MetricId(4, 5, JoinTenantScanV3Domain.class);
    public static final MetricId p = new MetricId(4, 6, JoinTenantScanV3Domain.class);
    public static final MetricId q = new MetricId(4, 7, JoinTenantScanV3Domain.class);
    public static final MetricId r = new MetricId(4, 8, JoinTenantScanV3Domain.class);

    /**
     * The metric of a failed request, numbered by its HTTP status code.
     */
    public static class HttpCodeId extends MetricId {
        public HttpCodeId(int httpStatusCode) {
            super(4, httpStatusCode, JoinTenantScanV3Domain.class);
        }
    }
}
