/*
 * Tags SearchOfflineMultiIntegrationDomain with value 2, matching
 * SearchOfflineDomain.SubDomains.MULTI_INTEGRATION; it adds no fields.
 */
package com.norriren.component.metriclogger_constants.domains.search.offline;

import com.ss.android.lark.metriclog.consts.domains.DomainAnno;

@DomainAnno(2)
public class SearchOfflineMultiIntegrationDomain extends SearchOfflineDomain {
}
