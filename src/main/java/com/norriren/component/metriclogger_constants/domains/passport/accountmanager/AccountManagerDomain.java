/*
 * Account management domain, marked with PassportDomain code ACCOUNT_MANAGE (2), with its own
 * nested codes 1 to 6 and five MetricId constants.
 */
package com.norriren.component.metriclogger_constants.domains.passport.accountmanager;

import com.norriren.component.metriclogger_constants.domains.passport.PassportDomain;
import com.ss.android.lark.metriclog.consts.domains.DomainAnno;
import com.ss.android.lark.metriclog.consts.domains.MetricId;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description: 账号管理
 */
@DomainAnno(PassportDomain.SubDomains.ACCOUNT_MANAGE)
public class AccountManagerDomain extends PassportDomain {

    /**
     * This SubDomains hides PassportDomain.SubDomains inside this class, so the unqualified name
     * here means these six codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubDomains {
        int MODIFY_PWD = 1;
        int CP_MANAGER = 2;
        int SECURITY_VERIFY = 3;
        int TWO_AUTH = 4;
        int LOGIN_DEVICE_MANAGE = 5;
        int CANCEL_ACCOUNT = 6;
    }

    /**
     * All five ids share first argument 4 and take consecutive second arguments 27 to 31, each
     * bound to this class.
     */
    public static final MetricId metricOne = new MetricId(4, 27, AccountManagerDomain.class);

    public static final MetricId metricTwo = new MetricId(4, 28, AccountManagerDomain.class);

    public static final MetricId metricThree = new MetricId(4, 29, AccountManagerDomain.class);

    public static final MetricId metricFour = new MetricId(4, 30, AccountManagerDomain.class);

    public static final MetricId metricFive = new MetricId(4, 31, AccountManagerDomain.class);
}
