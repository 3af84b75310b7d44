/*
 * Checks how VcErrorResult wraps an ErrorResult. When the error's message is JSON holding a
 * message and an i18n key object, the wrapper parses it into msgInfo and keeps both the code and
 * the original error. A plain-text message leaves msgInfo null, and a null error falls back to
 * code 0, a null message and fixed texts for the exception and toString.
 */
package com.ss.android.vc.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.vc.entity.VcI18nKeyInfo;

import org.junit.Test;

/**
 * The error a meeting request ends with, as VcBizTask hands it to the caller.
 */
public class VcErrorResultTest {

    @Test
    public void serverMessageInJsonBecomesTheMessageInfo() {
        ErrorResult error = new ErrorResult(220001,
                "{\"message\":\"Busy @@now@@\",\"msg_i18n_key\":{\"newKey\":\"busy\",\"type\":\"SCHEME_JUMP\",\"jumpScheme\":\"app://x\"}}");
        VcErrorResult result = new VcErrorResult(error);

        assertEquals(220001, result.getErrorCode());
        // assertSame shows the wrapper holds the very ErrorResult passed in.
        assertSame(error, result.errorResult);
        assertNotNull(result.msgInfo);
        assertEquals("Busy @@now@@", result.msgInfo.message);
        assertEquals("busy", result.msgInfo.msg_i18n_key.newKey);
        assertEquals(VcI18nKeyInfo.Type.SCHEME_JUMP, result.msgInfo.msg_i18n_key.type);
        assertEquals("app://x", result.msgInfo.msg_i18n_key.jumpScheme);
    }

    @Test
    public void plainMessageOrNoErrorLeavesNoMessageInfo() {
        // "socket closed" is not JSON, so no message info is built, but the raw text is still
        // returned by getErrorMsg.
        VcErrorResult plain = new VcErrorResult(new ErrorResult(-1, "socket closed"));
        assertEquals(-1, plain.getErrorCode());
        assertEquals("socket closed", plain.getErrorMsg());
        assertNull(plain.msgInfo);

        VcErrorResult none = new VcErrorResult(null);
        assertEquals(0, none.getErrorCode());
        assertNull(none.getErrorMsg());
        assertEquals("unknown error", none.getException().getMessage());
        assertEquals("errorResult == null", none.toString());
    }
}
