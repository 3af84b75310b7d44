package com.ss.android.lark.metriclog.consts.domains;

import java.util.ArrayList;
import java.util.List;

/**
 * The root of the metric domains; each subclass is one domain (its number in @DomainAnno) and holds
 * its MetricIds.
 */
public class BaseDomain {

    /**
     * The domain numbers from the outermost domain down to the given one, read from the
     * @DomainAnno of each class in its chain.
     */
    public static int[] getDomains(Class<? extends BaseDomain> domain) {
        List<Integer> path = new ArrayList<>();
        for (Class<?> c = domain; c != null && c != BaseDomain.class; c = c.getSuperclass()) {
            DomainAnno anno = c.getAnnotation(DomainAnno.class);
            if (anno != null) {
                path.add(0, anno.value());
            }
        }
        int[] domains = new int[path.size()];
        for (int i = 0; i < domains.length; i++) {
            domains[i] = path.get(i);
        }
        return domains;
    }

    public static int[] a(Class<? extends BaseDomain> domain) {
        return getDomains(domain);
    }
}
