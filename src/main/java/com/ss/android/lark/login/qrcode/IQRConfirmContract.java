package com.ss.android.lark.login.qrcode;

import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.metriclog.IMLogBuilder;
import com.ss.android.lark.metriclog.consts.domains.MetricId;
import com.ss.android.mvp.IView;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class IQRConfirmContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        void showToast(String tip);

        void setNotifyChecked(boolean isChecked);

        void confirm();

        void showLoginFailed();

        void setNotifyVisible(boolean isVisible);

        void setLoginHint(String tip);

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            void onConfirm();

            void onCancel();

            void onNotifyToggled(boolean isChecked);
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        void cancelLogin(IGetDataCallback<IQRLoginService.ValidateQRTokenResponse> callback);

        void confirmLogin(IGetDataCallback<IQRLoginService.ValidateQRTokenResponse> callback);

        void setMobileNotifyDisabled(boolean disabled, IGetDataCallback<Boolean> callback);

        void loadNotifySettings(IGetDataCallback<Boolean> callback);

        IMLogBuilder logEvent(MetricId metricId);

        interface Delegate {

            void onTokenInvalid();
        }
    }
}
