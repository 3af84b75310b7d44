/*
 * Checks the server for a newer app version and downloads the new APK with the Fetch library,
 * reporting each stage to listeners supplied by the caller. checkForUpdate sends the request
 * through requestUpdateInfo and NeoBizSender, converts the response with CheckUpdateData.parse,
 * and hands the result plus the local APK path to an ICheckForUpdateListener. startDownload writes
 * the APK under a ".download" name, renames it when Fetch reports completion, and turns Fetch
 * events into IDownloadListener calls. The instance returned by getInstance owns one Fetch object,
 * which startDownload creates on first use. jumpToGooglePlay is a separate path that opens the
 * app's store page.
 */
package com.norriren.meeting.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.net.INeoDataCallback;
import com.norriren.meeting.component.net.NeoBizSender;
import com.norriren.meeting.component.net.NeoErrorResult;
import com.norriren.meeting.utils.NeoPrinterUtils;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.pb.videoconference.v1.CheckUpdateResponse;
import com.ss.android.util.NavigationUtils;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCFilePathUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.VcContextDeps;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

import java.util.List;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DownloadService {
    public static IMoss changeQuickRedirect;

    /**
     * The instance is created when InstanceHolder is first initialised, that is on the first
     * getInstance call. JVM class initialisation runs once even when several threads call at the
     * same time.
     */
    public static DownloadService getInstance() {
        return DownloadService.InstanceHolder.instance;
    }

    public static class InstanceHolder {
        static DownloadService instance = new DownloadService();

        private InstanceHolder() {
        }
    }

    /**
     * Shared by startDownload, release and every FetchListener. It stays null until the first
     * startDownload, so calling release before that does nothing.
     */
    private Fetch fetch;

    /**
     * The downloader runs over a new OkHttpClient built with default builder settings; only the
     * Fetch builder values shown are configured here.
     */
    private FetchConfiguration buildFetchConfiguration(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 9543, new Class[]{Context.class}, FetchConfiguration.class)) {
            return (FetchConfiguration) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 9543, new Class[]{Context.class}, FetchConfiguration.class);
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        return new FetchConfiguration.Builder(context)
                .a(3)
                .a(new OkHttpDownloader(okHttpClient))
                .b(3)
                .a(true)
                .build();
    }

    /**
     * Acts only on a fetch object that already exists. The field is not cleared afterwards, so a
     * later startDownload reuses the same object instead of building a new one.
     */
    public void release() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9544, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9544, new Class[0], Void.TYPE);
            return;
        }
        if (fetch != null) {
            fetch.b();
        }
    }

    /**
     * Starts an asynchronous APK download for updateData's latest version. The method returns as
     * soon as the request is enqueued and the listener is registered; every later outcome reaches
     * downloadListener from the FetchListener callbacks. downloadListener may be null, in which
     * case the download still runs and is only logged.
     */
    public void startDownload(final Context context, final CheckUpdateData updateData, boolean removeApkCache, final IDownloadListener downloadListener) {
        if (MossProxy.iS(new Object[]{context, updateData, new Byte(removeApkCache ? (byte) 1 : (byte) 0), downloadListener}, this, changeQuickRedirect, false, 9545, new Class[]{Context.class, CheckUpdateData.class, boolean.class, IDownloadListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, updateData, new Byte(removeApkCache ? (byte) 1 : (byte) 0), downloadListener}, this, changeQuickRedirect, false, 9545, new Class[]{Context.class, CheckUpdateData.class, boolean.class, IDownloadListener.class}, Void.TYPE);
            return;
        }

        // Built from the Context of the first caller; later calls reuse this instance even if they
        // pass a different Context.
        if (fetch == null) {
            FetchConfiguration fetchConfiguration = buildFetchConfiguration(context);
            fetch = Fetch.Impl.getInstance(fetchConfiguration);
        }

        fetch.b();
        // Runs before the validity checks below, so a true flag clears the cached APK files even
        // when the method then returns without downloading.
        if (removeApkCache) {
            VCFilePathUtils.cleanApkDownloadFile(context);
        }
        // When data is missing, nothing is enqueued, no listener is registered and
        // downloadListener is never called.
        if (updateData == null || updateData.getLatestVersion() == null) {
            Logger.i(TAG, "CheckUpdateData is null or CheckUpdateData.LatestVersion is null");
            return;
        }

        // 下载的 APK 地址
        String downloadApkUrl = updateData.getLatestVersion().getDownloadLink();
        // Covers both null and zero-length links; either one stops the method before any file name
        // is built.
        if (TextUtils.isEmpty(downloadApkUrl)) {
            Logger.i(TAG, "Download url is empty");
            return;
        }
        Logger.d(TAG, "apk download url: " + downloadApkUrl);

        // Paths are joined by plain concatenation, so the directory string must already end with a
        // separator. Example: version "5.2.0" gives the target "5.2.0-Neo_Android.apk" and the
        // in-progress file "5.2.0-Neo_Android.apk.download" in that directory.
        String downloadDir = VCFilePathUtils.getApkDownloadPath(context);
        // 目标文件名（下载完成之后重新命名的 APK 名称）
        String targetFileName = getApkFileName(updateData);
        // The suffix keeps an unfinished file from carrying the final name. The final name appears
        // only after onCompleted runs and its rename succeeds.
        String downloadingName = targetFileName + ".download";

        final String downloadingPath = downloadDir + downloadingName;
        final String targetFilePath = downloadDir + targetFileName;

        // The request writes to the in-progress path, not the target path. HIGH priority and
        // NetworkType.ALL let it run on any kind of connection.
        final Request request = new Request(updateData.getLatestVersion().getDownloadLink(), downloadingPath);
        request.setPriority(Priority.HIGH);
        request.setNetworkType(NetworkType.ALL);

        // Both enqueue callbacks only log. Progress and completion reach the caller through
        // fetchListener below.
        fetch.enqueue(request,
                updatedRequest -> logEnqueueSuccess(updatedRequest),
                error -> logEnqueueError(error));

        // 下载过程监听者
        final FetchListener fetchListener = new FetchListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAdded(@NotNull Download download) {
                if (MossProxy.iS(new Object[]{download}, this, changeQuickRedirect, false, 9553, new Class[]{Download.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{download}, this, changeQuickRedirect, false, 9553, new Class[]{Download.class}, Void.TYPE);
                } else {
                    Logger.i(TAG, "onAdded");
                }
            }

            @Override
            public void onQueued(@NotNull Download download, boolean waitingOnNetwork) {
                if (MossProxy.iS(new Object[]{download, new Byte(waitingOnNetwork ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9554, new Class[]{Download.class, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{download, new Byte(waitingOnNetwork ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9554, new Class[]{Download.class, Boolean.TYPE}, Void.TYPE);
                } else {
                    Logger.i(TAG, "onQueued");
                }
            }

            @Override
            public void onWaitingNetwork(@NotNull Download download) {
                if (MossProxy.iS(new Object[]{download}, this, changeQuickRedirect, false, 9555, new Class[]{Download.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{download}, this, changeQuickRedirect, false, 9555, new Class[]{Download.class}, Void.TYPE);
                } else {
                    Logger.i(TAG, "onWaitingNetwork");
                }
            }

            // Renames the in-progress file to the target name. If the rename fails, the caller
            // gets onDownloadError("rename failed") instead of onDownloadSuccess.
            @Override
            public void onCompleted(@NotNull Download download) {
                if (MossProxy.iS(new Object[]{download}, this, changeQuickRedirect, false, 9556, new Class[]{Download.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{download}, this, changeQuickRedirect, false, 9556, new Class[]{Download.class}, Void.TYPE);
                    return;
                }
                Logger.i(TAG, "onCompleted");
                // 下载完成之后的文件重命名（删掉 .download 标记）
                boolean renameResult = VCFilePathUtils.renameFile(downloadingPath, targetFilePath);
                if (downloadListener != null) {
                    if (renameResult) {
                        downloadListener.onDownloadSuccess();
                    } else {
                        Logger.i(TAG, "rename failed");
                        downloadListener.onDownloadError("rename failed");
                    }
                }
                // Passes this anonymous listener itself, so only this call's listener is detached,
                // and that happens even when downloadListener is null.
                fetch.removeListener(this);
            }

            // Hands the Fetch error's toString() text to onDownloadError, then detaches so that
            // later Fetch events no longer reach this listener.
            @Override
            public void onError(@NotNull Download download, @NotNull com.tonyodev.fetch2.Error error, @Nullable Throwable throwable) {
                if (MossProxy.iS(new Object[]{download, error, throwable}, this, changeQuickRedirect, false, 9557, new Class[]{Download.class, com.tonyodev.fetch2.Error.class, Throwable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{download, error, throwable}, this, changeQuickRedirect, false, 9557, new Class[]{Download.class, com.tonyodev.fetch2.Error.class, Throwable.class}, Void.TYPE);
                    return;
                }
                Logger.i(TAG, "onError");
                if (downloadListener != null) {
                    downloadListener.onDownloadError(error.toString());
                }
                fetch.removeListener(this);
            }

            @Override
            public void onDownloadBlockUpdated(@NotNull Download download, @NotNull DownloadBlock downloadBlock, int i) {
                if (MossProxy.iS(new Object[]{download, downloadBlock, new Integer(i)}, this, changeQuickRedirect, false, 9558, new Class[]{Download.class, DownloadBlock.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{download, downloadBlock, new Integer(i)}, this, changeQuickRedirect, false, 9558, new Class[]{Download.class, DownloadBlock.class, Integer.TYPE}, Void.TYPE);
                } else {
                    Logger.i(TAG, "onDownloadBlockUpdated");
                }
            }

            // Reports onBeginDownload. onResumed reports the same call, so the caller sees a
            // resume exactly like a fresh start.
            @Override
            public void onStarted(@NotNull Download download, @NotNull List<? extends DownloadBlock> list, int i) {
                if (MossProxy.iS(new Object[]{download, list, new Integer(i)}, this, changeQuickRedirect, false, 9559, new Class[]{Download.class, List.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{download, list, new Integer(i)}, this, changeQuickRedirect, false, 9559, new Class[]{Download.class, List.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                Logger.i(TAG, "onStarted");
                if (downloadListener != null) {
                    downloadListener.onBeginDownload();
                }
            }

            // Forwards download.getProgress() unchanged; the ETA and speed arguments are ignored.
            @Override
            public void onProgress(@NotNull Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
                if (MossProxy.iS(new Object[]{download, new Long(etaInMilliSeconds), new Long(downloadedBytesPerSecond)}, this, changeQuickRedirect, false, 9560, new Class[]{Download.class, Long.TYPE, Long.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{download, new Long(etaInMilliSeconds), new Long(downloadedBytesPerSecond)}, this, changeQuickRedirect, false, 9560, new Class[]{Download.class, Long.TYPE, Long.TYPE}, Void.TYPE);
                    return;
                }
                Logger.i(TAG, "onProgress: " + download.getProgress());
                if (downloadListener != null) {
                    downloadListener.onDownloadProgress(download.getProgress());
                }
            }

            // A pause only notifies onDownloadPaused. The listener stays attached, so onResumed
            // can still report the restart later.
            @Override
            public void onPaused(@NotNull Download download) {
                if (MossProxy.iS(new Object[]{download}, this, changeQuickRedirect, false, 9561, new Class[]{Download.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{download}, this, changeQuickRedirect, false, 9561, new Class[]{Download.class}, Void.TYPE);
                    return;
                }
                Logger.i(TAG, "onPaused");
                if (downloadListener != null) {
                    downloadListener.onDownloadPaused();
                }
            }

            @Override
            public void onResumed(@NotNull Download download) {
                if (MossProxy.iS(new Object[]{download}, this, changeQuickRedirect, false, 9562, new Class[]{Download.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{download}, this, changeQuickRedirect, false, 9562, new Class[]{Download.class}, Void.TYPE);
                    return;
                }
                Logger.i(TAG, "onResumed");
                if (downloadListener != null) {
                    downloadListener.onBeginDownload();
                }
            }

            // Notifies onDownloadCanceled and detaches, the same as onCompleted and onError.
            @Override
            public void onCancelled(@NotNull Download download) {
                if (MossProxy.iS(new Object[]{download}, this, changeQuickRedirect, false, 9563, new Class[]{Download.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{download}, this, changeQuickRedirect, false, 9563, new Class[]{Download.class}, Void.TYPE);
                } else {
                    Logger.i(TAG, "onCancelled");
                    if (downloadListener != null) {
                        downloadListener.onDownloadCanceled();
                    }
                    fetch.removeListener(this);
                }
            }

            @Override
            public void onRemoved(@NotNull Download download) {
                if (MossProxy.iS(new Object[]{download}, this, changeQuickRedirect, false, 9564, new Class[]{Download.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{download}, this, changeQuickRedirect, false, 9564, new Class[]{Download.class}, Void.TYPE);
                } else {
                    Logger.i(TAG, "onRemoved");
                }
            }

            @Override
            public void onDeleted(@NotNull Download download) {
                if (MossProxy.iS(new Object[]{download}, this, changeQuickRedirect, false, 9565, new Class[]{Download.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{download}, this, changeQuickRedirect, false, 9565, new Class[]{Download.class}, Void.TYPE);
                } else {
                    Logger.i(TAG, "onDeleted");
                }
            }
        };
        // Each startDownload call adds its own listener to the shared fetch. That listener stays
        // registered until one of its three detaching callbacks runs.
        fetch.addListener(fetchListener);
    }

    /**
     * Runs from enqueue's success callback with the request object Fetch returns; it logs only
     * that enqueueing happened, not the request's details.
     */
    private static void logEnqueueSuccess(Request updatedRequest) {
        if (MossProxy.iS(new Object[]{updatedRequest}, null, changeQuickRedirect, true, 9552, new Class[]{Request.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{updatedRequest}, null, changeQuickRedirect, true, 9552, new Class[]{Request.class}, Void.TYPE);
            return;
        }

        Logger.i(TAG, "Request was successfully enqueued for download.");
    }

    /**
     * Logs at error level with the Fetch error's text. The caller's IDownloadListener is not told
     * about enqueue failures.
     */
    private static void logEnqueueError(com.tonyodev.fetch2.Error error) {
        if (MossProxy.iS(new Object[]{error}, null, changeQuickRedirect, true, 9551, new Class[]{com.tonyodev.fetch2.Error.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, null, changeQuickRedirect, true, 9551, new Class[]{com.tonyodev.fetch2.Error.class}, Void.TYPE);
            return;
        }
        Logger.e(TAG, "An error occurred enqueuing the request. error: " + error.toString());
    }

    private static final String TAG = "DownloadService";

    /**
     * Asynchronous: it returns at once and reports through updateListener. On success the listener
     * gets the parsed data and the path from getApkFilePath, which is the local file startDownload
     * would produce, not the server link. On failure it gets the NeoErrorResult. If updateListener
     * is null, the result is only logged.
     */
    public void checkForUpdate(String versionNumber, long policyVersion, final ICheckForUpdateListener updateListener) {
        if (MossProxy.iS(new Object[]{versionNumber, new Long(policyVersion), updateListener}, this, changeQuickRedirect, false, 9546, new Class[]{String.class, Long.TYPE, ICheckForUpdateListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{versionNumber, new Long(policyVersion), updateListener}, this, changeQuickRedirect, false, 9546, new Class[]{String.class, Long.TYPE, ICheckForUpdateListener.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "check for update");
        requestUpdateInfo(versionNumber, policyVersion, new INeoDataCallback<CheckUpdateData>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(CheckUpdateData data) {
                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 9568, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 9568, new Class[]{Object.class}, Void.TYPE);
                } else {
                    handleUpdateData(data);
                }
            }

            // Logs the data as JSON through NeoPrinterUtils.toJsonIfDebug. The path is built only
            // when a listener is present, using the application context from VcContextDeps rather
            // than a caller's context.
            public void handleUpdateData(CheckUpdateData data) {
                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 9566, new Class[]{CheckUpdateData.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 9566, new Class[]{CheckUpdateData.class}, Void.TYPE);
                    return;
                }
                Log.d(TAG, NeoPrinterUtils.toJsonIfDebug(data));
                Logger.i(TAG, "Check for update success, need update: " + data.isNeedUpdate());
                if (updateListener != null) {
                    String downloadLink = DownloadService.this.getApkFilePath(VcContextDeps.getAppContext(), data);
                    updateListener.onSuccess(data, downloadLink);
                }
            }

            // Logs the error, then forwards the same object unchanged.
            @Override
            public void onError(NeoErrorResult e) {
                if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 9567, new Class[]{NeoErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 9567, new Class[]{NeoErrorResult.class}, Void.TYPE);
                    return;
                }
                Log.i(TAG, "Check for update failed, error: " + e.toString());
                if (updateListener != null) {
                    updateListener.onError(e);
                }
            }
        });
    }

    /**
     * Sends the current version and policy version through NeoBizSender.checkUpdate and adapts the
     * response callback: each CheckUpdateResponse becomes CheckUpdateData through
     * CheckUpdateData.parse, and errors pass through as they are.
     */
    private static void requestUpdateInfo(String versionNumber, long policyVersion, final INeoDataCallback<CheckUpdateData> callback) {
        if (MossProxy.iS(new Object[]{versionNumber, new Long(policyVersion), callback}, null, changeQuickRedirect, true, 9547, new Class[]{String.class, Long.TYPE, INeoDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{versionNumber, new Long(policyVersion), callback}, null, changeQuickRedirect, true, 9547, new Class[]{String.class, Long.TYPE, INeoDataCallback.class}, Void.TYPE);
            return;
        }
        Log.i("DownloadService", "checkForUpdate, current version: " + versionNumber + ", current policyVersion: " + policyVersion);
        NeoBizSender.checkUpdate(versionNumber, policyVersion).start(new INeoDataCallback<CheckUpdateResponse>() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(CheckUpdateResponse data) {
                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 9571, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 9571, new Class[]{Object.class}, Void.TYPE);
                } else {
                    handleUpdateResponse(data);
                }
            }

            // Logs the raw response before conversion, then hands the parsed object to the
            // caller's callback.
            public void handleUpdateResponse(CheckUpdateResponse response) {
                if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 9569, new Class[]{CheckUpdateResponse.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 9569, new Class[]{CheckUpdateResponse.class}, Void.TYPE);
                    return;
                }
                Log.i("DownloadService", "checkForUpdate, response: " + response);
                // parse returns null for a null response, so callback.onSuccess can receive null.
                callback.onSuccess(CheckUpdateData.parse(response));
            }

            @Override
            public void onError(NeoErrorResult e) {
                if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 9570, new Class[]{NeoErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 9570, new Class[]{NeoErrorResult.class}, Void.TYPE);
                    return;
                }
                callback.onError(e);
            }
        });
    }

    /**
     * 得到下载的 APK 文件的路径
     */
    public String getApkFilePath(Context context, CheckUpdateData data) {
        // Joins the directory from VCFilePathUtils with getApkFileName. For example, version
        // "5.2.0" gives "<dir>5.2.0-Neo_Android.apk". Without a latest version the file name is
        // empty and the bare directory is returned.
        if (MossProxy.iS(new Object[]{context, data}, this, changeQuickRedirect, false, 9548, new Class[]{Context.class, CheckUpdateData.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, data}, this, changeQuickRedirect, false, 9548, new Class[]{Context.class, CheckUpdateData.class}, String.class);
        }
        return VCFilePathUtils.getApkDownloadPath(context) + getApkFileName(data);
    }

    /**
     * The name is "<versionNumber>-Neo_Android.apk", taken from the latest version; it returns ""
     * when data or its latest version is null. startDownload and getApkFilePath both use this
     * method, so the downloaded file and the path reported to the caller stay in step.
     */
    public String getApkFileName(CheckUpdateData data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 9549, new Class[]{CheckUpdateData.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 9549, new Class[]{CheckUpdateData.class}, String.class);
        }
        String apkFileName = "";
        if (data != null && data.getLatestVersion() != null) {
            apkFileName = data.getLatestVersion().getVersionNumber() + "-Neo_Android.apk";
        }
        Logger.i(TAG, "DownloadApkName: " + apkFileName);
        return apkFileName;
    }

    public void jumpToGooglePlay(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 9550, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 9550, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // The literal action string is the same value as Intent.ACTION_VIEW.
        Intent marketIntent = new Intent("android.intent.action.VIEW");
        marketIntent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
        marketIntent.setPackage("com.android.vending");
        // Any exception from resolving or starting either route is logged, and the user sees an
        // install-failed toast.
        try {
            if (marketIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(marketIntent);
            } else {
                NavigationUtils.openUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            }
        } catch (Exception e) {
            Log.e("jumpToGooglePlayMarket Error", e);
            VCToastUtils.showToast(R.string.Lark_Legacy_InstallFailed);
        }
    }
}
