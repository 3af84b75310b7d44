/*
 * One metric, k, built from 4 and 1 with this class, which DomainAnno ties to VERIFY_PWD_V2, so it
 * carries the same numbers as k in other domains.
 */
package com.norriren.component.metriclogger_constants.domains.passport.login.sub;

import com.norriren.component.metriclogger_constants.domains.passport.login.LoginDomain;
import com.ss.android.lark.metriclog.consts.domains.DomainAnno;
import com.ss.android.lark.metriclog.consts.domains.MetricId;

/**
 * The metrics of the sign-in step LoginDomain.SubDomains.VERIFY_PWD_V2.
 */
@DomainAnno(LoginDomain.SubDomains.VERIFY_PWD_V2)
public class VerifyPwdV2Domain extends LoginDomain {
    public static final MetricId k = new MetricId(4, 1, VerifyPwdV2Domain.class);
}
