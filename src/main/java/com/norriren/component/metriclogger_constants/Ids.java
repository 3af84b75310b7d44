/*
 * Two groups of integer codes that both reuse 1 and 2, so a value is read together with its group.
 */
package com.norriren.component.metriclogger_constants;

public @interface Ids {
    int UNKNOWN = 0;
    int UI_TOAST = 1;
    int UI_DIALOG = 2;

    int PARSE_JSON_ERROR = 1;
    int PARSE_PB_ERROR = 2;
}
