package com.ss.android.lark.metriclog.consts.domains;

/**
 * One metric: its type and number within the domain class that declares it.
 */
public class MetricId {
    public final int type;
    public final int id;
    public final Class<? extends BaseDomain> domain;

    public MetricId(int type, int id, Class<? extends BaseDomain> domain) {
        this.type = type;
        this.id = id;
        this.domain = domain;
    }
}
