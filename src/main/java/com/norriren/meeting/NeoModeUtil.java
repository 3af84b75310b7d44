/*
 * Answers the Neo mode query with a constant true and never reads any setting.
 */
package com.norriren.meeting;

public class NeoModeUtil {

    /**
     * @return true表示Neo模式
     */
    static public boolean isNeoModeEnabled() {
        return true;
    }

}
