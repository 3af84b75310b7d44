/*
 * Checks the server for a newer app build and a newer privacy-policy version, then drives either a
 * blocking force-update dialog or the HomeViewModel's update state. checkForUpdate stores the
 * server response in checkUpdateData and apkPath, which startUpdate, handleApkDownload and
 * installApk read later; forceUpgradeIfNeeded restores the same fields from GlobalSP on a later
 * launch. An update either reuses a local package whose MD5 matches the server hash or downloads a
 * fresh one. Progress goes to ForceUpdateViewController for forced updates and to the view model
 * otherwise, while the policy agreement flag and version are kept in GlobalSP.
 */
package com.norriren.meeting.app.main.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norriren.component.ui.button.LKUICheckBox;
import com.norriren.component.ui.dialog.LKUICheckBoxDialogBuilder;
import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.app.main.app.model.HomeViewModel;
import com.norriren.meeting.app.main.app.model.UpdateState;
import com.norriren.meeting.app.main.authorization.AuthorizationActivity;
import com.norriren.meeting.app.main.authorization.AuthorizationModule;
import com.norriren.meeting.component.net.NeoErrorResult;
import com.norriren.meeting.component.utils.ClickableSpanTextUtil;
import com.norriren.meeting.download.CheckUpdateData;
import com.norriren.meeting.download.DownloadService;
import com.norriren.meeting.download.ICheckForUpdateListener;
import com.norriren.meeting.download.IDownloadListener;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.NeoBuildUtils;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.lark.utils.FastJsonUtil;
import com.ss.android.lark.utils.R;
import com.ss.android.thread.CoreThreadPool;
import com.ss.android.thread.ThreadUtils;
import com.ss.android.util.MD5Utils;
import com.ss.android.util.ApkUtil;
import com.ss.android.vc.VideoChatModule;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCDialogUtils;
import com.ss.android.vc.common.utils.VCFilePathUtils;
import com.ss.android.vc.statistics.event.PrivatePolicyEvent;
import com.ss.lark.signinsdk.util.ApkUtils;
import com.ss.lark.signinsdk.v1.web.UrlOpenHelper;
import com.ss.android.lark.utils.UIHelper;

import java.io.File;

/**
 * This class is responsible to check the app update status.
 *
 * @see UpdateState
 */
public class UpdateChecker {
    private static final String TAG = "UpdateChecker";

    /**
     * Receives update states and download progress on the non-forced path; the update and download
     * callbacks check it for null before use.
     */
    private HomeViewModel homeViewModel;
    // 检测更新数据
    private CheckUpdateData checkUpdateData;
    /**
     * Created lazily by getForceUpdateController and then reused, so its listener keeps the
     * Context and CheckUpdateData passed on the first call.
     */
    private ForceUpdateViewController forceUpdateController;

    // 下载完成的安装包路径
    private String apkPath;

    // 隐私协议弹框是否已经显示了
    private boolean guideDialogShowing = false;

    public UpdateChecker(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    /**
     * Starts an asynchronous check; results arrive in the listener below, which updates policy
     * state, the stored update data and the UI.
     */
    public void checkForUpdate(final Context context) {
        // Skipped while a video meeting is ongoing, so no update or policy dialog can appear in
        // the middle of it.
        if (VideoChatModule.getVideoChatService().isOngoing()) {
            Logger.i(TAG, "meeting is Ongoing, cancel check update");
            return;
        }

        // Only logged-in accounts are checked; otherwise nothing changes and no state is reported.
        if (!NeoAccountManager.getInstance().isLoggedIn()) {
            NLog.info(TAG, "checkForUpdate filter");
            return;
        }
        Logger.i(TAG, "check for update");

        // The version name is sent to the server, the version code keys the saved force flag, and
        // version is the stored policy version.
        final String versionName = ApkUtils.getVersionName(context);
        final int versionCode = ApkUtil.getVersionCode(context);
        long version = getUserPolicyVersion();

        DownloadService.getInstance().checkForUpdate(versionName, version, new ICheckForUpdateListener() {
            @Override
            public void onSuccess(CheckUpdateData data, String apkPath) {
                // A null response ends the check silently, leaving the update state and stored
                // fields untouched.
                if (data == null) {
                    return;
                }

                // The policy is re-shown only when the server version is strictly greater, e.g.
                // server 5 against stored 3; equal versions do nothing.
                if (data.getPolicyVersion() > getUserPolicyVersion()) {
                    // The agreement is cleared before the dialog shows, so if the app dies before
                    // the user answers, showUserPolicyIfNeeded finds the flag false and asks
                    // again.
                    resetUserPolicyAgreement(data.getPolicyVersion());
                    // False because this dialog comes from a background check, not from a launch
                    // that may carry an app link.
                    showProtectGuidelineDialog(context, false);
                    NLog.info(TAG, "new PolicyVersion: " + data.getPolicyVersion());
                }

                if (data.isNeedUpdate()) {
                    // Kept in fields so startUpdate and installApk can act later, when the user
                    // taps update or install.
                    checkUpdateData = data;
                    UpdateChecker.this.apkPath = apkPath;
                    NLog.info(TAG, "new version: " + (data.getLatestVersion() == null ? "unknown"
                            : data.getLatestVersion().getVersionNumber()));
                    boolean isForceUpdate = checkUpdateData.isForeUpdate();
                    if (checkUpdateData.isForeUpdate()) {
                        // A forced update opens the blocking dialog at once; a normal one only
                        // changes the view model state.
                        showForceUpdateDialog(context, data);
                        if (homeViewModel != null) {
                            homeViewModel.setUpdateState(UpdateState.UPDATE_NEW_APP_VERSION_FORCE);
                        }
                    } else {
                        if (homeViewModel != null) {
                            homeViewModel.setUpdateState(UpdateState.UPDATE_NEW_APP_VERSION_NORMAL);
                        }
                    }
                    // The key carries the running version code, e.g. code 120 gives
                    // "need_force_upgrade120", so after the app is upgraded the new code reads an
                    // unset key and the flag no longer applies.
                    GlobalSP.getInstance().putBoolean("need_force_upgrade" + versionCode, isForceUpdate);
                    // The whole response is saved as JSON so forceUpgradeIfNeeded can rebuild the
                    // dialog on a later launch without a network call.
                    GlobalSP.getInstance().putString("app_upgrade_info", FastJsonUtil.toJSONString(data));
                } else {
                    Logger.i(TAG, "no update");
                }
            }

            @Override
            public void onError(final NeoErrorResult error) {
                // On failure the stored update data is not touched; only the view model is told.
                Logger.i(TAG, "check for update failed: " + error.toString());
                if (homeViewModel != null) {
                    homeViewModel.setUpdateState(UpdateState.UPDATE_CHECK_ERROR);
                }
            }
        });
    }

    /**
     * Returns true when the dialog was shown; an absent flag counts as not agreed, so a first
     * launch always shows it.
     */
    public Boolean showUserPolicyIfNeeded(Context context) {
        boolean needShow = !GlobalSP.getInstance().getBoolean("guide_user_policy_agreed", false);
        if (needShow) {
            showProtectGuidelineDialog(context, true);
        }
        return needShow;
    }

    /**
     * Re-applies a force update saved by an earlier check for this same version code, returning
     * whether one was pending.
     */
    public Boolean forceUpgradeIfNeeded(Context context) {
        final int versionCode = ApkUtil.getVersionCode(context);
        boolean isForceUpgrade = GlobalSP.getInstance().getBoolean("need_force_upgrade" + versionCode, false);
        if (isForceUpgrade) {
            // The saved JSON is parsed back; if that yields null the fields keep their old values
            // and showForceUpdateDialog shows nothing, yet the method still returns true.
            CheckUpdateData data = FastJsonUtil.parseObject(GlobalSP.getInstance().getString("app_upgrade_info", ""), CheckUpdateData.class);
            if (data != null) {
                checkUpdateData = data;
                // The package path is recomputed from the data rather than read from storage.
                apkPath = DownloadService.getInstance().getApkFilePath(context, data);
            }
            showForceUpdateDialog(context, data);
        }
        return isForceUpgrade;
    }

    /**
     * 展示隐私协议的弹框，提示用户同意保护。
     *
     * @param context          当前场景上下文
     * @param needHandleAppUrl 是否需要处理applink跳转
     */
    private void showProtectGuidelineDialog(Context context, boolean needHandleAppUrl) {
        // Prevents stacking a second policy dialog while one is already open.
        if (guideDialogShowing) {
            return;
        }

        NLog.info(TAG, "showProtectGuidelineDialog, needHandleLink: " + needHandleAppUrl);

        LKUIDialogBuilder dialogBuilder;
        // The region decides which builder is used: the overseas one has a confirmation checkbox
        // and two links, the domestic one has a single link.
        if (MainModule.getDependency().isOverseas()) {
            NLog.info(TAG, "Oversea ProtectGuidelineDialog");
            dialogBuilder = buildOverseaGuidelineDialog(context);
        } else {
            NLog.info(TAG, "China ProtectGuidelineDialog");
            dialogBuilder = buildChinaGuidelineDialog(context);
        }

        if (dialogBuilder == null) {
            return;
        }

        // With the privacy-button style only one accepting button is added and there is no way to
        // decline; otherwise Agree and Disagree buttons are added.
        if (ClickableSpanTextUtil.usePrivacyButton) {
            dialogBuilder.addActionButton(R.id.lkui_dialog_btn_right, com.ss.android.lark.main.R.string.View_N_PrivacyButton, (dialog, which) -> {
                onPrivacyButtonAgreed(needHandleAppUrl, dialog, which);
            });
        } else {
            dialogBuilder.addActionButton(R.id.lkui_dialog_btn_right, com.ss.android.lark.main.R.string.View_N_Agree, (dialog, which) -> {
                        onAgreeClicked(needHandleAppUrl, dialog, which);
                    }).
                    addActionButton(R.id.lkui_dialog_btn_left, com.ss.android.lark.main.R.string.View_N_Disagree, (dialog, which) -> {
                        onDisagreeClicked(dialog, which);
                    });
        }
        // Set before showing; only the agree handlers clear it, since declining ends the process.
        guideDialogShowing = true;
        dialogBuilder.build().show();

    }

    /**
     * Takes the same steps as onAgreeClicked for the single-button style.
     */
    private void onPrivacyButtonAgreed(boolean needHandleAppUrl, DialogInterface dialog, int which) {
        onUserAgreed(needHandleAppUrl);
        dialog.dismiss();
        guideDialogShowing = false;
        NLog.info(TAG, "[Agree] ProtectGuidelineDialog dismiss");
    }

    private void onAgreeClicked(boolean needHandleAppUrl, DialogInterface dialog, int which) {
        onUserAgreed(needHandleAppUrl);
        dialog.dismiss();
        guideDialogShowing = false;
        NLog.info(TAG, "[Agree] ProtectGuidelineDialog dismiss");
    }

    /**
     * Reports the refusal first, because nothing after killProcess runs.
     */
    private static void onDisagreeClicked(DialogInterface dialog, int which) {
        PrivatePolicyEvent.sendPrivatePolicyEvent(false);
        NLog.info(TAG, "[DisAgree] ProtectGuidelineDialog dismiss");
        Process.killProcess(Process.myPid());
    }

    /**
     * Returns an unshown builder; cancelable, autoDismiss and outside-touch are all off, so the
     * dialog stays open until a button handler dismisses it.
     */
    public static LKUIDialogBuilder buildOverseaPrivacyDialog(Context context, AuthorizationActivity.OpenUrlInterceptor openUrlInterceptor) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentLayout = inflater.inflate(com.ss.android.lark.main.R.layout.neo_guide_privacy_dialog_content, null);

        TextView messageTextView = (TextView) contentLayout.findViewById(com.ss.android.lark.main.R.id.lkui_dialog_content_message_tv);
        final ViewGroup checkBoxLayout = (ViewGroup) contentLayout.findViewById(com.ss.android.lark.main.R.id.lkui_dialog_checkbox_layout);
        // Tapping anywhere on the checkbox row toggles the box; the box is looked up again on each
        // click.
        checkBoxLayout.setOnClickListener(view -> {
            final LKUICheckBox checkBox = (LKUICheckBox) contentLayout.findViewById(com.ss.android.lark.main.R.id.lkui_dialog_checkbox);
            checkBox.setChecked(!checkBox.isChecked());
        });
        if (messageTextView != null) {
            ClickableSpanTextUtil.setClickableSpanText(context, messageTextView, context.getResources().getString(com.ss.android.lark.main.R.string.View_N_PrivacyNotice), index -> {
                // Span index 0 opens the privacy URL and any other index opens the terms URL, both
                // through the caller's interceptor.
                if (index == 0) {
                    openUrlInterceptor.intercept(AuthorizationModule.getDependency().getPrivacyUrl());
                } else {
                    openUrlInterceptor.intercept(AuthorizationModule.getDependency().getTermsUrl());
                }
            });
        }

        // The checkbox builder starts with the box visible and unchecked.
        LKUICheckBoxDialogBuilder dialogBuilder = new LKUICheckBoxDialogBuilder(context);
        dialogBuilder.title(com.ss.android.lark.main.R.string.View_N_PrivacyNoticeTitle).
                titleBold(true).
                titleLineCount(2).
                titleGravit(Gravity.LEFT).
                contentLayout(contentLayout).
                setCheckBoxText(context.getResources().getString(com.ss.android.lark.main.R.string.View_N_ReadPrivacyPolicy)).
                setCheckBoxVisible(true).
                setUnchecked(true).
                cancelable(false).
                autoDismiss(false).
                cancelOnTouchOutside(false);

        return dialogBuilder;
    }

    /**
     * Uses an interceptor that opens every tapped link in place and reports it handled by
     * returning true.
     */
    public static LKUIDialogBuilder buildOverseaGuidelineDialog(Context context) {
        return buildOverseaPrivacyDialog(context, url -> {
            UrlOpenHelper.openUrl(context, url);
            return true;
        });
    }

    /**
     * Domestic variant without a checkbox; only span index 0 reacts, opening the privacy URL, and
     * other spans do nothing.
     */
    public static LKUIDialogBuilder buildChinaPrivacyDialog(Context context, AuthorizationActivity.OpenUrlInterceptor openUrlInterceptor) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentLayout = inflater.inflate(com.ss.android.lark.main.R.layout.neo_cn_guide_privacy_dialog_content, null);

        TextView messageTextView = (TextView) contentLayout.findViewById(com.ss.lark.signinsdk.R.id.lkui_dialog_content_message_tv);
        if (messageTextView != null) {
            ClickableSpanTextUtil.setClickableSpanText(context, messageTextView, context.getResources().getString(com.ss.android.lark.main.R.string
                    .View_N_PrivacyNoticeDomestic), (index) -> {
                if (index == 0) {
                    openUrlInterceptor.intercept(AuthorizationModule.getDependency().getPrivacyUrl());
                }
            });
        }

        LKUIDialogBuilder dialogBuilder = new LKUIDialogBuilder(context);
        dialogBuilder.title(com.ss.android.lark.main.R.string.View_N_PrivacyNoticeTitleDomestic).
                titleBold(true).
                titleLineCount(2).
                titleGravit(Gravity.LEFT).
                contentLayout(contentLayout).
                messageGravit(Gravity.LEFT).
                cancelable(false).
                autoDismiss(false).
                cancelOnTouchOutside(false);

        return dialogBuilder;
    }

    /**
     * Same as buildOverseaGuidelineDialog but for the domestic dialog: tapped links open directly.
     */
    public static LKUIDialogBuilder buildChinaGuidelineDialog(Context context) {
        return buildChinaPrivacyDialog(context, url -> {
            UrlOpenHelper.openUrl(context, url);
            return true;
        });
    }

    /**
     * Release notes and version are refreshed on every call, but the state is reset to Initial
     * only when the dialog is not already showing, so a download in progress or a ready-to-install
     * state is not lost.
     */
    @SuppressLint("SetTextI18n")
    private void showForceUpdateDialog(Context context, CheckUpdateData checkUpdateData) {
        if (checkUpdateData == null) {
            return;
        }
        getForceUpdateController(context, checkUpdateData).setReleaseInfo(checkUpdateData.getLatestVersion().getReleaseNote(), checkUpdateData.getLatestVersion().getVersionNumber());
        if (!getForceUpdateController(context, checkUpdateData).isDialogShowing()) {
            getForceUpdateController(context, checkUpdateData).showState(ForceUpdateViewController.State.Initial);
        }
    }

    /**
     * The listener links the dialog's buttons to this checker: install runs installApk, update
     * runs startUpdate, and retry runs handleApkDownload with the data captured on first creation.
     */
    private ForceUpdateViewController getForceUpdateController(Context context, CheckUpdateData checkUpdateData) {
        if (forceUpdateController == null) {
            forceUpdateController = new ForceUpdateViewController(context);
            forceUpdateController.setListener(new ForceUpdateViewController.ForceUpdateListener() {
                @Override
                public void onInstall() {
                    installApk(context);
                }

                @Override
                public void onUpdate() {
                    startUpdate(context);
                }

                @Override
                public void onRetry() {
                    handleApkDownload(context, checkUpdateData);
                }
            });
        }
        return forceUpdateController;
    }

    /**
     * Saves agreement, passes on whether a pending app link should now be handled, and reports
     * acceptance.
     */
    private void onUserAgreed(boolean needHandleAppUrl) {
        saveUserPolicyAgreed();
        NLog.info(TAG, "userAgreeUseApp, needHandleLink: " + needHandleAppUrl);
        homeViewModel.setNeedHandleAppLink(needHandleAppUrl);

        PrivatePolicyEvent.sendPrivatePolicyEvent(true);
    }

    /**
     * 保存用户已经同意条款，且保存最早同意的时间戳
     */
    private void saveUserPolicyAgreed() {
        // The version is written only when it reads as 0L, so a server version stored by
        // resetUserPolicyAgreement (e.g. 5) is kept rather than replaced by a timestamp.
        GlobalSP.getInstance().putBoolean("guide_user_policy_agreed", true);
        if (GlobalSP.getInstance().getLong("guide_user_policy_version") == 0L) {
            GlobalSP.getInstance().putLong("guide_user_policy_version", System.currentTimeMillis());
        }
    }

    /**
     * 清理用户对条款的同意版本，在检测到服务端有更新后，该记录需要被清理，以保证用户能够看到最新的条款。
     *
     * @param policyVersion 服务端最新的协议版本
     */
    private void resetUserPolicyAgreement(long policyVersion) {
        // Stores the server's version at the same time, so the next check compares against it and
        // does not reset again for the same version.
        GlobalSP.getInstance().putBoolean("guide_user_policy_agreed", false);
        GlobalSP.getInstance().putLong("guide_user_policy_version", policyVersion);
    }

    /**
     * When no version is stored, the current time in milliseconds stands in for it in the
     * comparison.
     */
    private long getUserPolicyVersion() {
        return GlobalSP.getInstance().getLong("guide_user_policy_version", System.currentTimeMillis());
    }

    /**
     * 通过后台下载安装包
     */
    private void downloadApk(final Context context, final CheckUpdateData checkUpdateData) {
        Logger.i(TAG, "download apk");
        // Captured once so every download callback routes to the same UI, forced dialog or view
        // model.
        final boolean isForceUpdate = checkUpdateData.isForeUpdate();
        DownloadService.getInstance().startDownload(context, checkUpdateData, true, new IDownloadListener() {
            @Override
            public void onBeginDownload() {
                Logger.i(TAG, "Download onBeginDownload");
                // For forced updates the dialog was already set to DOWNLOADING by
                // handleApkDownload.
                if (!isForceUpdate && homeViewModel != null) {
                    homeViewModel.setUpdateState(UpdateState.UPDATE_APP_DOWNLOADING);
                }
            }

            @Override
            public void onDownloadSuccess() {
                Logger.i(TAG, "Download success");
                // Forced: the bar is filled and the dialog waits for its install button. Normal:
                // the view model is updated and an install prompt opens.
                if (isForceUpdate) {
                    getForceUpdateController(context, checkUpdateData).updateProgress(100);
                    getForceUpdateController(context, checkUpdateData).showState(ForceUpdateViewController.State.READY_INSTALL);
                } else {
                    if (homeViewModel != null) {
                        homeViewModel.setDownloadProgress(100);
                        homeViewModel.setUpdateState(UpdateState.UPDATE_APP_READY_TO_INSTALL);
                    }
                    showInstallDialog(context);
                }
            }

            @Override
            public void onDownloadPaused() {
            }

            @Override
            public void onDownloadCanceled() {

            }

            @Override
            public void onDownloadError(String e) {
                Logger.i(TAG, "Download error, e: " + e);
                // Forced updates switch the dialog to FAILED, whose retry button calls
                // handleApkDownload again.
                if (isForceUpdate) {
                    getForceUpdateController(context, checkUpdateData).showState(ForceUpdateViewController.State.FAILED);
                } else {
                    if (homeViewModel != null) {
                        homeViewModel.setUpdateState(UpdateState.UPDATE_APP_DOWNLOAD_ERROR);
                    }
                }
            }

            @Override
            public void onDownloadProgress(int progress) {
                // Each progress value goes to only one target, chosen by the captured force flag.
                if (isForceUpdate) {
                    getForceUpdateController(context, checkUpdateData).updateProgress(progress);
                } else {
                    if (homeViewModel != null) {
                        homeViewModel.setDownloadProgress(progress);
                    }
                }
            }
        });
    }

    /**
     * Installs whatever file apkPath holds, as set by checkForUpdate or forceUpgradeIfNeeded; with
     * no path it only logs.
     */
    private void installApk(final Context context) {
        if (TextUtils.isEmpty(apkPath)) {
            Logger.i(TAG, "apk name is empty, can not install");
            return;
        }
        File file = new File(apkPath);
        Uri uri = Uri.fromFile(file);
        // From Android N on, file URIs cannot be handed to another app, so a FileProvider content
        // URI with authority "<package>.provider" replaces it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final String authorities = context.getPackageName() + ".provider";
            Logger.i(TAG, "authorities: " + authorities);
            uri = FileProvider.getUriForFile(context, authorities, file);
        }
        Intent installIntent = new Intent(Intent.ACTION_VIEW, uri);
        installIntent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        // Replaces the data set in the constructor with the same URI plus the package MIME type
        // the installer expects.
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        // setFlags clears all earlier flags, so the read grant must be added after it; NEW_TASK
        // lets a non-Activity context start the installer.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(installIntent);
    }

    /**
     * Cancel takes no extra action.
     */
    private static void onCancelClicked(DialogInterface dialog, int which) {
    }

    /**
     * The message template's "neoName" placeholder is filled with the app's display name before
     * showing.
     */
    private void showInstallDialog(final Context context) {
        VCDialogUtils.showOnlyMessage(context,
                UIHelper.mustacheFormat(context, context.getString(com.ss.android.lark.main.R.string.View_N_FinishedDownloadingInstall), "neoName", context.getString(com.ss.android.lark.main.R.string.View_N_Meeting)),
                com.ss.android.lark.main.R.string.View_N_Cancel,
                UpdateChecker::onCancelClicked,
                com.ss.android.lark.main.R.string.View_N_Install,
                (dialog, which) -> {
                    onInstallClicked(context, dialog, which);
                });
    }

    private void onInstallClicked(Context context, DialogInterface dialog, int which) {
        installApk(context);
    }

    /**
     * 用户点击升级按钮
     */
    public void startUpdate(Context context) {
        // Does nothing until a check or forceUpgradeIfNeeded has filled checkUpdateData.
        if (checkUpdateData == null) {
            return;
        }
        Log.info(TAG, "isOversea: " + MainModule.getDependency().isOverseas()
                + "isGooglePlayChannel: " + NeoBuildUtils.isGooglePlayChannel(context)
                + "isUpgradeByGP: " + checkUpdateData.isUpgradeByGP());
        // Overseas builds download the package only when neither the build channel nor the server
        // marks a store upgrade; any other overseas case goes to the store, and domestic builds
        // always download.
        if (MainModule.getDependency().isOverseas()) {
            if (!NeoBuildUtils.isGooglePlayChannel(context) && !checkUpdateData.isUpgradeByGP()) { //非GP渠道
                // 下载apk
                handleApkDownload(context, checkUpdateData);
            } else {
                // GP渠道，跳转至GooglePlay请求下载页更新应用
                downloadFromStore(context);
            }
        } else {
            // 国内下载apk
            handleApkDownload(context, checkUpdateData);
        }
    }

    /**
     * 跳转至GooglePlay
     *
     * @param context 上下文场景
     */
    private void downloadFromStore(Context context) {
        // The download service is released before the store opens.
        DownloadService.getInstance().release();
        DownloadService.getInstance().jumpToGooglePlay(context);
    }

    /**
     * Forced updates show DOWNLOADING first, so the dialog stays in that state both while a local
     * package is verified and while a new one downloads.
     */
    private void handleApkDownload(Context context, CheckUpdateData checkUpdateData) {
        if (checkUpdateData == null) {
            return;
        }
        if (checkUpdateData.isForeUpdate()) {
            getForceUpdateController(context, checkUpdateData).showState(ForceUpdateViewController.State.DOWNLOADING);
        }
        String packageFilePath = DownloadService.getInstance().getApkFilePath(context, checkUpdateData);
        // An existing file is verified, not trusted, before install; a missing one starts a
        // download.
        if (VCFilePathUtils.fileExists(packageFilePath)) {
            Logger.i(TAG, "Local apk package exists");
            //已存在本地的包
            checkLocalApkInBackground(context, checkUpdateData, packageFilePath);
        } else { //通过后台下载
            downloadApk(context, checkUpdateData);
        }
    }

    private void checkLocalApkInBackground(final Context context, final CheckUpdateData checkUpdateData, final String packagePath) {
        // Hashing the whole package is slow, so it runs on the background executor.
        CoreThreadPool.getInstance().getBackgroundExecutor().execute(() -> verifyApkMd5(packagePath, checkUpdateData, context));
    }

    /**
     * An empty server hash or any mismatch leads to a fresh download. On a match, a forced update
     * moves its dialog on the UI thread to ready-to-install, while a normal update calls
     * installApk directly.
     */
    private void verifyApkMd5(String packagePath, CheckUpdateData checkUpdateData, Context context) {
        Logger.i(TAG, "md5 hash start: " + System.currentTimeMillis());
        String localHash = MD5Utils.getFileMd5(new File(packagePath));
        Logger.i(TAG, "md5 hash end: " + System.currentTimeMillis());
        String onLineHash = checkUpdateData.getLatestVersion().getHash();
        if (TextUtils.isEmpty(onLineHash) || !onLineHash.equals(localHash)) {
            //无法校验或包损坏，重新下载吧。
            Logger.i(TAG, "local package file broken, download new");
            downloadApk(context, checkUpdateData);
        } else { //包OK，进行内安装。
            Logger.i(TAG, "local localHash: " + localHash + " and online localHash: " + onLineHash);
            Logger.i(TAG, "install locally");
            if (checkUpdateData.isForeUpdate()) {
                ThreadUtils.runOnUiThread(() -> markReadyToInstall(context, checkUpdateData));
            } else {
                installApk(context);
            }
        }
    }

    /**
     * Puts the forced dialog in the same state a finished download would: bar full, waiting for
     * install.
     */
    private void markReadyToInstall(Context context, CheckUpdateData checkUpdateData) {
        getForceUpdateController(context, checkUpdateData).updateProgress(100);
        getForceUpdateController(context, checkUpdateData).showState(ForceUpdateViewController.State.READY_INSTALL);
    }
}
