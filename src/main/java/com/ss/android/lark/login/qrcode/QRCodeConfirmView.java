/*
 * Drives the confirm step of a QR code login screen. create hands this view to the ViewDependency
 * and then wires its widgets: the login button, the title bar's left button and the notify
 * checkbox report to the delegate as onConfirm, onCancel and onNotifyToggled. The delegate's side
 * then calls back through showToast, setNotifyChecked, setNotifyVisible, showLoginFailed and
 * setLoginHint to update the widgets. confirm passes the step on to dependency.onConfirm. The
 * seven widget fields are filled by QRCodeConfirmView_ViewBinding, and the delegate is read only
 * when a click arrives, so both must be in place before the user can interact.
 */
package com.ss.android.lark.login.qrcode;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.norriren.component.ui.toast.LKUIToast;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.login.R;
import com.ss.android.lark.login.R2;
import com.ss.android.lark.ui.CommonTitleBar;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.mvp.IView;
import com.ss.android.util.TouchUtils;
import com.ss.android.util.UIUtils;

public class QRCodeConfirmView implements IQRConfirmContract.IView {
    /**
     * Static handle passed to every MossProxy call in this class; each anonymous listener below
     * declares its own field of the same name.
     */
    public static IMoss mossHandle;

    //-------------View start-------------
    @BindView(R2.id.login_fail_hint)
    TextView mLoginFailedHintTV;
    @BindView(R2.id.login_button)
    TextView mLoginTV;
    @BindView(R2.id.titlebar)
    CommonTitleBar mTitleBar;
    @BindView(R2.id.cb_select_notify)
    CheckBox mNotifyChecker;
    @BindView(R2.id.login_hint)
    TextView mLoginHintTV;
    @BindView(R2.id.cb_select_notify_layout)
    ConstraintLayout mNotifyLayout;
    @BindView(R2.id.hint_text)
    TextView mHitTextView;
    //-------------View end-------------

    private final ViewDependency dependency;
    private final Activity activity;
    /**
     * Package-private and written by either setter, so the last call wins; all four listeners read
     * it at event time rather than capturing it in initViews.
     */
    IQRConfirmContract.IView.Delegate delegate;

    /**
     * The activity is kept only as the context for the toast and for the dp-to-pixel conversion in
     * initViews.
     */
    public QRCodeConfirmView(QRCodeConfirmView.ViewDependency dependency, FragmentActivity activity) {
        this.activity = activity;
        this.dependency = dependency;
    }

    public void setDelegate(IQRConfirmContract.IView.Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setViewDelegate(IQRConfirmContract.IView.Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void create() {
        // When this guard is taken, neither attachView nor initViews runs, so no listeners get
        // wired.
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 14125, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 14125, new Class[0], Void.TYPE);
            return;
        }
        // initViews dereferences the bound widget fields, so they must already be populated when
        // create reaches it; attachView runs before them.
        dependency.attachView(this);
        initViews();
    }

    private void initViews() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 14126, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 14126, new Class[0], Void.TYPE);
            return;
        }
        // Starting state: the failure hint is hidden but keeps its space (INVISIBLE, not GONE) and
        // the button is enabled; showLoginFailed reverses both.
        mLoginFailedHintTV.setVisibility(View.INVISIBLE);
        mLoginTV.setEnabled(true);

        // Builds the hint from a string resource, passing the app name for the APP_DISPLAY_NAME
        // key; a later setLoginHint call replaces this text.
        mLoginHintTV.setText(UIHelper.mustacheFormat(R.string.Lark_Legacy_ConfirmLogin, "APP_DISPLAY_NAME", UIHelper.getAppName()));

        mLoginTV.setOnClickListener(new View.OnClickListener() {
            public static IMoss mossHandle;

            @Override
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, mossHandle, false, 14134, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, mossHandle, false, 14134, new Class[]{View.class}, Void.TYPE);
                } else {
                    // A tap only reports to the delegate; dependency.onConfirm is reached
                    // separately, through confirm().
                    delegate.onConfirm();
                }
            }
        });

        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            public static IMoss mossHandle;

            @Override
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, mossHandle, false, 14135, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, mossHandle, false, 14135, new Class[]{View.class}, Void.TYPE);
                } else {
                    delegate.onCancel();
                }
            }
        });

        mNotifyChecker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static IMoss mossHandle;

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (MossProxy.iS(new Object[]{compoundButton, new Byte(checked ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 14136, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{compoundButton, new Byte(checked ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 14136, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE);
                } else {
                    // This fires for programmatic setChecked as well as taps, but only when the
                    // checked state actually changes, so the delegate hears every real change
                    // exactly once.
                    delegate.onNotifyToggled(checked);

                }
            }
        });

        // Enlarges the checkbox's touch target by 5dp converted to pixels, so on a density-2
        // screen it grows by 10px.
        TouchUtils.expandTouchArea(mNotifyChecker, UIUtils.dp2px(activity, 5f));
        mHitTextView.setOnClickListener(new View.OnClickListener() {
            public static IMoss mossHandle;

            @Override
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, mossHandle, false, 14137, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, mossHandle, false, 14137, new Class[]{View.class}, Void.TYPE);
                } else {
                    // Flipping the checkbox here triggers the listener above, so a tap on the hint
                    // text also reaches delegate.onNotifyToggled with the new value.
                    mNotifyChecker.setChecked(!mNotifyChecker.isChecked());
                }
            }
        });
    }

    //region IQRConfirmContract.IView implement
    @Override
    public void showToast(String tip) {
        if (MossProxy.iS(new Object[]{tip}, this, mossHandle, false, 14127, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tip}, this, mossHandle, false, 14127, new Class[]{String.class}, Void.TYPE);
        } else {
            LKUIToast.show(activity, tip);
        }
    }

    @Override
    public void setNotifyChecked(boolean isChecked) {
        if (MossProxy.iS(new Object[]{new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 14128, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 14128, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            // If this changes the state, the checkbox listener fires and echoes the value back to
            // delegate.onNotifyToggled; setting the current value does nothing.
            mNotifyChecker.setChecked(isChecked);
        }
    }

    @Override
    public void confirm() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 14129, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 14129, new Class[0], Void.TYPE);
        } else {
            dependency.onConfirm();
        }
    }

    @Override
    public void showLoginFailed() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 14130, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 14130, new Class[0], Void.TYPE);
            return;
        }
        // Once shown, the failure hint and the disabled button stay that way, because only
        // initViews sets them back.
        mLoginFailedHintTV.setVisibility(View.VISIBLE);
        mLoginTV.setEnabled(false);
    }

    @Override
    public void setNotifyVisible(boolean isVisible) {
        if (MossProxy.iS(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 14131, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 14131, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            // INVISIBLE keeps the row's space, so hiding it does not shift the rest of the layout.
            mNotifyLayout.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Releases nothing; the binding's unbind is the only place that clears the widget fields.
     */
    @Override
    public void destroy() {
    }

    //endregion

    @Override
    public void setLoginHint(String tip) {
        if (MossProxy.iS(new Object[]{tip}, this, mossHandle, false, 14132, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tip}, this, mossHandle, false, 14132, new Class[]{String.class}, Void.TYPE);
        } else {
            mLoginHintTV.setText(tip);
        }
    }


    /**
     * Supplied by the host: attachView is called with this view at the start of create, and
     * onConfirm is called from confirm().
     */
    public interface ViewDependency {
        void attachView(QRCodeConfirmView qRCodeConfirmView);

        void onConfirm();
    }
}
