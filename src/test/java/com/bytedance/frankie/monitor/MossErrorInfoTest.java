/*
 * Checks that two MossErrorInfo objects at one location, one with extra info and one without,
 * count as one HashSet element, which holds only if equals and hashCode treat them alike.
 */
package com.bytedance.frankie.monitor;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class MossErrorInfoTest {

    @Test
    public void anErrorWithAndWithoutExtraInfoAtOnePlaceIsKeptOnce() {
        MossErrorInfo bare = new MossErrorInfo();
        bare.setLocationInfo("Patch.run");
        MossErrorInfo described = new MossErrorInfo();
        described.setLocationInfo("Patch.run");
        described.setExtraInfo("bad opcode");
        Set<MossErrorInfo> errors = new HashSet<>();
        errors.add(bare);
        errors.add(described);
        assertEquals(1, errors.size());
    }
}
