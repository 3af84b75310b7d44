/*
 * Lets its implementer supply a tenant id through getTenantId, its only method.
 */
package com.norriren.meeting.statistics.dependency;

public interface INeoHitPointAccountDependency {
    String getTenantId();
}
