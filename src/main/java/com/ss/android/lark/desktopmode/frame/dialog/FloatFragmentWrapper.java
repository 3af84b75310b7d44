/*
 * Runs a DesktopCompatFragment as a floating dialog, keeping the dismiss and saved-state
 * bookkeeping of a dialog fragment in a separate object. The wrapper registers itself as the
 * fragment's DesktopFragmentLifecycleCallback, and its overrides follow the fragment lifecycle
 * steps. show adds the fragment through a transaction. onActivityCreated builds a FloatDialog,
 * wraps the fragment's view in a background frame, and applies FloatWindowParams for
 * cancelability, dim, position and size. onStart shows the dialog and onStop hides it. The flags
 * dismissed, showing and programmaticDismiss are shared by dismissInternal and onDismiss, so that
 * a close started by code and one started by the user each remove the fragment only once.
 */
package com.ss.android.lark.desktopmode.frame.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.norriren.component.ui.layout.LKUIRoundableLayout;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.desktopmode.R;
import com.ss.android.lark.desktopmode.app.DesktopCompatFragment;
import com.ss.android.lark.desktopmode.app.DesktopFragmentLifecycleCallback;
import com.ss.android.lark.desktopmode.base.ContainerType;
import com.ss.android.lark.desktopmode.base.FloatWindowParams;
import com.ss.android.util.UIUtils;

public class FloatFragmentWrapper implements DialogInterface.OnCancelListener,
        DialogInterface.OnDismissListener, DesktopFragmentLifecycleCallback {
    public static IMoss quickRedirect;
    private DesktopCompatFragment<FloatWindowParams> fragment = null;
    private OnDialogDismissListener dismissListener;
    /**
     * Style code read by applyStyle: 1 and 2 remove the title, 3 also adds window flags, and any
     * other value leaves the dialog unchanged.
     */
    int dialogStyle = 0;
    int dialogTheme = R.style.DesktopDialog;
    boolean cancelable = true;
    boolean showsDialog = true;
    /**
     * -1 means there is no back stack entry, so dismissInternal removes the fragment with a plain
     * transaction instead of popping the stack.
     */
    int backStackId = -1;
    FloatDialog dialog;
    /**
     * dismissed and showing track this wrapper's show and dismiss state. programmaticDismiss is
     * set before the dialog is dismissed from code, so onDismiss can tell those closes apart from
     * user closes.
     */
    boolean dismissed;
    boolean showing;
    boolean programmaticDismiss;

    public FloatFragmentWrapper(DesktopCompatFragment<FloatWindowParams> fragment) {
        this.fragment = fragment;
        // From here on, the fragment reports its lifecycle to this wrapper; dismissInternal clears
        // the registration again.
        this.fragment.setLifecycleCallback(this);
    }

    public void setOnDialogDismissListener(OnDialogDismissListener listener) {
        dismissListener = listener;
    }

    public void show(FragmentManager fragmentManager, String tag) {
        if (MossProxy.iS(new Object[]{fragmentManager, tag}, this, quickRedirect, false, 12624, new Class[]{FragmentManager.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragmentManager, tag}, this, quickRedirect, false, 12624, new Class[]{FragmentManager.class, String.class}, Void.TYPE);
            return;
        }
        // Both flags are set before the commit, which only schedules the transaction. When the
        // fragment later attaches, onAttach therefore sees showing and leaves dismissed as it is.
        dismissed = false;
        showing = true;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(this.fragment, tag);
        fragmentTransaction.commit();
    }

    public void dismiss() {
        if (MossProxy.iS(new Object[0], this, quickRedirect, false, 12627, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, quickRedirect, false, 12627, new Class[0], Void.TYPE);
            return;
        }
        // Uses a regular commit, which throws if the activity state has already been saved; the
        // path from onDismiss uses the state-loss variant instead.
        dismissInternal(false);
    }

    void dismissInternal(boolean allowStateLoss) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(allowStateLoss ? (byte) 1 : 0)}, this, quickRedirect, false, 12629, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(allowStateLoss ? (byte) 1 : 0)}, this, quickRedirect, false, 12629, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (!this.dismissed) {
            this.dismissed = true;
            this.showing = false;
            FloatDialog theDialog = this.dialog;
            if (theDialog != null) {
                theDialog.dismiss();
            }
            // Marks the close as started by code; onDismiss checks this flag and then neither
            // calls dismissInternal again nor notifies dismissListener.
            this.programmaticDismiss = true;
            if (this.backStackId >= 0) {
                // POP_BACK_STACK_INCLUSIVE pops the recorded entry itself together with every
                // entry above it.
                this.fragment.getFragmentManager().popBackStack(this.backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                this.backStackId = -1;
            } else {
                FragmentTransaction transaction = this.fragment.getFragmentManager().beginTransaction();
                transaction.remove(this.fragment);
                // allowStateLoss is true only for the call from onDismiss, where a close after the
                // state was saved must not throw.
                if (allowStateLoss) {
                    transaction.commitAllowingStateLoss();
                } else {
                    transaction.commit();
                }
            }
            this.fragment.setLifecycleCallback(null);
            // The wrapper drops the fragment and stops receiving its callbacks, so a dismissed
            // wrapper no longer drives any fragment.
            this.fragment = null;
        }
    }

    public Dialog getDialog() {
        return this.dialog;
    }

    @StyleRes
    public int getTheme() {
        return this.dialogTheme;
    }

    @Override
    public void onAttach(Context context) {
        // Only an attach that did not come through show clears dismissed; show has already cleared
        // it itself.
        if (!this.showing) {
            this.dismissed = false;
        }
    }

    @Override
    public void onDetach() {
        // Detaching without a show in progress marks the wrapper as dismissed, so a later
        // dismissInternal returns immediately.
        if (!this.showing && !this.dismissed) {
            this.dismissed = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, quickRedirect, false, 12631, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, quickRedirect, false, 12631, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // Reads back the keys that onSaveInstanceState writes. Each key is written only when its
        // value differs from the default, so a missing key falls back to the value given in each
        // getter here.
        this.showsDialog = true;
        if (bundle != null) {
            this.dialogStyle = bundle.getInt("android:style", 0);
            this.dialogTheme = bundle.getInt("android:theme", 0);
            this.cancelable = bundle.getBoolean("android:cancelable", true);
            this.showsDialog = bundle.getBoolean("android:showsDialog", this.showsDialog);
            this.backStackId = bundle.getInt("android:backStackId", -1);
        }
    }

    private void applyStyle(Dialog targetDialog, int style) {
        if (MossProxy.iS(new Object[]{targetDialog, new Integer(style)}, this, quickRedirect, false, 12632, new Class[]{Dialog.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{targetDialog, new Integer(style)}, this, quickRedirect, false, 12632, new Class[]{Dialog.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Styles 1 and 2 only remove the title, style 3 adds window flags and then also removes
        // the title, and any other value returns unchanged. This must run before setContentView,
        // because requestWindowFeature fails once content has been added.
        if (!(style == 1 || style == 2)) {
            if (style != 3) {
                return;
            }
            targetDialog.getWindow().addFlags(24);
        }
        targetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @NonNull
    private FloatDialog createDialog(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, quickRedirect, false, 12633, new Class[]{Bundle.class}, FloatDialog.class)) {
            return (FloatDialog) MossProxy.aD(new Object[]{bundle}, this, quickRedirect, false, 12633, new Class[]{Bundle.class}, FloatDialog.class);
        }
        // Built on the fragment's activity with the wrapper's theme; the bundle argument is not
        // used.
        return new FloatDialog(this.fragment.getActivity(), getTheme());
    }

    public void onCancel(DialogInterface dialogInterface) {
    }

    public void onDismiss(DialogInterface dialogInterface) {
        if (MossProxy.iS(new Object[]{dialogInterface}, this, quickRedirect, false, 12634, new Class[]{DialogInterface.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dialogInterface}, this, quickRedirect, false, 12634, new Class[]{DialogInterface.class}, Void.TYPE);
        } else if (!this.programmaticDismiss) {
            // Reached when the dialog closes without programmaticDismiss being set, for example
            // after a back press or a cancel. It removes the fragment with state loss allowed and
            // then notifies the listener.
            dismissInternal(true);
            if (dismissListener != null) {
                dismissListener.onDialogDismiss();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, quickRedirect, false, 12635, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, quickRedirect, false, 12635, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // The dialog is created before the showsDialog check, so getDialog is non-null even when
        // the view is not placed into it.
        this.dialog = createDialog(bundle);
        FloatWindowParams aFloatWindowParams = this.fragment.getFragmentParams();
        // Cancelability is set from the params here and set again below, combined with the
        // restored cancelable flag.
        this.dialog.setCancelable(aFloatWindowParams.isCancelable());
        this.dialog.getWindow().setDimAmount(aFloatWindowParams.getDimAmount());
        applyStyle(this.dialog, this.dialogStyle);
        if (!this.showsDialog) {
            return;
        }
        View view = this.fragment.getView();
        if (view != null) {
            // A view that already sits in a container cannot also become the dialog content, so
            // the fragment's view must have no parent.
            if (view.getParent() == null) {
                FrameLayout frameLayout = new FrameLayout(this.fragment.getActivity());
                int bgResId = aFloatWindowParams.getBgResId();
                // A bgResId of 0 means no custom background: the view goes into a layout with
                // corner radius 6 inside a light panel frame. Otherwise the given resource becomes
                // the frame background and the view is added directly. The -1 values are
                // MATCH_PARENT, so each layer fills the window.
                if (bgResId == 0) {
                    LKUIRoundableLayout lKUIRoundableLayout = new LKUIRoundableLayout(this.fragment.getActivity());
                    lKUIRoundableLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    lKUIRoundableLayout.setRadius(6.0f);
                    lKUIRoundableLayout.addView(view);
                    frameLayout.addView(lKUIRoundableLayout);
                    frameLayout.setBackgroundResource(R.drawable.dialog_bg_panel_light);
                    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                } else {
                    frameLayout.setBackgroundResource(bgResId);
                    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    frameLayout.addView(view);
                }
                this.dialog.setContentView(frameLayout);
            } else {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
        }
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            this.dialog.setOwnerActivity(activity);
        }
        // The dialog is cancelable only when both flags allow it; for example, a restored
        // cancelable of true with params false gives false.
        this.dialog.setCancelable(this.cancelable && aFloatWindowParams.isCancelable());
        // The wrapper receives the dialog's cancel and dismiss events, and onDismiss is the route
        // by which a user close reaches dismissInternal.
        this.dialog.setOnCancelListener(this);
        this.dialog.setOnDismissListener(this);
        if (aFloatWindowParams.getOutsideClickListener() != null) {
            this.dialog.setOutsideClickListener(aFloatWindowParams.getOutsideClickListener());
        }
        // Restores the dialog state that onSaveInstanceState stored under
        // android:savedDialogState.
        if (bundle != null) {
            Bundle bundle2 = bundle.getBundle("android:savedDialogState");
            if (bundle2 != null) {
                this.dialog.onRestoreInstanceState(bundle2);
            }
        }
        // Called last, so the position and size it sets overwrite whatever attributes the window
        // held after the content and state were applied.
        applyWindowParams();
    }

    @Override
    public void onStart() {
        if (MossProxy.iS(new Object[0], this, quickRedirect, false, 12636, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, quickRedirect, false, 12636, new Class[0], Void.TYPE);
            return;
        }
        FloatDialog theDialog = this.dialog;
        if (theDialog != null) {
            // Cleared before showing, so a later user close is handled by onDismiss; onDestroyView
            // and dismissInternal set it again.
            this.programmaticDismiss = false;
            theDialog.show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, quickRedirect, false, 12637, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, quickRedirect, false, 12637, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        FloatDialog theDialog = this.dialog;
        if (theDialog != null) {
            Bundle dialogState = theDialog.onSaveInstanceState();
            if (dialogState != null) {
                bundle.putBundle("android:savedDialogState", dialogState);
            }
        }
        // Only non-default values are written, matching the fallbacks that onCreate reads.
        int style = this.dialogStyle;
        if (style != 0) {
            bundle.putInt("android:style", style);
        }
        int theme = this.dialogTheme;
        if (theme != 0) {
            bundle.putInt("android:theme", theme);
        }
        boolean isCancelable = this.cancelable;
        if (!isCancelable) {
            bundle.putBoolean("android:cancelable", isCancelable);
        }
        boolean isShowsDialog = this.showsDialog;
        if (!isShowsDialog) {
            bundle.putBoolean("android:showsDialog", isShowsDialog);
        }
        int stackId = this.backStackId;
        if (stackId != -1) {
            bundle.putInt("android:backStackId", stackId);
        }
    }

    @Override
    public void onStop() {
        if (MossProxy.iS(new Object[0], this, quickRedirect, false, 12638, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, quickRedirect, false, 12638, new Class[0], Void.TYPE);
            return;
        }
        FloatDialog theDialog = this.dialog;
        if (theDialog != null) {
            // hide keeps the dialog and its window, so onStart can show the same dialog again.
            theDialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, quickRedirect, false, 12639, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, quickRedirect, false, 12639, new Class[0], Void.TYPE);
            return;
        }
        FloatDialog theDialog = this.dialog;
        if (theDialog != null) {
            // This close comes from view teardown, so onDismiss must not treat it as a user close
            // and remove the fragment a second time. The dialog is then dropped, and only
            // onActivityCreated creates a new one.
            this.programmaticDismiss = true;
            theDialog.dismiss();
            this.dialog = null;
        }
    }

    @Override
    public void onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
    }

    public interface OnDialogDismissListener {
        void onDialogDismiss();
    }

    private void applyWindowParams() {
        Dialog theDialog;
        if (MossProxy.iS(new Object[0], this, quickRedirect, false, 12640, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, quickRedirect, false, 12640, new Class[0], Void.TYPE);
        } else if (this.fragment.getFragmentParams() != null) {
            // Only fragments whose params have the Float container type are positioned, and only
            // while a dialog exists.
            if (this.fragment.getFragmentParams().getContainerType() == ContainerType.Float && (theDialog = getDialog()) != null) {
                if (this.fragment.getFragmentParams() != null) {
                    WindowManager.LayoutParams attr = theDialog.getWindow().getAttributes();
                    FloatWindowParams floatParams = this.fragment.getFragmentParams();
                    attr.gravity = floatParams.getGravity();
                    // Coordinates must be a two-element list. A negative x or y centres the window
                    // and leaves attr.x and attr.y unchanged; otherwise they are pixel offsets
                    // from the gravity edge. Example: [40, 80] with gravity TOP|START puts the
                    // window 40 px right and 80 px down, while [-1, 80] centres it.
                    if (floatParams.getCoordination() != null && floatParams.getCoordination().size()==2) {
                        int x = floatParams.getCoordination().get(0);
                        int y = floatParams.getCoordination().get(1);
                        if (x < 0 || y < 0) {
                            attr.gravity = Gravity.CENTER;
                        } else {
                            attr.x = x;
                            attr.y = y;
                        }
                    }
                    if (floatParams.getWindowSize() != null && floatParams.getWindowSize().size() == 2) {
                        Context c = this.fragment.getContext();
                        // Both values of the two-element size list go through UIUtils.dp2px before
                        // being used as the window's width and height.
                        attr.width = UIUtils.dp2px(c, (float) floatParams.getWindowSize().get(0));
                        attr.height = UIUtils.dp2px(c, (float) floatParams.getWindowSize().get(1));
                    }
                    attr.flags &= 2;
                    theDialog.getWindow().setAttributes(attr);
                }
            }
        }
    }
}
