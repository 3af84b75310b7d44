/*
 * Shows a non-cancelable forced-update dialog whose content and buttons depend on a State value,
 * keeping at most one of these dialogs open at a time. Callers set the release note and version
 * and a listener, then drive the flow through showState, which dismisses the current dialog and
 * builds a fresh one for the new state. Button taps are passed to the listener (update, install,
 * retry), except quit, which exits the process. While the downloading dialog exists,
 * updateProgress writes into the progress views it captured.
 */
package com.norriren.meeting.app.main.app

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.norriren.component.ui.dialog.LKUIDialogBuilder
import com.ss.android.lark.main.R
import com.ss.android.util.UIUtils
import com.ss.android.lark.utils.UIHelper

/**
 * 负责管理强制下载更新弹窗状态
 */
class ForceUpdateViewController(private val context: Context) {
    /**
     * Receives the button callbacks; when null, taps on update, install and retry do nothing
     * beyond the dialog's own handling.
     */
    private var listener: ForceUpdateListener? = null
    /**
     * Holds only the most recently built dialog, replaced on every showState call.
     */
    private var dialog: Dialog? = null

    /**
     * Assigned only when the downloading dialog is built, and they keep pointing at that dialog's
     * views after the state moves on.
     */
    private var progressBar: ProgressBar? = null
    private var percentText: TextView? = null

    /**
     * Read each time a dialog is built, so setReleaseInfo must be called before showState for the
     * values to appear in that dialog.
     */
    private var releaseNote = ""
    private var version = ""

    fun getListener(): ForceUpdateListener? = listener

    fun setListener(listener: ForceUpdateListener?) {
        this.listener = listener
    }

    fun setReleaseInfo(releaseNote: String, version: String) {
        this.releaseNote = releaseNote
        this.version = version
    }

    /**
     * state 具体状态
     */
    fun showState(state: State) {
        // Closing the old dialog first keeps these non-cancelable dialogs from stacking on screen.
        dialog?.dismiss()
        dialog = when (state) {
            State.Initial -> createInitialDialog()
            State.DOWNLOADING -> createDownloadingDialog()
            State.READY_INSTALL -> createCompleteDialog()
            State.FAILED -> createFailedDialog()
        }
        dialog?.show()
    }

    /**
     * progress 下载进度 [0-100]
     */
    fun updateProgress(progress: Int) {
        // Expects 0 to 100; for example 42 moves the bar to 42 and shows "42%". Before any
        // downloading dialog is built both views are null and nothing happens.
        progressBar?.progress = progress
        percentText?.text = "$progress%"
    }

    /**
     * Returns false if no dialog has been created yet.
     */
    fun isDialogShowing() = dialog?.isShowing ?: false

    @SuppressLint("SetTextI18n")
    private fun createInitialDialog(): Dialog {
        // 将展示的信息填充至View中
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.view_dialog_force_update_content, null)
        val content: TextView = rootView.findViewById(R.id.content)
        //更新日志
        content.text = releaseNote
        rootView.findViewById<TextView>(R.id.lasted_version).text =
                context.getString(R.string.View_N_Meeting) + " " + version

        // With autoDismiss off, tapping Update leaves this dialog open until showState replaces
        // it.
        val dialogBuilder = LKUIDialogBuilder<LKUIDialogBuilder<*>>(context)
                .contentLayout(rootView)
                .autoDismiss(false)
                .addActionButton(LKUIDialogBuilder.ActionBuilder()
                        .setButtonId(R.id.lkui_dialog_btn_center)
                        .setText(UIUtils.getString(context, R.string.View_N_UpdateButton))
                        .setTextColor(R.color.lkui_B500)
                        .setListener(object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                // Only notifies the listener; the state change to downloading must
                                // come from a later showState call.
                                listener?.onUpdate()
                            }
                        }))
                .cancelable(false)
                .cancelOnTouchOutside(false)
        return dialogBuilder.build()
    }

    @SuppressLint("SetTextI18n")
    private fun createDownloadingDialog(): Dialog {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.view_dialog_force_updating, null)
        progressBar = rootView.findViewById(R.id.download_progress_bar)
        percentText = rootView.findViewById(R.id.percent_text)
        // Shows 0% until the first updateProgress call; the bar itself keeps whatever progress the
        // layout defines.
        percentText?.text = "0%"
        rootView.findViewById<TextView>(R.id.lasted_version).text =
                context.getString(R.string.View_N_Meeting) + " " + version

        // No action buttons and not cancelable, so the user cannot close this dialog; only another
        // showState call removes it.
        val dialogBuilder = LKUIDialogBuilder<LKUIDialogBuilder<*>>(context)
                .contentLayout(rootView)
                .autoDismiss(false)
                .cancelable(false)
                .cancelOnTouchOutside(false)
        return dialogBuilder.build()
    }

    @SuppressLint("SetTextI18n")
    private fun createCompleteDialog(): Dialog {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.view_dialog_force_update_complete, null)
        val contentTv = rootView.findViewById<TextView>(R.id.content)
        // Fills the "neoName" placeholder of the finished-download message with the app's display
        // name string.
        contentTv.text = UIHelper.mustacheFormat(
            context,
            context.getString(R.string.View_N_FinishedDownloadingInstall),
            "neoName", context.getString(R.string.View_N_Meeting)
        )
        rootView.findViewById<TextView>(R.id.lasted_version).text =
                context.getString(R.string.View_N_Meeting) + " " + version

        val dialogBuilder = LKUIDialogBuilder<LKUIDialogBuilder<*>>(context)
                .contentLayout(rootView)
                .autoDismiss(false)
                .addActionButton(LKUIDialogBuilder.ActionBuilder()
                        .setButtonId(R.id.lkui_dialog_btn_center)
                        .setText(UIUtils.getString(context, R.string.View_N_Install))
                        .setTextColor(R.color.lkui_B500)
                        .setListener(object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                // Like Update, this only notifies the listener and leaves the
                                // dialog showing.
                                listener?.onInstall()
                            }
                        }))
                .cancelable(false)
                .cancelOnTouchOutside(false)

        return dialogBuilder.build()
    }

    @SuppressLint("SetTextI18n")
    private fun createFailedDialog(): Dialog {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.view_dialog_force_update_failed, null)
        rootView.findViewById<TextView>(R.id.lasted_version).text =
                context.getString(R.string.View_N_Meeting) + " " + version

        val dialogBuilder = LKUIDialogBuilder<LKUIDialogBuilder<*>>(context)
                .contentLayout(rootView)
                .autoDismiss(false)
                .addActionButton(
                        R.id.lkui_dialog_btn_right,
                        R.string.View_N_Retry,
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                listener?.onRetry()
                                // Dismisses explicitly because autoDismiss is off; the dialog
                                // field still holds this dialog, so isDialogShowing reports false
                                // until showState builds another.
                                dialog.dismiss()
                            }
                        }
                )
                .addActionButton(
                        R.id.lkui_dialog_btn_left,
                        R.string.View_N_QuitApp,
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                // Ends the whole process with exit status 0 rather than just
                                // closing the dialog.
                                System.exit(0)
                            }
                        }
                )
                .cancelable(false)
                .cancelOnTouchOutside(false)
        return dialogBuilder.build()
    }

    /**
     * 升级强制弹窗状态
     */
    enum class State {
        /**
         * 初始化弹窗
         */
        Initial,

        /**
         * 下载中
         */
        DOWNLOADING,

        /**
         * 下载完成，就绪安装
         */
        READY_INSTALL,

        /**
         * 下载失败
         */
        FAILED
    }

    /**
     * One callback for each listener-backed button: Update in the initial dialog, Install when
     * ready, Retry after failure.
     */
    interface ForceUpdateListener {
        fun onUpdate()

        fun onInstall()

        fun onRetry()
    }
}
