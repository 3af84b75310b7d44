/*
 * Tags SearchOfflineIntegrationDomain with value 1, matching
 * SearchOfflineDomain.SubDomains.INTEGRATION; it adds no fields.
 */
package com.norriren.component.metriclogger_constants.domains.search.offline;

import com.ss.android.lark.metriclog.consts.domains.DomainAnno;

@DomainAnno(1)
public class SearchOfflineIntegrationDomain extends SearchOfflineDomain {
}
