package com.ss.lark.android.module.offlinepush;

import com.ss.android.pushmanager.ExtraMessageDepend;

/**
 * The extra-message depend of the international host: its pushes carry the payload under
 * "payload", and it names the region the pushes come from.
 */
public class LarkExtraMessageDepend implements ExtraMessageDepend {
    private final String region;
    private final boolean international;

    public LarkExtraMessageDepend(String region, boolean international) {
        this.region = region;
        this.international = international;
    }

    @Override
    public String getPayloadKey() {
        return "payload";
    }
}
