/*
 * Shows the policy panel in a full-screen dialog. openDialog creates a styled Dialog and puts a
 * PolicyMainView in it with the requested tab selected. It then connects the view's read-all
 * button to the dialog's dismiss through the IDialogDismiss callback.
 */
package com.ss.lark.signinsdk.v1.policy;

import android.app.Dialog;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

public class PolicyOpenHelper {
    public static IMoss changeQuickRedirect;

    public enum PolicyOpenType {
        SERVICE,
        PRIVACY;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Callback that PolicyMainView invokes when its read-all button is tapped; openDialog supplies
     * one that closes the dialog it created.
     */
    public interface IDialogDismiss {
        void dismiss();
    }

    /**
     * Open a dialog containing two tabs: service term and privacy policy
     *
     * @param context context the dialog is created with
     * @param type    current show: service term or privacy
     */
    public static void openDialog(Context context, PolicyOpenType type) {
        if (MossProxy.iS(new Object[]{context, type}, null, changeQuickRedirect, true, 47219, new Class[]{Context.class, PolicyOpenType.class}, void.class)) {
            MossProxy.aD(new Object[]{context, type}, null, changeQuickRedirect, true, 47219, new Class[]{Context.class, PolicyOpenType.class}, void.class);
            return;
        }

        Dialog dialog = new Dialog(context, R.style.NeoPoliceDialogStyle);
        PolicyMainView view = new PolicyMainView(context);
        // The tab can be chosen before the view is attached because the PolicyMainView constructor
        // has already given the pager its adapter.
        view.goSelectTab(type);
        // The lambda captures the dialog, so the panel itself never needs a reference to it.
        view.setOnDismiss(() -> {
            if (MossProxy.iS(new Object[]{dialog}, null, changeQuickRedirect, true, 47220, new Class[]{Dialog.class}, void.class)) {
                MossProxy.aD(new Object[]{dialog}, null, changeQuickRedirect, true, 47220, new Class[]{Dialog.class}, void.class);
                return;
            }

            dialog.dismiss();
        });
        dialog.setContentView(view);
        // The back key closes the dialog, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        //noinspection ConstantConditions
        dialog.getWindow().setLayout(-1, -1);
        dialog.show();
    }
}
