/*
 * Connects FileView's view fields to the children of its inflated layout and later releases them.
 * The constructor looks up each id in source and assigns the view to target, failing if a required
 * view is absent or of the wrong type. unbind may run once and clears the same ten fields along
 * with the stored target.
 */
package com.ss.android.lark.widget.fileview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.widgets.R;

public class FileView_ViewBinding implements Unbinder {
    public static IMoss mossHandle;
    private FileView target;

    /**
     * Utils.findRequiredView throws IllegalStateException with the quoted field text when an id is
     * missing, and the AsType variant also checks the view's class. A layout lacking tv_file_size,
     * for example, makes the exception propagate out of FileView's constructor.
     */
    @UiThread
    public FileView_ViewBinding(FileView target, View source) {
        this.target = target;
        target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
        target.mTextFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'mTextFileName'", TextView.class);
        target.mTextFileType = Utils.findRequiredViewAsType(source, R.id.tv_file_type, "field 'mTextFileType'", TextView.class);
        target.mTextFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTextFileSize'", TextView.class);
        target.mTextFromDrive = Utils.findRequiredViewAsType(source, R.id.tv_from_drive, "field 'mTextFromDrive'", TextView.class);
        target.mBtnFileState = Utils.findRequiredViewAsType(source, R.id.tv_file_state, "field 'mBtnFileState'", TextView.class);
        target.mFileRoundedIcon = Utils.findRequiredViewAsType(source, R.id.image_file_icon, "field 'mFileRoundedIcon'", LKUIRoundedImageView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
        target.mProgressClose = Utils.findRequiredView(source, R.id.btn_file_progress_close, "field 'mProgressClose'");
        target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    }

    /**
     * target is nulled before the fields, so a second call hits the "Bindings already cleared."
     * exception. The views are released by nulling the fields, but listeners that FileView set on
     * them stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 26414, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 26414, new Class[0], void.class);
            return;
        }
        FileView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRootView = null;
        target.mTextFileName = null;
        target.mTextFileType = null;
        target.mTextFileSize = null;
        target.mTextFromDrive = null;
        target.mBtnFileState = null;
        target.mFileRoundedIcon = null;
        target.mProgressBar = null;
        target.mProgressClose = null;
        target.mBottomLine = null;
    }
}
