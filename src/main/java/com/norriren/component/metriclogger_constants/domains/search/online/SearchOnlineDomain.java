/*
 * Declares four metric ids for SearchOnlineDomain, a SearchDomain subclass whose @DomainAnno(2)
 * equals SearchDomain.SubDomains.ONLINE. Each id takes 4, a sequence number from 1 to 4, and this
 * class.
 */
package com.norriren.component.metriclogger_constants.domains.search.online;

import com.norriren.component.metriclogger_constants.domains.search.SearchDomain;
import com.ss.android.lark.metriclog.consts.domains.DomainAnno;
import com.ss.android.lark.metriclog.consts.domains.MetricId;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@DomainAnno(2)
public class SearchOnlineDomain extends SearchDomain {
    public static final MetricId onlineMetric1 = new MetricId(4, 1, SearchOnlineDomain.class);
    public static final MetricId onlineMetric2 = new MetricId(4, 2, SearchOnlineDomain.class);
    public static final MetricId onlineMetric3 = new MetricId(4, 3, SearchOnlineDomain.class);
    public static final MetricId onlineMetric4 = new MetricId(4, 4, SearchOnlineDomain.class);

    /**
     * Sub-domain ids
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubDomains {
        int INTEGRATION = 1;
        int MULTI_INTEGRATION = 2;
    }
}
