package com.norriren.component.ui.dialog;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * A see-through activity that hosts a global dialog, so that LKUIGlobalDialog can show a dialog
 * from any context. The dialog finishes this activity when it is dismissed or cancelled.
 */
public class LKUIGlobalDialogActivity extends AppCompatActivity {
    private static LKUIGlobalDialog sGlobalDialog;

    private LKUIGlobalDialog globalDialog;

    public static void setGlobalDialog(LKUIGlobalDialog globalDialog) {
        sGlobalDialog = globalDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalDialog = sGlobalDialog;
        sGlobalDialog = null;
        // Dismissed before this activity came up: nothing to show.
        if (globalDialog == null) {
            finish();
            return;
        }
        globalDialog.setContext(this);
        LKUIDialogBuilder<?> builder = globalDialog.getLkuiDialogBuilder();
        builder.mContext = this;
        LKUIDialog dialog = builder.build();
        dialog.setActivity(this);
        globalDialog.setDialog(dialog);
        globalDialog.setShowing(true);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (globalDialog != null) {
            globalDialog.setShowing(false);
            globalDialog.setContext(null);
        }
    }
}
