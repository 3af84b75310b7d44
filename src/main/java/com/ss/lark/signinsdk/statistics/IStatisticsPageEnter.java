/*
 * Declares one callback, onStatisticsPageEnter, which takes no arguments and returns nothing.
 */
package com.ss.lark.signinsdk.statistics;

public interface IStatisticsPageEnter {
    void onStatisticsPageEnter();
}
