/*
 * Displays the shared PopupDialog configuration as an activity and reports button taps back to its
 * listener. onCreate inflates the layout, binds the four text views and calls initData, which
 * copies any non-null texts from PopupDialog.getInstance() and wires the confirm and cancel
 * buttons; onNewIntent repeats initData. Each button closes the activity before calling the
 * listener, and onDestroy calls PopupDialog.destroy so the configuration does not outlive the
 * dialog. Most methods first ask MossProxy.iS whether the call is redirected; if so, they hand it
 * to MossProxy.aD and skip their own body.
 */
package com.ss.android.vc.common.widget.globaldialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.common.base.VcBaseActivity;
import com.ss.android.vc.common.utils.VCCommonUtils;

public class PopupDialogActivity extends VcBaseActivity {
    public static IMoss changeQuickRedirect;
    private TextView promptView;
    private TextView confirmView;
    private TextView cancelView;
    private TextView titleView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // onTrace brackets the method with a start marker (true) and an end marker (false); the
        // redirected path also emits the end marker before returning, so the pair stays balanced.
        ActivityAgent.onTrace("com.ss.android.vc.common.widget.globaldialog.PopupDialogActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 35377, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 35377, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.android.vc.common.widget.globaldialog.PopupDialogActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pop_dialog);
        // Fade animations for entering; finish applies the same pair on exit.
        overridePendingTransition(R.anim.vc_activity_fade_in, R.anim.activity_fade_out);
        confirmView = (TextView) findViewById(R.id.popup_dialog_start);
        cancelView = (TextView) findViewById(R.id.popup_dialog_cancel);
        titleView = (TextView) findViewById(R.id.popup_dialog_title);
        promptView = (TextView) findViewById(R.id.popup_dialog_prompt);
        // initData must run after the findViewById calls, since it dereferences all four views.
        initData();
        ActivityAgent.onTrace("com.ss.android.vc.common.widget.globaldialog.PopupDialogActivity", "onCreate", false);
    }

    private void initData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35378, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35378, new Class[0], Void.TYPE);
            return;
        }
        // Null fields are skipped so the layout's own texts remain; for example, with only
        // setTitle called, both buttons and the prompt keep their layout strings.
        if (PopupDialog.getInstance().getConfirmText() != null) {
            confirmView.setText(PopupDialog.getInstance().getConfirmText());
        }
        if (PopupDialog.getInstance().getCancelText() != null) {
            cancelView.setText(PopupDialog.getInstance().getCancelText());
        }
        if (PopupDialog.getInstance().getTitle() != null) {
            titleView.setText(PopupDialog.getInstance().getTitle());
        }
        if (PopupDialog.getInstance().getMessage() != null) {
            promptView.setText(PopupDialog.getInstance().getMessage());
        }
        confirmView.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 35382, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 35382, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // finish only requests the close, and onDestroy, which clears the shared instance,
                // comes later, so the lookup below still finds this dialog's listener. If the
                // instance had already been cleared, getInstance would return a fresh one with a
                // null listener, and the check skips the call.
                finish();
                if (PopupDialog.getInstance().getListener() != null) {
                    PopupDialog.getInstance().getListener().onConfirm();
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 35383, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 35383, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                finish();
                if (PopupDialog.getInstance().getListener() != null) {
                    PopupDialog.getInstance().getListener().onCancel();
                }
            }
        });
    }

    /**
     * When the existing activity receives a new intent, texts and click handlers are re-applied
     * from the current shared configuration; a view whose new value is null keeps what it showed
     * before.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 35379, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 35379, new Class[]{Intent.class}, Void.TYPE);
            return;
        }
        super.onNewIntent(intent);
        initData();
    }

    @Override
    public void finish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35380, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35380, new Class[0], Void.TYPE);
            return;
        }
        try {
            // When VCCommonUtils.checkActivity rejects this activity, nothing is closed and no
            // exit animation runs; any exception from the close is printed and swallowed.
            if (!VCCommonUtils.checkActivity(PopupDialogActivity.this)) return;
            super.finish();
            overridePendingTransition(R.anim.vc_activity_fade_in, R.anim.activity_fade_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35381, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35381, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // Clears the shared configuration so the next PopupDialog.getInstance builds an empty one.
        PopupDialog.destroy();
    }

    // Dispatches super calls for the hotfix framework, keyed by method signature hash
    private Object proxySuperb388(String methodName, Object[] args) {
        int hashCode = methodName.hashCode();
        if (hashCode != -1965464390) {
            if (hashCode != -793803441) {
                if (hashCode != -151319751) {
                    if (hashCode != 1177155186) {
                        // Names matching none of the four hashes are ignored, and every branch
                        // returns null.
                        return null;
                    }
                    super.finish();
                    return null;
                }
                super.onCreate((Bundle) args[0]);
                return null;
            }
            super.onNewIntent((Intent) args[0]);
            return null;
        }
        super.onDestroy();
        return null;
    }

    @Override
    public void onResume() {
        // Only trace markers are added around the inherited behaviour, here and in
        // onWindowFocusChanged.
        ActivityAgent.onTrace("com.ss.android.vc.common.widget.globaldialog.PopupDialogActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.ss.android.vc.common.widget.globaldialog.PopupDialogActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.android.vc.common.widget.globaldialog.PopupDialogActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.android.vc.common.widget.globaldialog.PopupDialogActivity",
                "onWindowFocusChanged", false);
    }
}
