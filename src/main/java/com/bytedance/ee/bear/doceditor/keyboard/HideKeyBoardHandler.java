/*
 * Bridge handler that hides the soft keyboard for the view given at construction by passing it to
 * KeyBoardUtils.hideKeyboard.
 */
package com.bytedance.ee.bear.doceditor.keyboard;

import android.view.View;

import com.bytedance.ee.bear.doceditor.jsbridge.BridgeHandler;
import com.bytedance.ee.bear.doceditor.jsbridge.CallBackFunction;
import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class HideKeyBoardHandler implements BridgeHandler {

    public static IMoss mossHook;
    /**
     * Fixed at construction; its window token is what hideKeyboard uses.
     */
    private View keyboardView;

    public HideKeyBoardHandler(View keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void handle(final String data, CallBackFunction function) {
        if (MossProxy.iS(new Object[]{data, function}, this, mossHook, false, 4087, new Class[]{String.class, CallBackFunction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, function}, this, mossHook, false, 4087, new Class[]{String.class, CallBackFunction.class}, Void.TYPE);
            return;
        }
        // Neither data nor function is read and no callback is sent; with a null view the call
        // only logs.
        Log.warn("BridgeHandler", "handle: HideKeyBoardHandler");
        if (null != keyboardView) {
            KeyBoardUtils.hideKeyboard(keyboardView);
        }
    }
}
