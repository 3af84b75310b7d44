/*
 * Builds a dialog that hosts a vertical RecyclerView of menu actions using MenuAdapter. The
 * constructor creates the dialog with the PopDialog style, installs the list, cancels on outside
 * touch and dims the background to 30%. Tapping a row runs that action's own click listener and
 * then dismisses the dialog. The dialog is not shown here; callers fetch it with getListDialog and
 * show it, as UIMenu.showListMenu does.
 */
package com.ss.lark.signinsdk.base.widget.menu;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.widget.dialog.BaseDialog;

import java.util.List;

public class MenuDialog {

    public static IMoss changeQuickRedirect;
    private Context context;
    private List<IMenuAction> items;

    private Dialog dialog;
    private MenuAdapter adapter;

    public MenuDialog(@NonNull Context context, List<IMenuAction> items) {
        this.context = context;
        // items must be assigned before getContentView runs, because the adapter is built from
        // this field.
        this.items = items;

        dialog = new BaseDialog(context, R.style.PopDialog);
        dialog.setContentView(getContentView());
        dialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = dialog.getWindow();
        // getWindow can return null; in that case the dim amount is skipped.
        if (dialogWindow != null) {
            dialogWindow.setDimAmount(0.3f);
        }
    }

    private View getContentView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45462, new Class[0], View.class)) {
            return (View) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45462, new Class[0], View.class);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.signin_sdk_menu_list_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter and its click handling are created only on the first call.
        if (adapter == null) {
            adapter = new MenuAdapter(context, items);
            adapter.setItemClickListener(new MenuAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, IMenuAction action) {
                    if (MossProxy.iS(new Object[]{new Integer(position), action}, this, changeQuickRedirect, false, 45463, new Class[]{Integer.TYPE, IMenuAction.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{new Integer(position), action}, this, changeQuickRedirect, false, 45463, new Class[]{Integer.TYPE, IMenuAction.class}, Void.TYPE);
                        return;
                    }

                    // The action's own listener runs before dismissal. An action with no listener
                    // just closes the dialog.
                    IMenuAction.OnMenuActionClickListener onMenuActionClickListener = action.getClickListener();
                    if (onMenuActionClickListener != null) {
                        onMenuActionClickListener.onActionClick();
                    }

                    // dismiss is only attempted while the dialog is showing.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }
        return view;
    }

    public Dialog getListDialog() {
        return dialog;
    }

    public List<IMenuAction> getItems() {
        return items;
    }
}
