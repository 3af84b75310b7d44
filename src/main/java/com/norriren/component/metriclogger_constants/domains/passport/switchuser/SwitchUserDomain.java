/*
 * Switch-user domain, marked with PassportDomain code SWITCH_USER (4), holding seven MetricId
 * constants bound to this class.
 */
package com.norriren.component.metriclogger_constants.domains.passport.switchuser;

import com.norriren.component.metriclogger_constants.domains.passport.PassportDomain;
import com.ss.android.lark.metriclog.consts.domains.DomainAnno;
import com.ss.android.lark.metriclog.consts.domains.MetricId;

/**
 * @Description 切换用户领域
 */

@DomainAnno(PassportDomain.SubDomains.SWITCH_USER)
public class SwitchUserDomain extends PassportDomain {

    /**
     * Same two ints as LoginDomain.loginEventTwo; only the class argument differs.
     */
    public static final MetricId switchEventOne = new MetricId(3, 2, SwitchUserDomain.class);
    /**
     * The remaining six share first argument 4, with second arguments 6, 50, 51, 52, 1035 and
     * 9900.
     */
    public static final MetricId switchEventTwo = new MetricId(4, 6, SwitchUserDomain.class);
    public static final MetricId switchEventThree = new MetricId(4, 50, SwitchUserDomain.class);
    public static final MetricId switchEventFour = new MetricId(4, 51, SwitchUserDomain.class);
    public static final MetricId switchEventFive = new MetricId(4, 52, SwitchUserDomain.class);
    public static final MetricId switchEventSix = new MetricId(4, 1035, SwitchUserDomain.class);
    public static final MetricId switchEventSeven = new MetricId(4, 9900, SwitchUserDomain.class);
}
