package com.ss.lark.signinsdk.v2.http.common;

import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;
import com.ss.lark.signinsdk.v2.http.base.BaseCommonCodeHandler;

/**
 * The errors of a form's fields. Each page shows them beside its own fields, so this handler
 * claims no code and leaves them to the page.
 */
public class FormCodeHandler implements BaseCommonCodeHandler {
    @Override
    public boolean handleSuccess(V2ResponseModel<?> model) {
        return false;
    }

    @Override
    public boolean handleError(ErrorResult result) {
        return false;
    }
}
