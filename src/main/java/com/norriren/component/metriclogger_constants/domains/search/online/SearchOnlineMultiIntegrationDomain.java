/*
 * Tags SearchOnlineMultiIntegrationDomain with value 2, matching
 * SearchOnlineDomain.SubDomains.MULTI_INTEGRATION; it adds no fields.
 */
package com.norriren.component.metriclogger_constants.domains.search.online;

import com.ss.android.lark.metriclog.consts.domains.DomainAnno;

@DomainAnno(2)
public class SearchOnlineMultiIntegrationDomain extends SearchOnlineDomain {
}
