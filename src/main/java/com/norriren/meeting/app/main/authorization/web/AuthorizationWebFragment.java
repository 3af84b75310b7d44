/*
 * Shows one web page inside a fragment: a title bar, an optional progress bar and an error view
 * sit around a WebView that is built in code rather than inflated. Arguments are read in onCreate,
 * then onCreateView builds the views and installs the WebView clients and settings, and
 * onViewCreated starts the load. The WebView is paused, resumed and destroyed along with the
 * fragment, and its progress, start, finish and error callbacks drive the shared progress bar,
 * error view and load timestamp fields. Back handling walks WebView history only when the
 * arguments allow it, and otherwise closes the host activity. Each method first checks
 * MossProxy.iS and, when that returns true, hands the call to MossProxy.aD and skips its own body.
 */
package com.norriren.meeting.app.main.authorization.web;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.main.R;
import com.ss.android.lark.ui.CommonTitleBar;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.util.ApkUtil;
import com.ss.android.util.KeyboardUtils;
import com.ss.android.util.UIUtils;

public class AuthorizationWebFragment extends Fragment {
    /**
     * Static hook that is passed to every MossProxy.iS and MossProxy.aD call in this class; each
     * anonymous class below declares its own field with the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Argument keys. parseArguments reads these same strings as literals rather than through the
     * constants, so a renamed key must be changed in both places.
     */
    public static final String EXTRA_CAN_GO_BACK = "can_go_back";
    public static final String EXTRA_ENABLE_PROGRESSBAR = "enable_progressbar";
    public static final String EXTRA_SHOW_INIT_BACK = "initback";
    public static final String EXTRA_URL = "url";
    /**
     * The log calls below spell out the same tag string directly instead of using this constant.
     */
    public static final String TAG = "SigninFragment";
    /**
     * Shown by showErrorPage after onReceivedError and hidden again by reload; tapping it retries
     * through loadUrl.
     */
    View mErrorView;
    /**
     * Page to open, taken from the "url" argument. It stays null when the fragment has no
     * arguments, and onViewCreated loads only when it is non-empty.
     */
    private String mExtraUrl;
    /**
     * When false, a failed WebView creation replaces the whole fragment view with a message
     * instead of showing a toast and closing the activity.
     */
    private boolean mShowInitBack = true;
    /**
     * Gate for history navigation in canGoBack. It defaults to false, so without the argument a
     * back tap always closes the activity.
     */
    private boolean mCanGoBack = false;
    /**
     * Set to the elapsed-realtime clock when initWebView installs the clients, and reset to zero
     * by the first onPageFinished.
     */
    private long mLoadStartTime;
    /**
     * Consulted first for every navigation in shouldOverrideUrlLoading.
     */
    private UrlInterceptor mUrlInterceptor = new UrlInterceptor();
    /**
     * Looked up only when mEnableProgressBar is true; every use is null-checked, so a disabled bar
     * is simply never touched.
     */
    ProgressBar mProgressBar;
    private View mRootView;
    /**
     * Must be set by parseArguments before onCreateView decides whether to look up the progress
     * bar.
     */
    private boolean mEnableProgressBar = false;
    /**
     * Created in code so that its construction can fail inside onCreateView's try block; it is set
     * back to null in onDestroyView so later calls skip it.
     */
    private WebView mWebView;
    private CommonTitleBar mTitleBar;
    /**
     * Hides the keyboard, then steps back one page when canGoBack allows it, and otherwise closes
     * the host activity.
     */
    private View.OnClickListener mBackListener = new View.OnClickListener() {
        public static IMoss changeQuickRedirect;

        public void onClick(View view) {
            // When MossProxy.iS returns true, the same arguments and method number go to
            // MossProxy.aD and the handler body is skipped.
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 8316, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 8316, new Class[]{View.class}, Void.TYPE);
                return;
            }

            AuthorizationWebFragment.this.hideKeyboard();
            if (AuthorizationWebFragment.this.canGoBack()) {
                AuthorizationWebFragment.this.mWebView.goBack();
            } else {
                AuthorizationWebFragment.this.finish();
            }
        }
    };

    /**
     * Unlike mBackListener, this handler ignores WebView history: it hides the keyboard and closes
     * the activity.
     */
    private View.OnClickListener mCloseListener = new View.OnClickListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 8317, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 8317, new Class[]{View.class}, Void.TYPE);
                return;
            }
            AuthorizationWebFragment.this.hideKeyboard();
            AuthorizationWebFragment.this.finish();
        }
    };

    public AuthorizationWebFragment() {
    }

    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8281, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8281, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            // Runs before onCreateView, which reads mEnableProgressBar and mShowInitBack, so the
            // flags are ready when the views are built.
            this.parseArguments();
        }
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8282, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8282, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            // Captured before the try block so that the catch branch can still read the error
            // string.
            Context context = inflater.getContext();

            try {
                // Sets up the cookie sync singleton before any WebView exists in this fragment.
                CookieSyncManager.createInstance(context);
                this.mRootView = inflater.inflate(R.layout.fragment_authorization_web, container, false);
                this.mTitleBar = this.mRootView.findViewById(R.id.login_web_titlebar);
                if (this.mEnableProgressBar) {
                    this.mProgressBar = this.mRootView.findViewById(R.id.log_web_progressbar);
                }

                this.mErrorView = this.mRootView.findViewById(R.id.error_page);
                FrameLayout webViewContainer = (FrameLayout) this.mRootView.findViewById(R.id.webview_container);
                // If this constructor throws, mWebView stays null while mRootView may already hold
                // the inflated layout; onViewCreated and loadUrl both cope with that combination.
                this.mWebView = new WebView(this.getContext());
                // The WebView fills the container frame in both directions.
                webViewContainer.addView(this.mWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Runs only once the WebView exists, since initView goes on to install the clients
                // and settings on it.
                this.initView();
            } catch (Exception e) {
                // The WebView could not be created, e.g. the system WebView is missing or disabled
                Log.e("SigninFragment", "create webview failed: " + e);
                // Recovery happens only on API levels above N_MR1 and while the fragment is
                // attached; otherwise execution falls through and returns mRootView, which may be
                // null or a layout without a WebView.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && this.isActive()) {
                    String errorMsg = context.getString(R.string.Lark_Login_EnableChrome);
                    // With mShowInitBack false, a centred TextView becomes the fragment's entire
                    // view; with it true, the user sees a toast and the activity closes.
                    if (!this.mShowInitBack) {
                        TextView tv = new TextView(this.getActivity());
                        tv.setGravity(Gravity.CENTER);
                        tv.setText(errorMsg);
                        tv.setBackgroundColor(this.getResources().getColor(R.color.lkui_N00));
                        return tv;
                    }

                    LKUIToast.show(this.getContext(), errorMsg);
                    this.finish();
                }
            }

            // Returned both on success and when the catch branch neither replaced the view nor
            // closed the activity.
            return this.mRootView;
        }
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 8283, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 8283, new Class[]{View.class, Bundle.class}, Void.TYPE);
        } else {
            super.onViewCreated(view, savedInstanceState);
            // A null root means inflation failed, so no load is tried; a root without a WebView is
            // handled by loadUrl's own null check.
            if (this.mRootView != null) {
                if (!TextUtils.isEmpty(this.mExtraUrl)) {
                    this.loadUrl();
                }

            }
        }
    }

    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8284, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8284, new Class[0], Void.TYPE);
        } else {
            super.onResume();
            // Null both after a failed creation and after onDestroyView.
            if (this.mWebView != null) {
                this.mWebView.onResume();
                // resumeTimers restarts JavaScript timers for every WebView in the process, not
                // only this one.
                this.mWebView.resumeTimers();
            }
        }
    }

    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8285, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8285, new Class[0], Void.TYPE);
        } else {
            // The WebView is paused before super.onPause, mirroring onResume, which resumes it
            // after super.onResume.
            if (this.mWebView != null) {
                this.mWebView.onPause();
                this.mWebView.pauseTimers();
            }

            super.onPause();
        }
    }

    public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8286, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8286, new Class[0], Void.TYPE);
        } else {
            if (this.mWebView != null) {
                try {
                    // The WebView is detached from its container before destroy; any exception is
                    // printed and swallowed so teardown still reaches super.onDestroyView.
                    ViewParent parent = this.mWebView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(this.mWebView);
                    }

                    this.mWebView.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Cleared even if destroy threw, so reload, canGoBack, initUA and loadUrl all skip the
            // WebView afterwards.
            this.mWebView = null;
            super.onDestroyView();
        }
    }

    /**
     * Does nothing when the fragment is detached or the WebView is gone; otherwise it shows the
     * progress bar, hides the error view and reloads the current page.
     */
    public void reload() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8287, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8287, new Class[0], Void.TYPE);
        } else if (this.isActive() && this.mWebView != null) {
            if (this.mProgressBar != null) {
                this.mProgressBar.setVisibility(View.VISIBLE);
            }

            // Hiding the error view before reloading lets a new failure show it again through
            // onReceivedError.
            this.mErrorView.setVisibility(View.GONE);
            // Re-applying the user agent is harmless because initUA appends its suffix only when
            // it is not already there.
            this.initUA();
            this.mWebView.reload();
        }
    }

    private void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8288, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8288, new Class[0], Void.TYPE);
        } else if (this.mRootView != null) {
            AuthorizationWebFragment fragment = this;
            // The title bar's left button closes the activity directly while the fragment is
            // attached, without hiding the keyboard or consulting history.
            this.mTitleBar.setLeftClickListener(v -> {
                if (MossProxy.iS(new Object[]{v}, fragment, changeQuickRedirect, false, 8300, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, fragment, changeQuickRedirect, false, 8300, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Guards against getActivity returning null after the fragment has detached.
                if (!fragment.isActive()) {
                    return;
                }
                fragment.getActivity().finish();
            });
            this.mErrorView.setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                public void onClick(View v) {
                    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 8306, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 8306, new Class[]{View.class}, Void.TYPE);
                    } else {
                        // Retry path: loadUrl reloads when the WebView already has a URL and loads
                        // mExtraUrl when it does not.
                        AuthorizationWebFragment.this.loadUrl();
                    }
                }
            });
            // Called last, after both listeners are set.
            this.initWebView();
        }
    }

    private void initWebView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8289, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8289, new Class[0], Void.TYPE);
        } else {
            this.mWebView.setWebChromeClient(new WebChromeClient() {
                public static IMoss changeQuickRedirect;

                public void onProgressChanged(WebView view, int newProgress) {
                    if (MossProxy.iS(new Object[]{view, newProgress}, this, changeQuickRedirect, false, 8307, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view, newProgress}, this, changeQuickRedirect, false, 8307, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE);
                    } else {
                        super.onProgressChanged(view, newProgress);
                        // Null when the progress bar is disabled.
                        if (AuthorizationWebFragment.this.mProgressBar != null) {
                            AuthorizationWebFragment.this.mProgressBar.setProgress(newProgress);
                        }

                        // Reveals the WebView once progress passes 50. At 50 nothing changes, at
                        // 51 it becomes visible, and this callback never hides it.
                        if (newProgress > 50 && view != null && view.getVisibility() != View.VISIBLE) {
                            view.setVisibility(View.VISIBLE);
                        }

                    }
                }

                // Lets patches call the super implementation, selected by the hash of the method signature
                private Object proxySuper12f4(String methodSignature, Object[] args) {
                    // Any other signature returns null without calling the super method.
                    if (methodSignature.hashCode() != -758987400) {
                        return null;
                    }
                    super.onProgressChanged((WebView) args[0], ((Number) args[1]).intValue());
                    return null;
                }
            });
            // Taken when the clients are installed, before any page is requested; onPageFinished
            // clears it.
            this.mLoadStartTime = SystemClock.elapsedRealtime();
            this.mWebView.setWebViewClient(new WebViewClient() {
                public static IMoss changeQuickRedirect;

                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (MossProxy.iS(new Object[]{view, url}, this, changeQuickRedirect, false, 8308, new Class[]{WebView.class, String.class}, Boolean.TYPE)) {
                        return (Boolean) MossProxy.aD(new Object[]{view, url}, this, changeQuickRedirect, false, 8308, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                    } else {
                        // Returning true tells the WebView that the URL was handled here and stops
                        // the load; otherwise the default WebViewClient decision applies. Only
                        // this String overload is overridden.
                        return AuthorizationWebFragment.this.mUrlInterceptor.intercept(view.getContext(), url) ? true : super.shouldOverrideUrlLoading(view, url);
                    }
                }

                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (MossProxy.iS(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 8309, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 8309, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE);
                    } else {
                        super.onPageStarted(view, url, favicon);
                        // Shown at every page start, including redirects and history steps, and
                        // hidden again by onPageFinished or onReceivedError.
                        if (AuthorizationWebFragment.this.mProgressBar != null) {
                            AuthorizationWebFragment.this.mProgressBar.setVisibility(View.VISIBLE);
                        }

                        Log.i("SigninFragment", "H5 load start url=" + url);
                    }
                }

                public void onPageFinished(WebView view, String url) {
                    if (MossProxy.iS(new Object[]{view, url}, this, changeQuickRedirect, false, 8310, new Class[]{WebView.class, String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view, url}, this, changeQuickRedirect, false, 8310, new Class[]{WebView.class, String.class}, Void.TYPE);
                    } else {
                        super.onPageFinished(view, url);
                        if (AuthorizationWebFragment.this.mProgressBar != null) {
                            AuthorizationWebFragment.this.mProgressBar.setVisibility(View.GONE);
                        }

                        // Makes the WebView visible on every finish, even when onProgressChanged
                        // never crossed 50. It uses the field mWebView rather than the view
                        // parameter.
                        AuthorizationWebFragment.this.mWebView.setVisibility(View.VISIBLE);
                        Log.i("SigninFragment", "H5 load finished url=" + url);
                        // Only the first finish after initWebView sees a positive value; later
                        // finishes find zero and leave it unchanged.
                        if (AuthorizationWebFragment.this.mLoadStartTime > 0L) {
                            AuthorizationWebFragment.this.mLoadStartTime = 0L;
                        }

                    }
                }

                // This is the four-argument error callback; on API 23 and later, WebView's default
                // for the newer overload forwards only main-frame errors here.
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    if (MossProxy.iS(new Object[]{view, errorCode, description, failingUrl}, this, changeQuickRedirect, false, 8311, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view, errorCode, description, failingUrl}, this, changeQuickRedirect, false, 8311, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE);
                    } else {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                        if (AuthorizationWebFragment.this.mProgressBar != null) {
                            AuthorizationWebFragment.this.mProgressBar.setVisibility(View.GONE);
                        }

                        // Shows the error page first, then writes the failing URL, code and
                        // description to the log.
                        AuthorizationWebFragment.this.showErrorPage();
                        AuthorizationWebFragment.this.logError(failingUrl, errorCode, description);
                    }
                }

                // Called for any resource that returns an HTTP error status, including
                // subresources, so it only logs and never shows the error page.
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    if (MossProxy.iS(new Object[]{view, request, errorResponse}, this, changeQuickRedirect, false, 8312, new Class[]{WebView.class, WebResourceRequest.class, WebResourceResponse.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view, request, errorResponse}, this, changeQuickRedirect, false, 8312, new Class[]{WebView.class, WebResourceRequest.class, WebResourceResponse.class}, Void.TYPE);
                    } else {
                        super.onReceivedHttpError(view, request, errorResponse);
                        // Concatenating with an empty string turns the request Uri into text for
                        // the log line.
                        AuthorizationWebFragment.this.logError("" + request.getUrl(), errorResponse.getStatusCode(), errorResponse.getReasonPhrase());
                    }
                }

                // Each SSL error opens a dialog; the WebView load stays on hold until a button
                // calls proceed or cancel on the handler.
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    if (MossProxy.iS(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 8313, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 8313, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE);
                    } else {
                        LKUIDialogBuilder builder = new LKUIDialogBuilder(view.getContext());
                        builder.title(UIUtils.getString(AuthorizationWebFragment.this.getContext(), R.string.Lark_Security_linkSecurityAlert));
                        // The placeholder is filled with the WebView's current URL, which may
                        // differ from the resource whose certificate failed.
                        builder.message(UIHelper.mustacheFormat(UIUtils.getString(AuthorizationWebFragment.this.getContext(), R.string.Lark_Security_linkSecurityAlertDescription), "url", view.getUrl()));
                        // Touching outside the dialog does not dismiss it, so a choice is made
                        // with the buttons.
                        builder.cancelOnTouchOutside(false);
                        builder.addActionButton(R.id.lkui_dialog_btn_right, UIUtils.getString(AuthorizationWebFragment.this.getContext(), R.string.Lark_Security_linkSecurityAlertContinue), new DialogInterface.OnClickListener() {
                            public static IMoss changeQuickRedirect;

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 8314, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 8314, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                                    return;
                                }
                                // Continues loading despite the certificate error.
                                handler.proceed();
                            }
                        });
                        builder.addActionButton(R.id.lkui_dialog_btn_left, UIUtils.getString(AuthorizationWebFragment.this.getContext(), R.string.Lark_Legacy_Cancel), new DialogInterface.OnClickListener() {
                            public static IMoss changeQuickRedirect;

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 8315, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 8315, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                                    return;
                                }
                                // Aborts the load that raised the certificate error.
                                handler.cancel();
                            }
                        });
                        builder.show();
                        // Logged as soon as the dialog is shown, before the user chooses; the code
                        // is the SslError primary error value.
                        AuthorizationWebFragment.this.logError(view.getUrl(), error.getPrimaryError(), error.toString());
                    }
                }

                // Lets patches call the super implementations, selected by the hash of the method signature
                private Object proxySuper40a4(String methodSignature, Object[] args) {
                    // Unknown hashes return null without calling anything; the
                    // shouldOverrideUrlLoading case boxes its boolean result.
                    switch (methodSignature.hashCode()) {
                        case -1820269113:
                            super.onReceivedError((WebView) args[0], ((Number) args[1]).intValue(), (String) args[2], (String) args[3]);
                            return null;
                        case -1075111043:
                            super.onPageStarted((WebView) args[0], (String) args[1], (Bitmap) args[2]);
                            return null;
                        case -1030420535:
                            super.onReceivedHttpError((WebView) args[0], (WebResourceRequest) args[1], (WebResourceResponse) args[2]);
                            return null;
                        case -592253702: {
                            boolean shouldOverrideUrlLoading = super.shouldOverrideUrlLoading((WebView) args[0], (String) args[1]);
                            return new Boolean(shouldOverrideUrlLoading);
                        }
                        case 1570649697:
                            super.onPageFinished((WebView) args[0], (String) args[1]);
                            return null;
                        default:
                            return null;
                    }
                }
            });
            // Pages are fitted to the screen width, zoom works by pinch with the on-screen zoom
            // buttons hidden, DOM storage and the database API are on, and JavaScript runs.
            WebSettings settings = this.mWebView.getSettings();
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setJavaScriptEnabled(true);
            // The user agent is applied after the other settings.
            this.initUA();
        }
    }

    /**
     * Appends a space, an app tag and the app's version name to the WebView user agent, and only
     * while the fragment is attached.
     */
    private void initUA() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8290, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8290, new Class[0], Void.TYPE);
        } else if (this.isActive() && this.mWebView != null) {
            WebSettings webSettings = this.mWebView.getSettings();
            String uaSuffix = " Lark/" + ApkUtil.getVersionName(this.getContext());
            String ua = webSettings.getUserAgentString();
            // If the string already ends with the suffix, it is left alone. The first call appends
            // the suffix and each later call from reload finds it and skips, so it never stacks.
            if (ua == null || !ua.endsWith(uaSuffix)) {
                webSettings.setUserAgentString(ua + uaSuffix);
            }
        }
    }

    /**
     * True only when the fragment is attached, the can_go_back argument was true, the WebView
     * exists and it has history to go back to.
     */
    public boolean canGoBack() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8291, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8291, new Class[0], Boolean.TYPE);
        } else if (!this.isActive()) {
            return false;
        } else {
            return this.mCanGoBack && this.mWebView != null && this.mWebView.canGoBack();
        }
    }

    /**
     * Skipped when detached, because hiding the keyboard needs the activity.
     */
    private void hideKeyboard() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8292, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8292, new Class[0], Void.TYPE);
        } else if (this.isActive()) {
            KeyboardUtils.hideKeyboard(this.getActivity());
        }
    }

    /**
     * Closes the whole host activity, not just this fragment; does nothing once the fragment is
     * detached.
     */
    private void finish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8293, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8293, new Class[0], Void.TYPE);
        } else {
            if (this.isAdded() && this.getActivity() != null) {
                this.getActivity().finish();
            }

        }
    }

    /**
     * Used as the guard before calls that need getActivity or a live WebView.
     */
    public boolean isActive() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8294, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8294, new Class[0], Boolean.TYPE);
        } else {
            return this.isAdded() && this.getActivity() != null;
        }
    }

    private void parseArguments() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8295, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8295, new Class[0], Void.TYPE);
        } else {
            // With no arguments, every field keeps its default: url null, initback true,
            // can_go_back false and enable_progressbar false.
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                // A missing "url" key gives an empty string, and onViewCreated then skips loading.
                this.mExtraUrl = arguments.getString("url", "");
                this.mShowInitBack = arguments.getBoolean("initback", true);
                this.mCanGoBack = arguments.getBoolean("can_go_back", false);
                this.mEnableProgressBar = arguments.getBoolean("enable_progressbar", false);
            }
        }
    }

    /**
     * Returns true when the press was used to step back in history, and false when it was not
     * consumed.
     */
    public boolean onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8296, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8296, new Class[0], Boolean.TYPE);
        } else if (this.canGoBack()) {
            this.mWebView.goBack();
            return true;
        } else {
            return false;
        }
    }

    private void loadUrl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8297, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8297, new Class[0], Void.TYPE);
        } else if (this.mWebView == null) {
            return;
        } else if (TextUtils.isEmpty(this.mWebView.getUrl())) {
            this.mWebView.loadUrl(this.mExtraUrl);
        } else {
            this.reload();
        }
    }

    private void showErrorPage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8298, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8298, new Class[0], Void.TYPE);
        } else if (this.mErrorView != null) {
            this.mErrorView.setVisibility(View.VISIBLE);
        }
    }

    private void logError(String failUrl, int code, String msg) {
        if (MossProxy.iS(new Object[]{failUrl, new Integer(code), msg}, this, changeQuickRedirect, false, 8299, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{failUrl, new Integer(code), msg}, this, changeQuickRedirect, false, 8299, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE);
        } else {
            // Writes one line of the form failUrl, code, msg, with the code taken from whichever
            // callback reported the error.
            Log.e("SigninFragment", "h5 error: failUrl=" + failUrl + "; code=" + code + "; msg=" + msg);
        }
    }

    // Lets patches call the super implementations, selected by the hash of the method signature
    private Object proxySupere29d(String methodSignature, Object[] args) {
        // Unknown hashes fall through to the default and return null without calling any super
        // method.
        switch (methodSignature.hashCode()) {
            case -198339831:
                super.onResume();
                return null;
            case -151319751:
                super.onCreate((Bundle) args[0]);
                return null;
            case -64839378:
                super.onViewCreated((View) args[0], (Bundle) args[1]);
                return null;
            case 310960172:
                super.onPause();
                return null;
            case 1227842094:
                super.onDestroyView();
                return null;
            default:
                return null;
        }
    }

}
