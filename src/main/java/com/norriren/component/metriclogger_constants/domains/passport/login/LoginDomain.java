/*
 * Login domain, marked with PassportDomain code LOGIN (1), listing its step codes and ten MetricId
 * constants bound to this class.
 */
package com.norriren.component.metriclogger_constants.domains.passport.login;

import com.norriren.component.metriclogger_constants.domains.passport.PassportDomain;
import com.ss.android.lark.metriclog.consts.domains.DomainAnno;
import com.ss.android.lark.metriclog.consts.domains.MetricId;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description: metriclogger 登录域定义
 */
@DomainAnno(PassportDomain.SubDomains.LOGIN)
public class LoginDomain extends PassportDomain {
    /**
     * Codes 1 to 18 are each used once: V3 steps take 1 to 7, AFTER_LOGIN takes 8, V2 steps take 9
     * to 16, and the two join-tenant V3 steps take 17 and 18.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubDomains {
        int LOGIN_TYPE_V3 = 1;
        int VERIFY_CODE_V3 = 2;
        int VERIFY_PWD_V3 = 3;
        int TENANT_CREATE_V3 = 4;
        int CHOOSE_OR_CREATE_V3 = 5;
        int SUCCESS_C_V3 = 6;
        int REGISTER_V3 = 7;

        int LOGIN_TYPE_V2 = 9;
        int AFTER_LOGIN = 8;
        int CREATE_TEAM_V2 = 10;
        int VERIFY_CODE_V2 = 11;
        int VERIFY_PWD_V2 = 12;
        int SET_PWD_V2 = 13;
        int FORGET_PWD_V2 = 14;
        int SET_PERSONAL_IDENTITY_V2 = 15;
        int SELECT_TENANT_V2 = 16;
        int JOIN_TENANT_SCAN_V3 = 17;
        int JOIN_TENANT_CODE_V3 = 18;
    }

    //----login----统一的领域前缀---start----
    public static final MetricId loginEventOne = new MetricId(3, 1, LoginDomain.class);
    /**
     * The pair (3, 2) is also used by SwitchUserDomain.switchEventOne with a different class
     * argument, so the two ints alone do not tell these ids apart.
     */
    public static final MetricId loginEventTwo = new MetricId(3, 2, LoginDomain.class);
    public static final MetricId loginEventThree = new MetricId(4, 54, LoginDomain.class);
    public static final MetricId loginEventFour = new MetricId(4, 110, LoginDomain.class);
    public static final MetricId loginEventFive = new MetricId(4, 111, LoginDomain.class);
    public static final MetricId loginEventSix = new MetricId(4, 112, LoginDomain.class);

    public static final MetricId loginEventSeven = new MetricId(4, 140, LoginDomain.class);

    /**
     * These three use first argument 1 and run 9900 to 9902; SwitchUserDomain's (4, 9900) differs
     * only in the first argument.
     */
    public static final MetricId loginEventEight = new MetricId(1, 9900, LoginDomain.class);

    public static final MetricId loginEventNine = new MetricId(1, 9901, LoginDomain.class);

    public static final MetricId loginEventTen = new MetricId(1, 9902, LoginDomain.class);
    //----login----统一的领域前缀---end----
}
