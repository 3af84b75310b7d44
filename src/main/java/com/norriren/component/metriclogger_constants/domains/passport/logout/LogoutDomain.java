/*
 * Logout domain, marked with PassportDomain code LOGOUT (3), with four MetricId constants and a
 * MetricId subtype.
 */
package com.norriren.component.metriclogger_constants.domains.passport.logout;

import com.norriren.component.metriclogger_constants.domains.passport.PassportDomain;
import com.ss.android.lark.metriclog.consts.domains.DomainAnno;
import com.ss.android.lark.metriclog.consts.domains.MetricId;

/**
 * @Description 注销相关领域
 */
@DomainAnno(PassportDomain.SubDomains.LOGOUT)
public class LogoutDomain extends PassportDomain {

    //----logout----统一的领域前缀---start----
    public static final MetricId logoutEventOne = new MetricId(4, 4, LogoutDomain.class);
    public static final MetricId logoutEventTwo = new MetricId(4, 5, LogoutDomain.class);
    /**
     * The second argument jumps from 5 to 200 and 201; all four ids keep first argument 4.
     */
    public static final MetricId logoutEventThree = new MetricId(4, 200, LogoutDomain.class);
    public static final MetricId logoutEventFour = new MetricId(4, 201, LogoutDomain.class);
    //----logout----统一的领域前缀---end----

    public static class PushLogoutId extends MetricId {
        /**
         * Protected, so only subclasses or same-package code can create one; every instance
         * carries 0, 0 and a null class.
         */
        protected PushLogoutId() {
            super(0, 0, null);
        }
    }
}
