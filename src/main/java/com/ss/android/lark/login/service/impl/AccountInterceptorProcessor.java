/*
 * Keeps registered interceptors in registration order in the single static INSTANCE, so a
 * registration made anywhere reaches every later intercept call. On intercept it walks them and
 * stops at the first one that both wants to intercept and supplies dialog texts. Only that one
 * shows an LKUI dialog, and the callback then waits on its buttons.
 */
package com.ss.android.lark.login.service.impl;

import android.content.Context;

import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.ss.android.lark.login.R;
import com.ss.android.lark.login.dto.AccountInterceptorBean;
import com.ss.android.lark.login.dto.IAccountInterceptor;
import com.ss.android.lark.login.service.IAccountInterceptProcessor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one account intercept processor that LoginModule hands out. An account switch asks the
 * first registered interceptor that needs to intercept: its dialog's confirm lets the switch go
 * on, its cancel stops it. With none, the switch goes on at once.
 */
public class AccountInterceptorProcessor implements IAccountInterceptProcessor {
    private static final AccountInterceptorProcessor INSTANCE = new AccountInterceptorProcessor();

    /**
     * A CopyOnWriteArrayList makes intercept iterate over a snapshot, so a registration during the
     * loop changes nothing in it. Duplicates are kept: registering one interceptor twice adds it
     * twice.
     */
    private final List<IAccountInterceptor> interceptors = new CopyOnWriteArrayList<>();

    public static AccountInterceptorProcessor getInstance() {
        return INSTANCE;
    }

    @Override
    public void registerInterceptor(IAccountInterceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
    }

    @Override
    public void intercept(Context context, IAccountInterceptor.OnAccountInterceptEndCallback callback) {
        for (IAccountInterceptor interceptor : interceptors) {
            // getDetail is asked only when needIntercept is true; a null detail skips the
            // interceptor just as a false answer does.
            AccountInterceptorBean detail = interceptor.needIntercept() ? interceptor.getDetail() : null;
            if (detail != null) {
                // On cancel only interceptOnCancel runs and the callback is never called, so the
                // switch stays stopped. The ints returned by interceptOnCancel and
                // interceptOnConfirm are ignored.
                new LKUIDialogBuilder<>(context).title(detail.getTitle()).message(detail.getDesc())
                        .addActionButton(R.id.lkui_dialog_btn_left, detail.getCancelText(), (dialog, which) -> interceptor.interceptOnCancel())
                        .addActionButton(R.id.lkui_dialog_btn_right, detail.getConfirmText(), (dialog, which) -> {
                            interceptor.interceptOnConfirm();
                            if (callback != null) {
                                callback.onAccountInterceptEnd();
                            }
                        }).show();
                // Returning here leaves later interceptors unasked, even after confirm. Example: A
                // does not intercept, B and C do; only B's dialog shows, and confirming it calls
                // the callback without C being consulted.
                return;
            }
        }
        // Reached when no interceptor produced a dialog, including when none are registered; a
        // null callback is tolerated here and in the confirm handler.
        if (callback != null) {
            callback.onAccountInterceptEnd();
        }
    }
}
