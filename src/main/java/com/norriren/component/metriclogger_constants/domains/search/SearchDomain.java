/*
 * Declares nine metric ids owned by SearchDomain, which is marked @DomainAnno(11) and extends
 * MainDomain, plus source-only constants for its sub-domain values. Each MetricId takes 4, a
 * sequence number from 1 to 9, and SearchDomain.class. Subclasses can reach these fields by their
 * own names, but the objects still carry SearchDomain.class.
 */
package com.norriren.component.metriclogger_constants.domains.search;

import com.norriren.component.metriclogger_constants.domains.MainDomain;
import com.ss.android.lark.metriclog.consts.domains.DomainAnno;
import com.ss.android.lark.metriclog.consts.domains.MetricId;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@DomainAnno(11)

public class SearchDomain extends MainDomain {

    public static final MetricId searchMetric1 = new MetricId(4, 1, SearchDomain.class);
    public static final MetricId searchMetric2 = new MetricId(4, 2, SearchDomain.class);
    public static final MetricId searchMetric3 = new MetricId(4, 3, SearchDomain.class);
    public static final MetricId searchMetric4 = new MetricId(4, 4, SearchDomain.class);
    public static final MetricId searchMetric5 = new MetricId(4, 5, SearchDomain.class);
    public static final MetricId searchMetric6 = new MetricId(4, 6, SearchDomain.class);
    public static final MetricId searchMetric7 = new MetricId(4, 7, SearchDomain.class);
    public static final MetricId searchMetric8 = new MetricId(4, 8, SearchDomain.class);
    public static final MetricId searchMetric9 = new MetricId(4, 9, SearchDomain.class);

    /**
     * Sub-domain ids
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubDomains {
        int ONLINE = 2;
        int OFFLINE = 3;
    }
}
