/*
 * Bridge handler that asks KeyBoardUtils.showKeyboard to raise the soft keyboard for the view
 * given at construction.
 */
package com.bytedance.ee.bear.doceditor.keyboard;

import android.view.View;

import com.bytedance.ee.bear.doceditor.jsbridge.BridgeHandler;
import com.bytedance.ee.bear.doceditor.jsbridge.CallBackFunction;
import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ShowKeyBoardHandler implements BridgeHandler {

    public static IMoss mossHook;
    private View keyboardView;

    public ShowKeyBoardHandler(View keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void handle(final String data, CallBackFunction function) {
        if (MossProxy.iS(new Object[]{data, function}, this, mossHook, false, 4098, new Class[]{String.class, CallBackFunction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, function}, this, mossHook, false, 4098, new Class[]{String.class, CallBackFunction.class}, Void.TYPE);
            return;
        }
        // data and function are ignored and no callback is sent; a failed show leaves a retrying
        // layout listener on keyboardView, and a null view means the call only logs.
        Log.warn("BridgeHandler", "handle: ShowKeyBoardHandler");
        if (null != keyboardView) {
            KeyBoardUtils.showKeyboard(keyboardView);
        }
    }
}
