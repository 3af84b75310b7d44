package com.norriren.meeting.integrator.setting;

import com.ss.lark.signinsdk.account.model.LoginEnvPath;

public class TestEnv extends AbstractEnv {
    @Override
    public int getEnvType() {
        // Fixed type code 2, whatever the region, unlike StagingEnv.
        return 2;
    }

    /**
     * The sign-in server of the test environment: the stand-in that runs on this machine
     * (stubs/.../PassportStubServer, started by the tests on this port).
     */
    public static final String LOCAL_PASSPORT_URL = "http://127.0.0.1:18089";

    protected TestEnv() {
        super(new LoginEnvPath(LOCAL_PASSPORT_URL, LOCAL_PASSPORT_URL, LOCAL_PASSPORT_URL, "127.0.0.1", "test"));
    }
}
