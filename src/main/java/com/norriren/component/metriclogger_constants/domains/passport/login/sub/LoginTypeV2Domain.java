/*
 * Four metrics, k to n, each built with 4 and a number from 1 to 4, together with this class,
 * which DomainAnno ties to LOGIN_TYPE_V2.
 */
package com.norriren.component.metriclogger_constants.domains.passport.login.sub;

import com.norriren.component.metriclogger_constants.domains.passport.login.LoginDomain;
import com.ss.android.lark.metriclog.consts.domains.DomainAnno;
import com.ss.android.lark.metriclog.consts.domains.MetricId;

/**
 * The metrics of the sign-in step LoginDomain.SubDomains.LOGIN_TYPE_V2.
 */
@DomainAnno(LoginDomain.SubDomains.LOGIN_TYPE_V2)
public class LoginTypeV2Domain extends LoginDomain {
    /**
     * The first three numbers match those of LoginTypeV3Domain's NEXT_STEP, l and m.
     */
    public static final MetricId k = new MetricId(4, 1, LoginTypeV2Domain.class);
    public static final MetricId l = new MetricId(4, 2, LoginTypeV2Domain.class);
    public static final MetricId m = new MetricId(4, 3, LoginTypeV2Domain.class);
    public static final MetricId n = new MetricId(4, 4, LoginTypeV2Domain.class);
}
