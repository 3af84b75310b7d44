/*
 * Passport domain, marked with MainDomains.PASSPORT (1). Its SubDomains codes 1 to 5 are the
 * values that LoginDomain, AccountManagerDomain, LogoutDomain and SwitchUserDomain pass to
 * @DomainAnno.
 */
package com.norriren.component.metriclogger_constants.domains.passport;

import com.norriren.component.metriclogger_constants.domains.MainDomain;
import com.ss.android.lark.metriclog.consts.domains.DomainAnno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description metriclogger 中passport模块的平台定义
 */
@DomainAnno(MainDomain.MainDomains.PASSPORT)
public class PassportDomain extends MainDomain {
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubDomains {
        int LOGIN = 1;
        int ACCOUNT_MANAGE = 2;
        int LOGOUT = 3;
        int SWITCH_USER = 4;
        int TENANT = 5;
    }
}
