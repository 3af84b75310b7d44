/*
 * Records whether a patch method calls a proxySuper method and at which instruction indices, as
 * filled in by MossParser.markSuperCall.
 */
package com.bytedance.moss.interpreter.bean;

import java.util.ArrayList;
import java.util.List;

public class SuperCallInfo {

    private boolean superCalled;

    /**
     * Indices are appended in instruction order, and the getter hands out this live list.
     */
    private List<Integer> superCallIndices = new ArrayList<>();

    public boolean isSuperCalled() {
        return superCalled;
    }

    public void setSuperCalled(boolean superCalled) {
        this.superCalled = superCalled;
    }


    public List<Integer> getSuperCallIndices() {
        return superCallIndices;
    }
}
