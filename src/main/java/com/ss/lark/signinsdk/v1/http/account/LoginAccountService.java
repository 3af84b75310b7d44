/*
 * Drives sign-in for a session code: it fetches the session's user list, takes the first unfrozen
 * user, and then reports that all users are frozen, hands back an inactive user whose tenant id is
 * "0", or logs that user in. Logging in finds the user's env, switches the global env through
 * EnvUtils when it differs from the page's env, gets a device id, sends a choose-user request, and
 * stores the resulting UserAccount before reporting success. fetchUser and fetchLoginUser are
 * separate lookups; fetchLoginUser chains a user request and a user-list request in RxJava. Each
 * method begins with a MossProxy branch keyed on changeQuickRedirect; when that branch is taken,
 * the rest of the method is skipped.
 */
package com.ss.lark.signinsdk.v1.http.account;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.metriclogger_constants.domains.passport.login.sub.LoginTypeV2Domain;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.lark.signinsdk.ErrorUtil;
import com.ss.lark.signinsdk.IGetDeviceIdCallback;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.account.SuiteAccountManager;
import com.ss.lark.signinsdk.account.model.RegisterUsers;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.util.EnvUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.http.login.LoginResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 登录帐号：获取用户列表 & 登录用户 & 登录数据
 *
 */
public class LoginAccountService {

    /**
     * Tag for every LogUpload call in this class, including those made from the anonymous
     * callbacks through LoginAccountService.TAG.
     */
    private static final String TAG = "LoginAccountService";
    /**
     * Static field passed to every MossProxy check in this class; each anonymous class below
     * declares its own field of the same name, which shadows this one inside that class.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Outside the MossProxy branch this returns HOLDER.INSTANCE, so the JVM creates the service
     * only on first access to HOLDER, and class initialization makes that creation happen once
     * even under concurrent calls.
     */
    public static LoginAccountService getInstance() {
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 46997, new Class[0], LoginAccountService.class) ? (LoginAccountService) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 46997, new Class[0], LoginAccountService.class) : HOLDER.INSTANCE;
    }

    /**
     * Private, so HOLDER is the only place in this file that builds an instance.
     */
    private LoginAccountService() {
    }

    /**
     * 登录
     * 1. 拉取用户列表
     * 2. 路由到激活页/选择用户登录 页/登录进入工作台中
     *
     * @param session 会话码
     * @param callback 回调
     */
    public void signin(@NonNull String session, ILoginAccountCallback callback) {
        if (MossProxy.iS(new Object[]{session, callback}, this, changeQuickRedirect, false, 46998, new Class[]{String.class, ILoginAccountCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{session, callback}, this, changeQuickRedirect, false, 46998, new Class[]{String.class, ILoginAccountCallback.class}, Void.TYPE);
        } else {
            // signin adds no logic of its own: the user-list request and then router decide which
            // ILoginAccountCallback method fires.
            this.fetchUserList(session, callback);
        }
    }

    /**
     * 获取用户信息
     */
    public void fetchUser(@NonNull String session, final IFetchUserCallback callback) {
        if (MossProxy.iS(new Object[]{session, callback}, this, changeQuickRedirect, false, 46999, new Class[]{String.class, IFetchUserCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{session, callback}, this, changeQuickRedirect, false, 46999, new Class[]{String.class, IFetchUserCallback.class}, Void.TYPE);
            return;
        }
        // A single user request with no RxJava; the result goes back through whatever thread the
        // request library uses for its callbacks.
        final FetchUserRequest request = new FetchUserRequest(session);
        request.request(new BaseRequestCallback<FetchUserResponse>() {
            public static IMoss changeQuickRedirect;

            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47013, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47013, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // Both paths check callback for null, so fetchUser can be called with no callback,
                // unlike fetchLoginUser.
                if (callback != null) {
                    callback.onError(ErrorUtil.convert(errorResult));
                }
                // ErrorUtil.parse gets the request as well as the error, so the uploaded log can
                // carry request details next to the error; this runs after the caller has already
                // been told of the failure.
                LogUpload.e(LoginAccountService.TAG, "fetchUser failed: " + ErrorUtil.parse(errorResult, request), null);
            }

            public void onSuccess(FetchUserResponse fetchUserResponse) {
                if (MossProxy.iS(new Object[]{fetchUserResponse}, this, changeQuickRedirect, false, 47014, new Class[]{FetchUserResponse.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{fetchUserResponse}, this, changeQuickRedirect, false, 47014, new Class[]{FetchUserResponse.class}, Void.TYPE);
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(fetchUserResponse);
                }
            }
        });
    }

    /**
     * 获取当前登录用户
     *
     * @param session  会话
     * @param callback 获取结果回调
     */
    public void fetchLoginUser(@NonNull String session, final IFetchLoginUserCallback callback) {
        if (MossProxy.iS(new Object[]{session, callback}, this, changeQuickRedirect, false, 47000, new Class[]{String.class, IFetchLoginUserCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{session, callback}, this, changeQuickRedirect, false, 47000, new Class[]{String.class, IFetchLoginUserCallback.class}, Void.TYPE);
        } else {
            // Two-stage pipeline: stage one fetches the session's user, and flatMap turns that
            // into a user-list request whose matching entry becomes the emitted User. Both stages
            // call subscribe on the io scheduler because of subscribeOn below.
            Observable.create(new ObservableOnSubscribe<FetchUserResponse>() {
                public static IMoss changeQuickRedirect;

                public void subscribe(final ObservableEmitter<FetchUserResponse> observableEmitter) throws Exception {
                    if (MossProxy.iS(new Object[]{observableEmitter}, this, changeQuickRedirect, false, 47031, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{observableEmitter}, this, changeQuickRedirect, false, 47031, new Class[]{ObservableEmitter.class}, Void.TYPE);
                        return;
                    }
                    // The session captured here is the same one reused for the user-list request
                    // in stage two.
                    final FetchUserRequest request = new FetchUserRequest(session);
                    request.request(new BaseRequestCallback<FetchUserResponse>() {
                        public static IMoss changeQuickRedirect;

                        public void onError(ErrorResult errorResult) {
                            if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47032, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47032, new Class[]{ErrorResult.class}, Void.TYPE);
                                return;
                            }
                            LogUpload.e(LoginAccountService.TAG, "fetchLoginUser failed: " + ErrorUtil.parse(errorResult, request), null);
                            // The error goes straight to the caller instead of through the stream,
                            // so this call runs on the request callback's thread, not on the main
                            // thread set by observeOn.
                            callback.onError(ErrorUtil.convert(errorResult));
                            // Completing without onNext means flatMap never runs, so the second
                            // request is skipped and onLoginUser is not called; the caller hears
                            // only the onError above.
                            observableEmitter.onComplete();
                        }

                        public void onSuccess(FetchUserResponse fetchUserResponse) {
                            if (MossProxy.iS(new Object[]{fetchUserResponse}, this, changeQuickRedirect, false, 47033, new Class[]{FetchUserResponse.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{fetchUserResponse}, this, changeQuickRedirect, false, 47033, new Class[]{FetchUserResponse.class}, Void.TYPE);
                                return;
                            }
                            // This item is what triggers flatMap and the user-list request;
                            // onComplete right after it finishes the outer source.
                            observableEmitter.onNext(fetchUserResponse);
                            observableEmitter.onComplete();
                        }
                    });
                }
            }).flatMap((Function) new Function<FetchUserResponse, ObservableSource<User>>() {
                public static IMoss changeQuickRedirect;

                // Returns an inner source that emits at most one User; fetchUserResponse is
                // captured so the list can be matched against the logged-in user's id.
                public ObservableSource<User> apply(final FetchUserResponse fetchUserResponse) throws Exception {
                    if (MossProxy.iS(new Object[]{fetchUserResponse}, this, changeQuickRedirect, false, 47024, new Class[]{FetchUserResponse.class}, ObservableSource.class)) {
                        return (ObservableSource) MossProxy.aD(new Object[]{fetchUserResponse}, this, changeQuickRedirect, false, 47024, new Class[]{FetchUserResponse.class}, ObservableSource.class);
                    }
                    return PublishSubject.create(new ObservableOnSubscribe<User>() {
                        public static IMoss changeQuickRedirect;

                        public void subscribe(final ObservableEmitter<User> observableEmitter) throws Exception {
                            if (MossProxy.iS(new Object[]{observableEmitter}, this, changeQuickRedirect, false, 47026, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{observableEmitter}, this, changeQuickRedirect, false, 47026, new Class[]{ObservableEmitter.class}, Void.TYPE);
                                return;
                            }
                            // The list request is built per subscription, so each run of the inner
                            // source issues its own network request.
                            final FetchUserListRequest request = new StoppableFetchUserListRequest(session);
                            request.request(new BaseRequestCallback<FetchUserListResponse>() {
                                public static IMoss changeQuickRedirect;

                                public void onError(ErrorResult errorResult) {
                                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47027, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47027, new Class[]{ErrorResult.class}, Void.TYPE);
                                        return;
                                    }
                                    LogUpload.e(LoginAccountService.TAG, "fetchLoginUser failed: " + ErrorUtil.parse(errorResult, request), null);
                                    // As in stage one, the failure goes to the caller directly and
                                    // the inner source just completes, so the observer's onError
                                    // is not reached from here.
                                    callback.onError(ErrorUtil.convert(errorResult));
                                    observableEmitter.onComplete();
                                }

                                public void onSuccess(FetchUserListResponse fetchUserListResponse) {
                                    UserModel userModel;
                                    if (MossProxy.iS(new Object[]{fetchUserListResponse}, this, changeQuickRedirect, false, 47028, new Class[]{FetchUserListResponse.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{fetchUserListResponse}, this, changeQuickRedirect, false, 47028, new Class[]{FetchUserListResponse.class}, Void.TYPE);
                                        return;
                                    }
                                    List<UserModel> users = FetchUserListResponseHelper.getUsers(fetchUserListResponse);
                                    // Any of these cases ends with a stream error instead of a
                                    // callback call: no users, no response, a session that is not
                                    // logged in, or no user object; the observer below then
                                    // reports code -1.
                                    if (users == null || users.isEmpty() || fetchUserResponse == null || !fetchUserResponse.isLogged() || fetchUserResponse.getUser() == null) {
                                        // The X-Request-ID header of the list request is logged so
                                        // the failing call can be matched with server-side logs.
                                        LogUpload.e(LoginAccountService.TAG, "fetchLoginUser failed: request id=" + request.getHeaders().get("X-Request-ID"), null);
                                        observableEmitter.onError(null);
                                        // Under the Rx contract, onComplete after onError has no
                                        // further effect, so the observer sees only the error.
                                        observableEmitter.onComplete();
                                        return;
                                    }
                                    // Linear search for the list entry whose user id equals the
                                    // logged-in user's id; for a list [u1, u2] and id "u2", the
                                    // second pass breaks with userModel = u2, and with no match
                                    // the loop ends with userModel set to null.
                                    String id = fetchUserResponse.getUser().getUserId();
                                    Iterator it = users.iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            userModel = null;
                                            break;
                                        }
                                        userModel = (UserModel) it.next();
                                        if (id.equals(userModel.getUserId())) {
                                            break;
                                        }
                                    }
                                    // A logged-in user missing from the list is treated as a
                                    // failure, taking the same error path as the checks above.
                                    if (userModel == null) {
                                        LogUpload.e(LoginAccountService.TAG, "fetchLoginUser failed: um is null. request id: " + request.getHeaders().get("X-Request-ID"), null);
                                        observableEmitter.onError(null);
                                        observableEmitter.onComplete();
                                        return;
                                    }
                                    // Tenant fields are filled from the response's tenants map
                                    // keyed by tenant id; when no entry exists, only the tenant
                                    // code is set, from the response's default tenant code.
                                    User userModelToUser = LoginAccountService.this.userModelToUser(userModel);
                                    // Unlike convertToRegisterUsers, this lookup does not compare
                                    // the entry's own tenant id with the key.
                                    TenantModel tenantModel = (TenantModel) fetchUserListResponse.getTenants().get(userModel.getTenantId());
                                    if (tenantModel != null) {
                                        userModelToUser.setTenantName(tenantModel.getName());
                                        userModelToUser.setTenantIconUrl(tenantModel.getIconUrl());
                                        userModelToUser.setTenantCode(tenantModel.getTenantCode());
                                    } else {
                                        userModelToUser.setTenantCode(fetchUserListResponse.getDefault_tenant_code());
                                    }
                                    observableEmitter.onNext(userModelToUser);
                                    observableEmitter.onComplete();
                                }
                            });
                        }
                    });
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<User>() {
                public static IMoss changeQuickRedirect;

                // The Disposable is not kept, so the caller cannot cancel this pipeline once it
                // starts.
                public void onSubscribe(Disposable disposable) {
                }

                public void onNext(User user) {
                    if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 47021, new Class[]{User.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 47021, new Class[]{User.class}, Void.TYPE);
                        return;
                    }
                    callback.onLoginUser(user);
                }

                public void onError(Throwable th) {
                    String message;
                    if (MossProxy.iS(new Object[]{th}, this, changeQuickRedirect, false, 47022, new Class[]{Throwable.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{th}, this, changeQuickRedirect, false, 47022, new Class[]{Throwable.class}, Void.TYPE);
                        return;
                    }
                    // A null throwable gives an empty message; otherwise the message is appended
                    // with no separator, so "boom" becomes "fetchLoginUser errorboom".
                    if (th == null) {
                        message = "";
                    } else {
                        message = th.getMessage();
                    }
                    // Every stream error reaches the caller as code -1, whatever its cause.
                    callback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(-1, "fetchLoginUser error" + message));
                }

                public void onComplete() {
                }
            });
        }
    }

    /**
     * 获取用户列表 （获取激活/冻结态信息）
     *
     * @param session  会话码
     * @param callback 回调
     */
    private void fetchUserList(final String session, final ILoginAccountCallback callback) {
        // Lists the session's users with their active and frozen state; success goes to router,
        // failure goes straight to callback.onError after the log upload.
        if (MossProxy.iS(new Object[]{session, callback}, this, changeQuickRedirect, false, 47001, new Class[]{String.class, ILoginAccountCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{session, callback}, this, changeQuickRedirect, false, 47001, new Class[]{String.class, ILoginAccountCallback.class}, Void.TYPE);
            return;
        }
        final FetchUserListRequest request = new StoppableFetchUserListRequest(session);
        request.request(new BaseRequestCallback<FetchUserListResponse>() {
            public static IMoss changeQuickRedirect;

            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47036, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47036, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                LogUpload.e(LoginAccountService.TAG, "fetchUserList failed: " + ErrorUtil.parse(errorResult, request), null);
                callback.onError(ErrorUtil.convert(errorResult));
            }

            public void onSuccess(FetchUserListResponse fetchUserListResponse) {
                if (MossProxy.iS(new Object[]{fetchUserListResponse}, this, changeQuickRedirect, false, 47037, new Class[]{FetchUserListResponse.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{fetchUserListResponse}, this, changeQuickRedirect, false, 47037, new Class[]{FetchUserListResponse.class}, Void.TYPE);
                    return;
                }
                LoginAccountService.this.router(fetchUserListResponse, session, callback);
            }
        });
    }

    /**
     * 根据当前的用户列表数据，路由到不同的状态界面
     *
     * @param fetchUserListResponse 用户列表
     * @param session 会话码
     * @param callback 结果回调
     */
    public void router(FetchUserListResponse fetchUserListResponse, String session, ILoginAccountCallback callback) {
        // Chooses one of three outcomes from the first unfrozen user, so users after that one
        // never affect the route.
        if (MossProxy.iS(new Object[]{fetchUserListResponse, session, callback}, this, changeQuickRedirect, false, 47002, new Class[]{FetchUserListResponse.class, String.class, ILoginAccountCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fetchUserListResponse, session, callback}, this, changeQuickRedirect, false, 47002, new Class[]{FetchUserListResponse.class, String.class, ILoginAccountCallback.class}, Void.TYPE);
            return;
        }
        UserModel firstUnfrozenUser = FetchUserListResponseHelper.getFirstUnfrozenUser(fetchUserListResponse);
        // Built before the branch, but only the all-frozen branch passes it on; the login path
        // rebuilds its own list from the raw response.
        RegisterUsers convertToRegisterUsers = convertToRegisterUsers(fetchUserListResponse);
        if (firstUnfrozenUser == null) {
            // No unfrozen user at all: the caller gets the converted list, which can hold frozen
            // users, to show their state.
            callback.onAllUserFrozen(convertToRegisterUsers);
        } else if (firstUnfrozenUser.isActive() || !"0".equals(firstUnfrozenUser.getTenantId())) {
            // The login result is forwarded unchanged to the ILoginAccountCallback, so its
            // onSuccess and onError end this route.
            login(fetchUserListResponse, session, firstUnfrozenUser.getUserId(), new IGetDataCallback<UserAccount>() {
                public static IMoss changeQuickRedirect;

                public void onSuccess(UserAccount userAccount) {
                    if (MossProxy.iS(new Object[]{userAccount}, this, changeQuickRedirect, false, 47040, new Class[]{UserAccount.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{userAccount}, this, changeQuickRedirect, false, 47040, new Class[]{UserAccount.class}, Void.TYPE);
                        return;
                    }
                    callback.onSuccess(userAccount);
                }

                public void onError(com.ss.lark.signinsdk.base.callback.ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47041, new Class[]{com.ss.lark.signinsdk.base.callback.ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47041, new Class[]{com.ss.lark.signinsdk.base.callback.ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    callback.onError(errorResult);
                }
            });
        } else {
            // Hands the raw UserModel, not a converted User, to the caller.
            callback.onActiveUser(firstUnfrozenUser);
        }
    }

    /**
     * 登录
     *
     * @param fetchUserListResponse 激活/冻结态信息
     * @param session               会话值
     * @param selectedUserId        选择登录的用户
     * @param callback              是否登录成功回调
     */
    public void login(FetchUserListResponse fetchUserListResponse, String session, String selectedUserId, IGetDataCallback<UserAccount> callback) {
        String currentEnv;
        Map envServiceData;
        if (MossProxy.iS(new Object[]{fetchUserListResponse, session, selectedUserId, callback}, this, changeQuickRedirect, false, 47003, new Class[]{FetchUserListResponse.class, String.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fetchUserListResponse, session, selectedUserId, callback}, this, changeQuickRedirect, false, 47003, new Class[]{FetchUserListResponse.class, String.class, String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // Users are converted here so the env lookup and the selected-user match in the later
        // overloads work on User objects.
        RegisterUsers convertToRegisterUsers = convertToRegisterUsers(fetchUserListResponse);
        if (fetchUserListResponse != null) {
            currentEnv = fetchUserListResponse.getCurrentEnv();
        } else {
            currentEnv = null;
        }
        // With a null response, currentEnv is null and the env map is empty, so getUserEnv returns
        // null and the login is treated as not redirected.
        if (fetchUserListResponse != null) {
            envServiceData = fetchUserListResponse.getEnvServiceData();
        } else {
            envServiceData = new HashMap();
        }
        login(convertToRegisterUsers, session, selectedUserId, currentEnv, envServiceData, callback);
    }

    /**
     * 登录
     *
     * @param session        会话值
     * @param selectedUserId 选择登录的用户
     * @param callback       是否登录成功回调
     */
    public void login(String session, String selectedUserId, IGetDataCallback<UserAccount> callback) {
        if (MossProxy.iS(new Object[]{session, selectedUserId, callback}, this, changeQuickRedirect, false, 47004, new Class[]{String.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{session, selectedUserId, callback}, this, changeQuickRedirect, false, 47004, new Class[]{String.class, String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // Builds the list first so the login can pick up the env and user data from it; a failed
        // list request ends the login with that error.
        final FetchUserListRequest request = new StoppableFetchUserListRequest(session);
        request.request(new BaseRequestCallback<FetchUserListResponse>() {
            public static IMoss changeQuickRedirect;

            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47043, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47043, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                LogUpload.e(LoginAccountService.TAG, "fetchUserList failed: " + ErrorUtil.parse(errorResult, request), null);
                callback.onError(ErrorUtil.convert(errorResult));
            }

            public void onSuccess(FetchUserListResponse fetchUserListResponse) {
                if (MossProxy.iS(new Object[]{fetchUserListResponse}, this, changeQuickRedirect, false, 47044, new Class[]{FetchUserListResponse.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{fetchUserListResponse}, this, changeQuickRedirect, false, 47044, new Class[]{FetchUserListResponse.class}, Void.TYPE);
                    return;
                }
                // Reuses the response-based overload, so both entry points share the same
                // conversion and env handling.
                LoginAccountService.this.login(fetchUserListResponse, session, selectedUserId, callback);
            }
        });
    }

    /**
     * 登录方法
     *
     * @param registerUsers   激活/冻结态信息
     * @param session         会话值
     * @param selectedUserId  选择登录的用户
     * @param currentEnv      当前页面env
     * @param unitServiceData 各env的服务数据
     * @param callback        是否登录成功回调
     */
    public void login(RegisterUsers registerUsers, String session, String selectedUserId, String currentEnv, Map<String, LoginResponse.LoginServiceDataBean> unitServiceData, IGetDataCallback<UserAccount> callback) {
        if (MossProxy.iS(new Object[]{registerUsers, session, selectedUserId, currentEnv, unitServiceData, callback}, this, changeQuickRedirect, false, 47005, new Class[]{RegisterUsers.class, String.class, String.class, String.class, Map.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{registerUsers, session, selectedUserId, currentEnv, unitServiceData, callback}, this, changeQuickRedirect, false, 47005, new Class[]{RegisterUsers.class, String.class, String.class, String.class, Map.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // Context is read once and captured by the wrapper callback below so recoverEnv can use it
        // after an asynchronous failure.
        Context context = SigninManager.getInstance().getContext();
        // Service data and host env are set before the redirect check, so EnvUtils already holds
        // the page's env when tryUpdateEnv runs.
        EnvUtils.setLoginServiceData(unitServiceData);
        EnvUtils.setHostEnv(currentEnv);
        String userEnv = getUserEnv(registerUsers, selectedUserId);
        // Redirect means the selected user has an env that differs from the page's: currentEnv "a"
        // and userEnv "b" redirect, while a null or empty userEnv, or userEnv "a", does not.
        boolean isRedirectUser = !TextUtils.isEmpty(userEnv) && !TextUtils.equals(currentEnv, userEnv);
        if (isRedirectUser) {
            LogUpload.i(TAG, "login user: is a redirect user env=" + userEnv, null);
            // The env is switched before the device id and choose-user requests, so those requests
            // run against the user's env.
            EnvUtils.tryUpdateEnv(context, userEnv);
            Log.metric(LoginTypeV2Domain.m).flush();
        } else {
            // userEnv is appended with no separator, and reads as "null" when the user has no env.
            LogUpload.i(TAG, "login user: is not a redirect user" + userEnv, null);
        }
        // 跨env登录时，成功后切换到用户所在env，失败则恢复原env
        IGetDataCallback<UserAccount> newCallback = !isRedirectUser ? callback : new IGetDataCallback<UserAccount>() {
            public static IMoss changeQuickRedirect;

            public void onSuccess(UserAccount userAccount) {
                if (MossProxy.iS(new Object[]{userAccount}, this, changeQuickRedirect, false, 47047, new Class[]{UserAccount.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{userAccount}, this, changeQuickRedirect, false, 47047, new Class[]{UserAccount.class}, Void.TYPE);
                    return;
                }
                // Makes the user's env the host env, with that env's entry from unitServiceData; a
                // missing key passes null as the service data.
                EnvUtils.setHostEnv(userEnv, (LoginResponse.LoginServiceDataBean) unitServiceData.get(userEnv));
                // The caller's callback is null-checked on this path before it is used.
                if (callback != null) {
                    callback.onSuccess(userAccount);
                }
            }

            public void onError(com.ss.lark.signinsdk.base.callback.ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47048, new Class[]{com.ss.lark.signinsdk.base.callback.ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47048, new Class[]{com.ss.lark.signinsdk.base.callback.ErrorResult.class}, Void.TYPE);
                    return;
                }
                // Undoes the switch made by tryUpdateEnv, and because the device-id failure below
                // also calls newCallback, that failure recovers the env too.
                EnvUtils.recoverEnv(context);
                Log.metric(LoginTypeV2Domain.m).debugMsg("recoverEnv").flush();
                if (callback != null) {
                    callback.onError(errorResult);
                }
            }
        };
        // The choose-user request needs a device id, so the login only continues once the sign-in
        // config supplies one asynchronously.
        SigninManager.getInstance().getSignInConfig().getDeviceId(new IGetDeviceIdCallback() {
            public static IMoss changeQuickRedirect;

            public void onSuccess(String deviceId) {
                if (MossProxy.iS(new Object[]{deviceId}, this, changeQuickRedirect, false, 47050, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{deviceId}, this, changeQuickRedirect, false, 47050, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                LogUpload.i(LoginAccountService.TAG, "login with getDeviceId deviceId=" + deviceId, null);
                // currentEnv, not userEnv, is passed as the request's env, even on the redirect
                // path.
                LoginAccountService.this.login(registerUsers, session, selectedUserId, deviceId, currentEnv, newCallback);
            }

            public void onError(String errorMsg) {
                if (MossProxy.iS(new Object[]{errorMsg}, this, changeQuickRedirect, false, 47051, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorMsg}, this, changeQuickRedirect, false, 47051, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                LogUpload.e(LoginAccountService.TAG, "login failed, getDeviceId error:" + errorMsg, null);
                // A device-id failure reaches the caller as code -10 with the provider's message.
                newCallback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(-10, errorMsg));
            }
        });
    }

    /**
     * Returns the env of the first user whose id equals userId, skipping null entries; any null
     * input, no match, or a matched user with no env gives null.
     */
    private String getUserEnv(RegisterUsers registerUsers, String userId) {
        if (MossProxy.iS(new Object[]{registerUsers, userId}, this, changeQuickRedirect, false, 47006, new Class[]{RegisterUsers.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{registerUsers, userId}, this, changeQuickRedirect, false, 47006, new Class[]{RegisterUsers.class, String.class}, String.class);
        } else if (registerUsers == null || registerUsers.getUserList() == null || userId == null) {
            return null;
        } else {
            User user = null;
            for (User next : registerUsers.getUserList()) {
                if (next != null && TextUtils.equals(next.getUserId(), userId)) {
                    user = next;
                    break;
                }
            }
            return user != null ? user.getUserEnv() : null;
        }
    }

    /**
     * 登录方法
     *
     * @param registerUsers  激活/冻结态信息
     * @param session        会话值
     * @param selectedUserId 选择登录的用户
     * @param deviceId       设备唯一ID
     * @param currentEnv     当前页面env
     * @param callback       是否登录成功回调
     */
    private void login(RegisterUsers registerUsers, String session, String selectedUserId, String deviceId, String currentEnv, IGetDataCallback<UserAccount> callback) {
        if (MossProxy.iS(new Object[]{registerUsers, session, selectedUserId, deviceId, currentEnv, callback}, this, changeQuickRedirect, false, 47007, new Class[]{RegisterUsers.class, String.class, String.class, String.class, String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{registerUsers, session, selectedUserId, deviceId, currentEnv, callback}, this, changeQuickRedirect, false, 47007, new Class[]{RegisterUsers.class, String.class, String.class, String.class, String.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The second constructor argument is fixed to false for every login made through this
        // service.
        final ChooseLoginUserRequest request = new ChooseLoginUserRequest(session, false, selectedUserId, deviceId, currentEnv);
        request.request(new BaseRequestCallback<ChooseLoginUserResponse>() {
            public static IMoss changeQuickRedirect;

            public void onError(ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47017, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47017, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                LogUpload.e(LoginAccountService.TAG, "login failed: " + ErrorUtil.parse(errorResult, request), null);
                callback.onError(ErrorUtil.convert(errorResult));
            }

            public void onSuccess(ChooseLoginUserResponse chooseLoginUserResponse) {
                User user = null;
                if (MossProxy.iS(new Object[]{chooseLoginUserResponse}, this, changeQuickRedirect, false, 47018, new Class[]{ChooseLoginUserResponse.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{chooseLoginUserResponse}, this, changeQuickRedirect, false, 47018, new Class[]{ChooseLoginUserResponse.class}, Void.TYPE);
                    return;
                }
                // Looks up the selected user in the converted list, stopping at the first entry
                // whose id equals selectedUserId; for ids [a, b] and "b", the second pass keeps b.
                if (registerUsers != null && registerUsers.getUserList() != null) {
                    Iterator<User> it = registerUsers.getUserList().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            user = null;
                            break;
                        }
                        user = it.next();
                        if (user.getUserId().equals(selectedUserId)) {
                            break;
                        }
                    }
                }
                // The server accepted the login but the user cannot be found locally, so the
                // caller gets -11 and the metric records the request id.
                if (user == null) {
                    LogUpload.e(LoginAccountService.TAG, "login user is null request id:" + request.getHeaders().get("X-Request-ID") + "; registerUsers is null: " + (registerUsers == null), null);
                    Log.metric(LoginTypeV2Domain.n).requestId(request.getHeaders().get("X-Request-ID")).debugMsg("EnterApp Error: login user is null").flush();
                    callback.onError(new com.ss.lark.signinsdk.base.callback.ErrorResult(-11, "user is null"));
                    return;
                }
                // The account pairs the stored account name with the session key or keys from the
                // response; the same name is also set as the contact point.
                UserAccount userAccount = new UserAccount(AccountDataHelper.getAccountName(), chooseLoginUserResponse.getSuiteSessionKey(), chooseLoginUserResponse.getSuiteSessionKeys());
                userAccount.setUser(user);
                userAccount.setContactPoint(AccountDataHelper.getAccountName());
                userAccount.setLogoutToken(chooseLoginUserResponse.getLogoutToken());
                // The account is stored and registered with SuiteAccountManager before the metric
                // and onSuccess, so code reacting to success can already read it.
                AccountDataHelper.setUserAccount(userAccount);
                new SuiteAccountManager(SigninManager.getInstance().getContext()).addLarkAccount(userAccount);
                Log.metric(LoginTypeV2Domain.l).flush();
                callback.onSuccess(userAccount);
            }
        });
    }

    /**
     * Keeps only users that are not frozen; [A frozen, B not] gives a list with just B, while a
     * null, empty or all-frozen list gives null rather than an empty object.
     */
    private RegisterUsers getUnfrozenUsers(RegisterUsers registerUsers) {
        if (MossProxy.iS(new Object[]{registerUsers}, this, changeQuickRedirect, false, 47008, new Class[]{RegisterUsers.class}, RegisterUsers.class)) {
            return (RegisterUsers) MossProxy.aD(new Object[]{registerUsers}, this, changeQuickRedirect, false, 47008, new Class[]{RegisterUsers.class}, RegisterUsers.class);
        }
        List<User> list = null;
        if (registerUsers != null) {
            list = registerUsers.getUserList();
        }
        if (list == null || list.isEmpty()) {
            return null;
        }
        List<User> arrayList = new ArrayList<>();
        for (User user : list) {
            if (!user.isFrozen()) {
                arrayList.add(user);
            }
        }
        if (arrayList.size() == 0) {
            return null;
        }
        RegisterUsers registerUsers2 = new RegisterUsers();
        registerUsers2.setUserList(arrayList);
        return registerUsers2;
    }

    /**
     * Converts each server user that has a non-empty id and attaches tenant data; a user with an
     * empty id is dropped, and no users at all gives null.
     */
    private RegisterUsers convertToRegisterUsers(FetchUserListResponse fetchUserListResponse) {
        if (MossProxy.iS(new Object[]{fetchUserListResponse}, this, changeQuickRedirect, false, 47009, new Class[]{FetchUserListResponse.class}, RegisterUsers.class)) {
            return (RegisterUsers) MossProxy.aD(new Object[]{fetchUserListResponse}, this, changeQuickRedirect, false, 47009, new Class[]{FetchUserListResponse.class}, RegisterUsers.class);
        }
        List<UserModel> users = FetchUserListResponseHelper.getUsers(fetchUserListResponse);
        if (users == null || users.isEmpty()) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        Map<String, TenantModel> tenants = fetchUserListResponse.getTenants();
        for (UserModel next : users) {
            if (!TextUtils.isEmpty(next.getUserId())) {
                User userModelToUser = userModelToUser(next);
                // Tenant data is used only when the map has an entry for the user's tenant id and
                // that entry carries the same id; otherwise the user gets the default tenant code
                // and no name or icon.
                TenantModel tenantModel = tenants.get(next.getTenantId());
                if (tenantModel == null || !next.getTenantId().equals(tenantModel.getTenantId())) {
                    userModelToUser.setTenantCode(fetchUserListResponse.getDefault_tenant_code());
                } else {
                    userModelToUser.setTenantName(tenantModel.getName());
                    userModelToUser.setTenantIconUrl(tenantModel.getIconUrl());
                    userModelToUser.setTenantCode(tenantModel.getTenantCode());
                }
                arrayList.add(userModelToUser);
            }
        }
        RegisterUsers registerUsers2 = new RegisterUsers();
        registerUsers2.setUserList(arrayList);
        return registerUsers2;
    }

    /**
     * Copies identity, avatar, tenant id, state flags and env; tenant name, icon and code are not
     * set here and are filled by the callers. A null model gives null.
     */
    private User userModelToUser(UserModel userModel) {
        if (MossProxy.iS(new Object[]{userModel}, this, changeQuickRedirect, false, 47010, new Class[]{UserModel.class}, User.class)) {
            return (User) MossProxy.aD(new Object[]{userModel}, this, changeQuickRedirect, false, 47010, new Class[]{UserModel.class}, User.class);
        }
        if (userModel == null) {
            return null;
        }
        User user = new User();
        user.setUserId(userModel.getUserId());
        user.setUserName(userModel.getName());
        user.setUserNameEn(userModel.getEnName());
        user.setAvatarKey(userModel.getAvatarKey());
        user.setAvatarUrl(userModel.getAvatarUrl());
        user.setTenantId(userModel.getTenantId());
        user.setActive(userModel.isActive());
        user.setFrozen(userModel.isFrozen());
        user.setUserEnv(userModel.getUserEnv());
        return user;
    }

    /**
     * Lazy holder: INSTANCE is created when HOLDER is first touched, which happens in getInstance.
     */
    public static class HOLDER {
        private static final LoginAccountService INSTANCE = new LoginAccountService();
        public static IMoss changeQuickRedirect;

        private HOLDER() {
        }
    }

    /**
     * Results of fetchLoginUser; onLoginUser arrives on the main thread, while onError can come
     * from the request threads or the main thread depending on the stage that failed.
     */
    public interface IFetchLoginUserCallback {
        void onError(com.ss.lark.signinsdk.base.callback.ErrorResult errorResult);

        void onLoginUser(User user);
    }

    /**
     * Results of fetchUser, passing the raw server response on success.
     */
    public interface IFetchUserCallback {
        void onError(com.ss.lark.signinsdk.base.callback.ErrorResult errorResult);

        void onSuccess(FetchUserResponse fetchUserResponse);
    }

    /**
     * 账号登录切换Callback
     */
    public interface ILoginAccountCallback {
        /**
         * Sent by router when the first unfrozen user is inactive and its tenant id is "0".
         */
        void onActiveUser(UserModel userModel);

        /**
         * Sent by router when no user is unfrozen, with the converted list.
         */
        void onAllUserFrozen(RegisterUsers registerUsers);

        /**
         * Receives request failures converted by ErrorUtil and the login error codes -10 and -11.
         */
        void onError(com.ss.lark.signinsdk.base.callback.ErrorResult errorResult);

        void onSelectUser(SelectTenantTransferData selectTenantTransferData);

        /**
         * Sent after login has stored the account and, on the redirect path, updated the host env.
         */
        void onSuccess(UserAccount userAccount);
    }
}
