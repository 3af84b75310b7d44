/*
 * Screen for confirming a QR login. launch packs the token, the display text and a
 * notification-option flag into an Intent. onCreate sets the layout, builds a
 * QRCodeConfirmPresenter from this activity, mViewDependency and that Intent, then calls create
 * and handleIntent in that order. The presenter calls back through mViewDependency, which binds
 * the view to this activity and closes the screen on confirm. onDestroy releases the presenter,
 * and most lifecycle methods first check MossProxy.iS and, when it is true, pass the call to
 * MossProxy.aD instead of running their own body.
 */
package com.ss.android.lark.login.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.base.fragment.BaseFragmentActivity;
import com.ss.android.lark.login.R;

public class QRCodeConfirmActivity extends BaseFragmentActivity {
    public static IMoss changeQuickRedirect;
    public static final String PATH_QRCODE_CONFIRM = "/qrcode/confirm";
    private static final String TAG = "QRCodeConfirmActivity";

    QRCodeConfirmPresenter mPresenter;
    /**
     * Created along with the activity, so it already exists when onCreate passes it to the
     * presenter.
     */
    QRCodeConfirmView.ViewDependency mViewDependency = new QRCodeConfirmView.ViewDependency() {
        public static IMoss mossInstance;

        @Override
        public void attachView(QRCodeConfirmView view) {
            if (MossProxy.iS(new Object[]{view}, this, mossInstance, false, 14062, new Class[]{QRCodeConfirmView.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, mossInstance, false, 14062, new Class[]{QRCodeConfirmView.class}, Void.TYPE);
                return;
            }
            // ButterKnife binds the view's fields against this activity's content, so this relies
            // on setContentView having run, which onCreate does before building the presenter.
            ButterKnife.bind(view, QRCodeConfirmActivity.this);
        }

        @Override
        public void onConfirm() {
            if (MossProxy.iS(new Object[0], this, mossInstance, false, 14063, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossInstance, false, 14063, new Class[0], Void.TYPE);
            } else {
                // Confirming only closes the screen; the presenter is released later in onDestroy.
                finish();
            }
        }
    };

    public static void launch(Context context, String token, String displayMessage, boolean showNotificationOption) {
        // launch is static, so it passes a null receiver. The boolean goes into the argument array
        // as a Byte of 1 or 0, while the type array lists Boolean.TYPE.
        if (MossProxy.iS(new Object[]{context, token, displayMessage, new Byte(showNotificationOption ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 14058, new Class[]{Context.class, String.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, token, displayMessage, new Byte(showNotificationOption ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 14058, new Class[]{Context.class, String.class, String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        Intent intent = new Intent(context, QRCodeConfirmActivity.class);
        // QRCodeConfirmModel.extractToken reads the token back under this same key. If either
        // side's key changes, the token comes back null and confirm or cancel reports an invalid
        // token.
        intent.putExtra("login_pc_login_qrcode_token", token);
        intent.putExtra("login_pc_login_qrcode_display_message", displayMessage);
        intent.putExtra("login_pc_login_qrcode_show_notification_option", showNotificationOption);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every start trace needs a matching end trace, so the early-return branch below also
        // closes it.
        ActivityAgent.onTrace("com.ss.android.lark.login.qrcode.QRCodeConfirmActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14059, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14059, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.android.lark.login.qrcode.QRCodeConfirmActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_confirm);

        // The presenter is built after setContentView, so the layout already exists, and it is
        // given both the activity and the same Intent that handleIntent receives next.
        mPresenter = new QRCodeConfirmPresenter(this, mViewDependency, getIntent());
        mPresenter.create();
        mPresenter.handleIntent(getIntent());
        ActivityAgent.onTrace("com.ss.android.lark.login.qrcode.QRCodeConfirmActivity", "onCreate", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.android.lark.login.qrcode.QRCodeConfirmActivity", "onWindowFocusChanged", true);
        if (MossProxy.iS(new Object[]{new Byte(hasFocus ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 14060, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(hasFocus ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 14060, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            super.onWindowFocusChanged(hasFocus);
        }
        // This end trace runs on both branches, because there is no early return here.
        ActivityAgent.onTrace("com.ss.android.lark.login.qrcode.QRCodeConfirmActivity", "onWindowFocusChanged", false);
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14061, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14061, new Class[0], Void.TYPE);
            return;
        }
        // This check covers a run where onCreate took the MossProxy branch and never built the
        // presenter.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.ss.android.lark.login.qrcode.QRCodeConfirmActivity", "onResume", true);
        // onResume has no MossProxy guard; only the trace pair wraps the super call.
        super.onResume();
        ActivityAgent.onTrace("com.ss.android.lark.login.qrcode.QRCodeConfirmActivity", "onResume", false);
    }

    /**
     * Picks a super call by the hash of methodName. The three listed hashes reach onDestroy,
     * onCreate and onWindowFocusChanged, taking arguments from args[0]. Any other hash does
     * nothing and returns null.
     */
    private Object proxySupera484(String methodName, Object[] args) {
        // The onCreate case needs args[0] to be a Bundle or null, and the onWindowFocusChanged
        // case needs a Boolean; the onDestroy case reads no arguments.
        switch (methodName.hashCode()) {
            case -1965464390:
                super.onDestroy();
                return null;
            case -151319751:
                super.onCreate((Bundle) args[0]);
                return null;
            case 227209333:
                super.onWindowFocusChanged(((Boolean) args[0]).booleanValue());
                return null;
            default:
                return null;
        }
    }
}
