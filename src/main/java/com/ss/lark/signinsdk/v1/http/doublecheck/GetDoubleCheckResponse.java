/*
 * Holds the server's two-factor state, parsed from the enable_2fa JSON field into an int,
 * alongside the common fields of BaseResponseModel.
 */
package com.ss.lark.signinsdk.v1.http.doublecheck;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;
import com.ss.android.lark.http.model.BaseResponseModel;

public class GetDoubleCheckResponse extends BaseResponseModel {
    public static IMoss changeQuickRedirect;
    @JSONField(name = "enable_2fa")
    private int enable2fa;

    public int getEnable2fa() {
        return this.enable2fa;
    }

    public void setEnable2fa(int enable2fa) {
        this.enable2fa = enable2fa;
    }
}
