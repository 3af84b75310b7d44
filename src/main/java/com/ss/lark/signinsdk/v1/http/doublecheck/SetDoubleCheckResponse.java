package com.ss.lark.signinsdk.v1.http.doublecheck;

import com.alibaba.fastjson.annotation.JSONField;
import com.ss.android.lark.http.model.BaseResponseModel;

/**
 * The answer to turning the login double check on or off.
 */
public class SetDoubleCheckResponse extends BaseResponseModel {
    @JSONField(name = "enable")
    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
