/*
 * Renders a file card and routes taps on it back to an IFileCallback. setInfo copies a FileInfo
 * into the name, extension, size, icon, drive badge, state text and upload progress views. Every
 * constructor runs initView, which inflates the layout, binds the child views through
 * FileView_ViewBinding and installs the card and cancel listeners. The stored FileInfo and
 * callback are shared by rendering and click handling, and handleClick and the cancel listener
 * read fileInfo, so setInfo is expected before the first tap. Most methods and listeners first ask
 * MossProxy.iS whether to hand the call to MossProxy.aD, and if so they skip their own body.
 */
package com.ss.android.lark.widget.fileview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.WidgetModuleDependency;
import com.ss.android.lark.storage.file.FileUtils;
import com.ss.android.lark.utils.FileUtil;
import com.ss.android.util.UIUtils;
import com.ss.android.vc.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件卡片
 */
public class FileView extends FrameLayout {
    public static IMoss mossHandle;
    /**
     * JSON key under which openAttachCard reports the mime type.
     */
    private static String fileTypeKey = "file_type";
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.tv_file_state)
    public TextView mBtnFileState;
    @BindView(R.id.image_file_icon)
    public LKUIRoundedImageView mFileRoundedIcon;
    @BindView(R.id.progressbar)
    public ProgressBar mProgressBar;
    @BindView(R.id.btn_file_progress_close)
    public View mProgressClose;
    @BindView(R.id.root_view)
    public View mRootView;
    @BindView(R.id.tv_file_name)
    public TextView mTextFileName;
    @BindView(R.id.tv_file_size)
    public TextView mTextFileSize;
    @BindView(R.id.tv_file_type)
    public TextView mTextFileType;
    @BindView(R.id.tv_from_drive)
    public TextView mTextFromDrive;
    /**
     * Last info passed to setInfo. handleClick and the cancel listener read it, and the cancel
     * listener can also rewrite its state type.
     */
    private FileInfo fileInfo;
    /**
     * Null until setCallback is called. While it is null, the first card listener ignores taps,
     * and cancel only hides the bar and resets the state.
     */
    private IFileCallback callback;

    public FileView(Context context) {
        super(context);
        initView();
    }

    public FileView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public FileView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    private void initView() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 26400, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 26400, new Class[0], void.class);
            return;
        }
        LayoutInflater.from(getContext())
                .inflate(com.ss.android.lark.widgets.R.layout.chat_item_file_layout_new, this, true);
        ButterKnife.bind(getRootView());
        initClickListeners();
    }

    private void initClickListeners() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 26401, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 26401, new Class[0], void.class);
            return;
        }
        // Tapping the card reaches handleClick only once a callback exists. setCallback later
        // replaces this listener with one that skips that check.
        setOnClickListener(new OnClickListener() {
            public static IMoss mossHandle;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, mossHandle, false, 26411, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{v}, this, mossHandle, false, 26411, new Class[]{View.class}, void.class);
                } else if (FileView.this.callback != null) {
                    FileView.this.handleClick();
                }
            }
        });

        mProgressClose.setOnClickListener(new OnClickListener() {
            public static IMoss mossHandle;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, mossHandle, false, 26412, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{v}, this, mossHandle, false, 26412, new Class[]{View.class}, void.class);
                    return;
                }
                mProgressBar.setVisibility(View.GONE);
                // The callback may take over the cancel; otherwise a running download falls back to "download"
                if (callback == null || !callback.interceptCancel(fileInfo)) {
                    // Example: state 2 (DOWNLOADING) becomes 1 (DOWNLOAD) and onCancelClick fires.
                    // Any other state, such as 3 for an upload, stays unchanged, and the bar is
                    // simply left hidden by the earlier call.
                    if (fileInfo.state.type == 2) {
                        fileInfo.state.type = 1;
                        mProgressBar.setVisibility(View.GONE);
                        if (callback != null) {
                            callback.onCancelClick(fileInfo);
                        }
                    }
                }
            }
        });
    }

    /**
     * Mirrors the background onto the inflated root view so the card shows it. mRootView is still
     * null when the View constructor applies a background attribute, because initView has not
     * bound the fields yet, so the check is needed.
     */
    @Override
    public void setBackground(Drawable background) {
        if (MossProxy.iS(new Object[]{background}, this, mossHandle, false, 26402, new Class[]{Drawable.class}, void.class)) {
            MossProxy.aD(new Object[]{background}, this, mossHandle, false, 26402, new Class[]{Drawable.class}, void.class);
            return;
        }
        super.setBackground(background);
        if (mRootView != null) {
            mRootView.setBackground(background);
        }
    }

    /**
     * A null info is stored but changes no view. Otherwise info.state must be non-null, because
     * both refreshState and the progress check read it. The name text and the type text come from
     * the file name without its extension and from the extension alone. The bar shows
     * info.progress only for UPLOADING (3), and every other state hides it.
     */
    public void setInfo(FileInfo fileInfo) {

        if (MossProxy.iS(new Object[]{fileInfo}, this, mossHandle, false, 26404, new Class[]{FileInfo.class}, void.class)) {
            MossProxy.aD(new Object[]{fileInfo}, this, mossHandle, false, 26404, new Class[]{FileInfo.class}, void.class);
            return;
        }
        this.fileInfo = fileInfo;
        if (this.fileInfo != null) {
            if (this.fileInfo.fromDrive) {
                UIUtils.show(mTextFromDrive);
            } else {
                UIUtils.hide(mTextFromDrive);
            }
            // refreshState takes the label from the info passed to it.
            refreshState(this.fileInfo);
            mTextFileName.setText(FileUtils.getNameWithoutExtension(this.fileInfo.fileName));
            mTextFileType.setText(FileUtils.getExtension(this.fileInfo.fileName));

            String fileSize = FileUtils.formatFileSize(this.fileInfo.fileSize);
            mTextFileSize.setText(fileSize);
            int resId = FileUtil.getFileMessageIconByMimeType(this.fileInfo.mimeType, this.fileInfo.fileName);
            mFileRoundedIcon.setImageResource(resId);
            if (this.fileInfo.state.type == FileState.FileStateType.UPLOADING) {
                mProgressBar.setProgress(this.fileInfo.progress);
                UIUtils.show(mProgressBar);
            } else {
                UIUtils.hide(mProgressBar);
            }
        }
    }

    /**
     * Works from the argument, not the stored field. A deleted file gets a visible delete notice
     * in lkui_N500. Otherwise the state text is hidden, but it is still recolored lkui_B500 and
     * set to the state's label, so it is current if something makes it visible later.
     */
    public void refreshState(FileInfo fileInfo) {

        if (MossProxy.iS(new Object[]{fileInfo}, this, mossHandle, false, 26406, new Class[]{FileInfo.class}, void.class)) {
            MossProxy.aD(new Object[]{fileInfo}, this, mossHandle, false, 26406, new Class[]{FileInfo.class}, void.class);
            return;
        }
        if (fileInfo.deleted) {
            mBtnFileState.setVisibility(View.VISIBLE);
            mBtnFileState.setTextColor(UIUtils.getColor(getContext(), com.ss.android.lark.widgets.R.color.lkui_N500));
            mBtnFileState.setText(UIUtils.getString(getContext(),
                    com.ss.android.lark.widgets.R.string.Lark_Legacy_FileSourceDelete));
        } else {
            mBtnFileState.setVisibility(View.GONE);
            mBtnFileState.setTextColor(UIUtils.getColor(getContext(), com.ss.android.lark.widgets.R.color.lkui_B500));
            mBtnFileState.setText(fileInfo.state.getLabel());
        }
    }

    /**
     * Shows a hint dialog whose only button, the confirm button, has a null listener. Nothing is
     * reported back to the callback.
     */
    public void showWithdrawDialog() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 26407, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 26407, new Class[0], void.class);
            return;
        }
        LKUIDialogBuilder<LKUIDialogBuilder> lkuiDialogBuilder = new LKUIDialogBuilder<>(getContext());
        lkuiDialogBuilder.title(com.ss.android.lark.widgets.R.string.Lark_Legacy_Hint)
                .message(com.ss.android.lark.widgets.R.string.Lark_Legacy_FileWithdrawNow)
                .addActionButton(com.ss.android.lark.widgets.R.id.lkui_dialog_btn_right,
                        com.ss.android.lark.widgets.R.string.Lark_Legacy_ConfirmTip, null)
                .show();
    }

    /**
     * Stores the callback and replaces the card listener from initClickListeners with one that
     * always calls handleClick. If null is passed, taps still log the open event through
     * handleClick but never reach onFileClick.
     */
    public void setCallback(IFileCallback callback) {
        if (MossProxy.iS(new Object[]{callback}, this, mossHandle, false, 26408, new Class[]{IFileCallback.class}, void.class)) {
            MossProxy.aD(new Object[]{callback}, this, mossHandle, false, 26408, new Class[]{IFileCallback.class}, void.class);
            return;
        }
        this.callback = callback;
        setOnClickListener(new OnClickListener() {
            public static IMoss mossHandle;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, mossHandle, false, 26413, new Class[]{View.class}, void.class)) {
                    MossProxy.aD(new Object[]{v}, this, mossHandle, false, 26413, new Class[]{View.class}, void.class);
                    return;
                }
                FileView.this.handleClick();
            }
        });
    }

    /**
     * A disabled card does nothing, not even tracking. Otherwise the open event is logged first,
     * and then a deleted file shows the withdraw dialog and stops. A live file reaches onFileClick
     * only in DOWNLOAD (1), DOWNLOADING (2) or DONE (6), so UPLOADING (3), COMPRESSING (4) and
     * PAUSE (5) are ignored.
     */
    public void handleClick() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 26409, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 26409, new Class[0], void.class);
            return;
        }
        if (!fileInfo.enabled) {
            return;
        }
        openAttachCard(fileInfo.mimeType);
        if (fileInfo.deleted) {
            showWithdrawDialog();
            return;
        }
        if (fileInfo.state.type == FileState.FileStateType.DOWNLOAD ||
                fileInfo.state.type == FileState.FileStateType.DOWNLOADING ||
                fileInfo.state.type == FileState.FileStateType.DONE) {
            if (callback != null) {
                callback.onFileClick(fileInfo);
            }

        }
    }

    /**
     * Sends an open_attach_card event whose JSON body is {"file_type": mimeType} through the
     * widget module dependency. If building the body throws JSONException, the exception is
     * printed and no event is sent.
     */
    private void openAttachCard(String mimeType) {
        if (MossProxy.iS(new Object[]{mimeType}, this, mossHandle, false, 26410, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{mimeType}, this, mossHandle, false, 26410, new Class[]{String.class}, void.class);
            return;
        }
        try {
            WidgetModuleDependency.getDependency().trackEvent("open_attach_card", new JSONObject().put(fileTypeKey, mimeType));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain data read by FileView. state must be set before setInfo is called. progress is passed
     * to the ProgressBar unchanged, so it must use the bar's range, which is 0 to 100 by default.
     */
    public static class FileInfo {
        public String fileName;
        public String mimeType;
        public long fileSize;
        public int progress;
        public FileState state;
        public boolean enabled;
        public boolean deleted;
        public boolean fromDrive;
    }

    /**
     * type and label are private, but FileView reads and rewrites type directly because nested
     * classes share access with their outer class. This class has no setter for label.
     */
    public static class FileState {
        private int type;
        private String label;

        public String getLabel() {
            return label;
        }

        /**
         * Source-only marker for the int values held in FileState.type. It is not kept at run
         * time, so nothing checks that type stays within 1 to 6.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface FileStateType {
            int DOWNLOAD = 1;
            int DOWNLOADING = 2;
            int UPLOADING = 3;
            int COMPRESSING = 4;
            int PAUSE = 5;
            int DONE = 6;
        }
    }

    /**
     * Concrete class with no-op defaults, so callers override only what they need. Returning true
     * from interceptCancel leaves the state change and onCancelClick to the caller, while the
     * default false keeps FileView's own cancel handling.
     */
    public static class IFileCallback {
        public void onFileClick(FileInfo fileInfo) {
        }

        public void onCancelClick(FileInfo fileInfo) {
        }

        public boolean interceptCancel(FileInfo fileInfo) {
            return false;
        }
    }
}
