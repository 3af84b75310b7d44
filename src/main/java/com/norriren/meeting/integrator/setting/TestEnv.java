package com.norriren.meeting.integrator.setting;

public class TestEnv extends AbstractEnv {
    @Override
    public int getEnvType() {
        // Fixed type code 2, whatever the region, unlike StagingEnv.
        return 2;
    }

    protected TestEnv() {
        super(null);
    }
}
