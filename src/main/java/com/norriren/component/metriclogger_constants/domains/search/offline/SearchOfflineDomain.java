/*
 * Declares metric ids for SearchOfflineDomain, a SearchDomain subclass whose @DomainAnno(3) equals
 * SearchDomain.SubDomains.OFFLINE. Each id takes 4, a sequence number (1, 2, 3 and 7 here), and
 * this class.
 */
package com.norriren.component.metriclogger_constants.domains.search.offline;

import com.norriren.component.metriclogger_constants.domains.search.SearchDomain;
import com.ss.android.lark.metriclog.consts.domains.DomainAnno;
import com.ss.android.lark.metriclog.consts.domains.MetricId;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@DomainAnno(3)
public class SearchOfflineDomain extends SearchDomain {
    public static final MetricId offlineMetric1 = new MetricId(4, 1, SearchOfflineDomain.class);
    public static final MetricId offlineMetric2 = new MetricId(4, 2, SearchOfflineDomain.class);
    public static final MetricId offlineMetric3 = new MetricId(4, 3, SearchOfflineDomain.class);
    public static final MetricId offlineMetric7 = new MetricId(4, 7, SearchOfflineDomain.class);

    /**
     * Sub-domain ids
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubDomains {
        int INTEGRATION = 1;
        int MULTI_INTEGRATION = 2;
    }
}
