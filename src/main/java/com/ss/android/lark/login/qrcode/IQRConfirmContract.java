/*
 * Groups the view and model interfaces of the QR-login confirm screen inside a class used only as
 * a namespace. The view takes display commands: toast, hint, notify checkbox state and visibility,
 * confirm, and login failure. The model holds the confirm and cancel requests, the notify setting
 * and metric logging. Events flow back through the delegates: IView.Delegate gets the user's
 * confirm, cancel and notify toggle, and IModel.Delegate gets the token-invalid signal.
 */
package com.ss.android.lark.login.qrcode;

import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.metriclog.IMLogBuilder;
import com.ss.android.lark.metriclog.consts.domains.MetricId;

/**
 * The QR code login confirm screen: the desktop that scanned the code is let in, or refused.
 */
public class IQRConfirmContract {

    public interface IView extends com.ss.android.mvp.IView<IView.Delegate> {

        void setDelegate(Delegate delegate);

        void showToast(String tip);

        void setNotifyChecked(boolean isChecked);

        void confirm();

        void showLoginFailed();

        void setNotifyVisible(boolean isVisible);

        void setLoginHint(String tip);

        interface Delegate extends com.ss.android.mvp.IView.IViewDelegate {

            void onConfirm();

            void onCancel();

            void onNotifyToggled(boolean isChecked);
        }
    }

    public interface IModel extends com.ss.android.mvp.IModel {

        void setDelegate(Delegate delegate);

        /**
         * Cancel and confirm both answer with a ValidateQRTokenResponse through the callback, so
         * one response type serves both outcomes.
         */
        void cancelLogin(IGetDataCallback<IQRLoginService.ValidateQRTokenResponse> callback);

        void confirmLogin(IGetDataCallback<IQRLoginService.ValidateQRTokenResponse> callback);

        void setMobileNotifyDisabled(boolean disabled, IGetDataCallback<Boolean> callback);

        void loadNotifySettings(IGetDataCallback<Boolean> callback);

        /**
         * Returns a metric builder for the caller to fill and send; MLog shows how an entry
         * becomes a log line.
         */
        IMLogBuilder logEvent(MetricId metricId);

        interface Delegate {

            void onTokenInvalid();
        }
    }
}
