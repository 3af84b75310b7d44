/*
 * Carries the modify-password token that fastjson reads from the reply to ModifyPasswordRequest,
 * alongside the fields of BaseResponseModel.
 */
package com.ss.lark.signinsdk.v1.http.password.modify;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;
import com.ss.android.lark.http.model.BaseResponseModel;

public class ModifyPasswordResponse extends BaseResponseModel {
    public static IMoss changeQuickRedirect;
    /**
     * The JSON key modify_pwd_token differs from the field name, so this annotation is what binds
     * them. SetPasswordRequest sends its token under the same key.
     */
    @JSONField(name = "modify_pwd_token")
    private String modifyPwdToken;

    public String getModifyPwdToken() {
        return this.modifyPwdToken;
    }

    public void setModifyPwdToken(String modifyPwdToken) {
        this.modifyPwdToken = modifyPwdToken;
    }
}
