package com.ss.android.lark.metriclog.consts.domains;

/**
 * The root of the metric domains; each subclass is one domain (its number in @DomainAnno) and holds
 * its MetricIds.
 */
public class BaseDomain {
}
