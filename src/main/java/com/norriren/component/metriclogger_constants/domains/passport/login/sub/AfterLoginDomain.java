package com.norriren.component.metriclogger_constants.domains.passport.login.sub;

import com.norriren.component.metriclogger_constants.domains.passport.login.LoginDomain;
import com.ss.android.lark.metriclog.consts.domains.DomainAnno;
import com.ss.android.lark.metriclog.consts.domains.MetricId;

/**
 * The metrics of the sign-in step LoginDomain.SubDomains.AFTER_LOGIN.
 */
@DomainAnno(LoginDomain.SubDomains.AFTER_LOGIN)
public class AfterLoginDomain extends LoginDomain {
    public static final MetricId k = new MetricId(4, 1, AfterLoginDomain.class);

    /**
     * The metric of a failed step after login, numbered by its error code.
     */
    public static class AfterLoginMetricId extends MetricId {
        public AfterLoginMetricId(int errorCode) {
            super(4, errorCode, AfterLoginDomain.class);
        }
    }
}
