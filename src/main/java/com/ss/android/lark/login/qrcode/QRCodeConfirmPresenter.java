/*
 * Drives a screen where the user approves or rejects a QR-code login. The constructor builds the
 * model from the launching intent and the view from the activity, then connects each one to a
 * delegate of this presenter. handleIntent reads a hint text and a flag from the intent extras and
 * shows both. It asks the model for the current notification setting only when the flag is set.
 * User actions reach the model through ViewDelegate, which sends each request with a callback that
 * updates the view and reports login events. ModelDelegate carries the model's invalid-token
 * report back to the view.
 */
package com.ss.android.lark.login.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.norriren.component.metriclogger_constants.domains.passport.login.LoginDomain;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.login.R;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.mvp.BasePresenter;
import com.ss.android.mvp.IView;

public class QRCodeConfirmPresenter extends BasePresenter {
    @Override
    public IView.IViewDelegate createViewDelegate() {
        // Builds a new ViewDelegate on each call, separate from the instance the constructor
        // attaches to the view.
        return newViewDelegate();
    }

    public QRCodeConfirmPresenter(FragmentActivity furtherInfoActivity, QRCodeConfirmView.ViewDependency viewDependency, Intent intent) {
        QRCodeConfirmModel model = new QRCodeConfirmModel(intent);
        QRCodeConfirmView view = new QRCodeConfirmView(viewDependency, furtherInfoActivity);
        setModel(model);
        setView(view);
        // Model and view are registered with the base presenter before the delegates are attached,
        // because every delegate callback reaches them only through getModel() and getView().
        view.setDelegate(newViewDelegate());
        model.setDelegate(newModelDelegate());
    }

    public void handleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        String message = bundle.getString("login_pc_login_qrcode_display_message");
        // A missing boolean key yields false, which hides the notification option and skips
        // loading its saved state.
        boolean isNotify = bundle.getBoolean("login_pc_login_qrcode_show_notification_option");

        showMessage(message);
        showNotification(isNotify);
        // The saved setting is fetched only when the option is shown, so a hidden switch triggers
        // no request.
        if (isNotify) {
            loadNotificationOption();
        }
        ((IQRConfirmContract.IModel)getModel()).logEvent(LoginDomain.loginEventFour)
                .report();
    }

    private void showMessage(String message) {
        ((IQRConfirmContract.IView)getView()).setLoginHint(message);
    }

    private void showNotification(boolean show) {
        ((IQRConfirmContract.IView)getView()).setNotifyVisible(show);
    }

    private IQRConfirmContract.IModel.Delegate newModelDelegate() {
        return new ModelDelegate();
    }

    /**
     * Receives calls from the model. The private constructor means instances are created only
     * inside this presenter, through newModelDelegate().
     */
    public class ModelDelegate implements IQRConfirmContract.IModel.Delegate {
        private ModelDelegate() {
        }

        @Override
        public void onTokenInvalid() {
            // When no view is attached at that moment, both the invalid-token toast and confirm()
            // are skipped.
            if (getView() != null) {
                ((IQRConfirmContract.IView)getView()).showToast(UIHelper.getString(R.string.Lark_Legacy_TokenInvalid));
                ((IQRConfirmContract.IView)getView()).confirm();
            }
        }
    }

    public IQRConfirmContract.IView.Delegate newViewDelegate() {
        return new ViewDelegate();
    }

    public class ViewDelegate implements IQRConfirmContract.IView.Delegate {
        private ViewDelegate() {
        }

        @Override
        public void onConfirm() {
            if (getModel() != null) {
                // The outcome of confirming depends on the response. A valid response reports
                // event five, shows the success toast and calls confirm(). A response marked
                // invalid reports event six with its code and message and shows a toast, without
                // calling confirm(). A request error reports event six with the error's code and
                // debug message, then shows the failed state.
                IGetDataCallback<IQRLoginService.ValidateQRTokenResponse> callback = new IGetDataCallback<IQRLoginService.ValidateQRTokenResponse>() {
                    @Override
                    public void onSuccess(IQRLoginService.ValidateQRTokenResponse response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(@NonNull ErrorResult error) {
                        Log.e(error.toString());
                        ((IQRConfirmContract.IModel)getModel()).logEvent(LoginDomain.loginEventSix)
                                .setRetCode(error.getErrorCode())
                                .setRetMessage(error.getDebugMsg())
                                .report();
                        ((IQRConfirmContract.IView)getView()).showLoginFailed();
                    }

                    void handleResponse(IQRLoginService.ValidateQRTokenResponse response) {
                        if (response.isValid()) {
                            ((IQRConfirmContract.IModel)getModel()).logEvent(LoginDomain.loginEventFive)
                                    .report();
                            ((IQRConfirmContract.IView)getView()).showToast(UIHelper.mustacheFormat(R.string.Lark_Legacy_Loginsuccess));
                            ((IQRConfirmContract.IView)getView()).confirm();
                        } else {
                            ((IQRConfirmContract.IModel)getModel()).logEvent(LoginDomain.loginEventSix)
                                    .setRetCode(response.getCode())
                                    .setRetMessage(response.getMessage())
                                    .report();
                            Log.e("二维码 retCode" + response.getCode());
                            String debugMsg = response.getMessage();
                            // TextUtils.isEmpty treats null and "" alike, so a missing server
                            // message falls back to the generic failure string rather than an
                            // empty toast.
                            if (TextUtils.isEmpty(debugMsg)) {
                                debugMsg = UIHelper.getString(R.string.Lark_Legacy_failed);
                            }
                            ((IQRConfirmContract.IView)getView()).showToast(debugMsg);
                        }
                    }
                };
                ((IQRConfirmContract.IModel)getModel()).confirmLogin(callback);
            }
        }

        @Override
        public void onCancel() {
            if (getModel() != null) {
                // Cancelling ends with confirm() whether the response is valid, invalid or an
                // error, so the request's result never changes what the view does. Only the
                // invalid code and the error are logged.
                IGetDataCallback<IQRLoginService.ValidateQRTokenResponse> callback = new IGetDataCallback<IQRLoginService.ValidateQRTokenResponse>() {
                    @Override
                    public void onSuccess(IQRLoginService.ValidateQRTokenResponse response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(@NonNull ErrorResult error) {
                        Log.e(error.toString());
                        ((IQRConfirmContract.IView)getView()).confirm();
                    }

                    void handleResponse(IQRLoginService.ValidateQRTokenResponse response) {
                        if (response.isValid()) {
                            ((IQRConfirmContract.IView)getView()).confirm();
                        } else {
                            Log.e("二维码 retCode" + response.getCode());
                            ((IQRConfirmContract.IView)getView()).confirm();
                        }
                    }
                };
                ((IQRConfirmContract.IModel)getModel()).cancelLogin(callback);
            }
        }

        @Override
        public void onNotifyToggled(final boolean isChecked) {
            if (getModel() != null) {
                // isChecked is final so the error handler can read it after the request returns.
                // The switch is already showing the new state, so a failure sets it back to
                // !isChecked; for example, a failed attempt to turn the switch on sets it back to
                // off.
                IGetDataCallback<Boolean> callback = new IGetDataCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        onNotifyResult(result);
                    }

                    @Override
                    public void onError(@NonNull ErrorResult error) {
                        Log.e(error.toString());
                        // A toast appears only when the error carries a display message; the
                        // switch is reverted in either case.
                        if (!TextUtils.isEmpty(error.getDisplayMsg())) {
                            ((IQRConfirmContract.IView)getView()).showToast(error.getDisplayMsg());
                        }
                        // Revert the switch to its previous state
                        ((IQRConfirmContract.IView)getView()).setNotifyChecked(!isChecked);
                    }

                    void onNotifyResult(Boolean isDisabled) {
                    }
                };
                ((IQRConfirmContract.IModel)getModel()).setMobileNotifyDisabled(isChecked, callback);
            }
        }
    }

    /**
     * Asks the model for the stored notification setting and applies the returned value to the
     * switch. On error, the switch keeps the state the view already had.
     */
    private void loadNotificationOption() {
        if (getModel() != null) {
            IGetDataCallback<Boolean> callback = new IGetDataCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean isEnabled) {
                    setNotifyChecked(isEnabled);
                }

                @Override
                public void onError(@NonNull ErrorResult error) {
                }

                void setNotifyChecked(Boolean isEnabled) {
                    ((IQRConfirmContract.IView)getView()).setNotifyChecked(isEnabled);
                }
            };
            ((IQRConfirmContract.IModel)getModel()).loadNotifySettings(callback);
        }
    }
}
