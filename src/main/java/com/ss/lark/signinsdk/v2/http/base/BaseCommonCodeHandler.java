package com.ss.lark.signinsdk.v2.http.base;

import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.v2.http.common.CodeHandlerAnno;

/**
 * Handles one answer code (see {@link CodeHandlerAnno}) the same way for every request.
 */
public interface BaseCommonCodeHandler {
    /**
     * @return whether the answer was handled
     */
    boolean handleSuccess(V2ResponseModel<?> model);

    /**
     * @return whether the error was handled
     */
    boolean handleError(ErrorResult result);
}
