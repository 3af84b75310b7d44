package com.norriren.component.metriclogger_constants.domains.passport.login.sub;

import com.norriren.component.metriclogger_constants.domains.passport.login.LoginDomain;
import com.ss.android.lark.metriclog.consts.domains.DomainAnno;
import com.ss.android.lark.metriclog.consts.domains.MetricId;

/**
 * The metrics of the sign-in step LoginDomain.SubDomains.LOGIN_TYPE_V3, numbered as in
 * LoginTypeV2Domain: next step, entered the app, redirected user.
 */
@DomainAnno(LoginDomain.SubDomains.LOGIN_TYPE_V3)
public class LoginTypeV3Domain extends LoginDomain {
    public static final MetricId NEXT_STEP = new MetricId(4, 1, LoginTypeV3Domain.class);
    public static final MetricId l = new MetricId(4, 2, LoginTypeV3Domain.class);
    public static final MetricId m = new MetricId(4, 3, LoginTypeV3Domain.class);
}
