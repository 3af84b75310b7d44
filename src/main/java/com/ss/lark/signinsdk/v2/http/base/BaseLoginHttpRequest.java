/*
 * Builds and sends the POST requests of the sign-in flow. The constructor fills shared headers and
 * body fields. request2 runs device-id and captcha interceptors, then hands the request to an HTTP
 * executor, and a converter parses the reply using the code-to-class table from
 * getResponseDataClass. Each constructor reads the passport token from DynamicStorage and
 * onProcessResponseHeaders saves any new one, so a token returned by one response is sent by
 * requests built after it. GetDataCallback reports captcha timing, maps error codes into the HTTP
 * layer's ErrorResult and hands codes without a custom class to CommonCodeHandlers.
 */
package com.ss.lark.signinsdk.v2.http.base;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.metriclogger_constants.domains.MainDomain;
import com.norriren.component.metriclogger_constants.domains.passport.login.LoginDomain;
import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.android.lark.http.model.http.HttpMethod;
import com.ss.android.lark.http.util.RandomUtil;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.account.model.TerminalType;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.ICancelable;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.callback.UIGetDataCallback;
import com.ss.lark.signinsdk.base.http.IHttpExecutor;
import com.ss.lark.signinsdk.base.http.IRequest;
import com.ss.lark.signinsdk.base.http.IResponseFilter;
import com.ss.lark.signinsdk.base.http.ParamsUtil;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.entity.DeviceInfo;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.CollectionUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.http.OkHttpExecutor;
import com.ss.lark.signinsdk.v1.http.ResponseFilter;
import com.ss.lark.signinsdk.v2.featurec.dynamic.DynamicStorage;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;
import com.ss.lark.signinsdk.v2.http.common.CommonCodeHandlers;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

/**
 * desc: 登录过程Http请求的基类
 */
public abstract class BaseLoginHttpRequest<T> extends BaseRequest<V2ResponseModel<T>> implements IRequest<V2ResponseModel<T>> {

    private static final String TAG = "BaseLoginHttpRequest";
    /**
     * Read by the MossProxy checks at the top of the methods: when iS reports a redirect for a
     * method's id, the call goes to aD and the method's own body is skipped.
     */
    public static IMoss changeQuickRedirect;
    /**
     * 是否忽略图形验证码的token
     */
    protected boolean mIgnoreCaptchaToken = false;
    /**
     * Passed to CaptchaIdInterceptor and GetDataCallback; when non-empty, a successful response
     * reports the elapsed time under this type. Null is allowed.
     */
    protected @Nullable String mCaptchaType;

    /**
     * Response codes mapped to data classes. getResponseDataClass merges them into the converter's
     * table, and GetDataCallback shares the same instance, where a code found here skips
     * CommonCodeHandlers.handleSuccess.
     */
    private SparseArray<Class> mCustomClasses = new SparseArray<>();
    /**
     * Taken from the sign-in config at construction; doRealRequest substitutes an OkHttpExecutor
     * if it is null.
     */
    protected IHttpExecutor mHttpExecutor;

    public BaseLoginHttpRequest() {
        mHttpExecutor = SigninManager.getInstance().getSignInConfig().getHttpExecutor();
        mHttpMethod = HttpMethod.POST;
        //每个请求在header中带一个唯一的Request ID，已有的ID优先
        mHeaders.put("X-Request-ID", RandomUtil.generateUniqueId());
        // A generated ID is stored first and replaced only when ParamsUtil supplies a non-empty
        // one, so the header is set in either case.
        String xRequestId = ParamsUtil.getXRequestId();
        if(!TextUtils.isEmpty(xRequestId)){
            mHeaders.put("X-Request-ID", xRequestId);
        }

        // The locale is sent under both X-Locale and Locale, and neither header is set when it is
        // empty.
        String locale = ParamsUtil.getLocale();
        if(!TextUtils.isEmpty(locale)) {
            mHeaders.put("X-Locale", locale);
            mHeaders.put("Locale", locale);
        }

        // The stored value is whatever updateXPassportToken last saved. Subclasses returning true
        // from emptyPassportToken send no token and only log their path.
        if (!emptyPassportToken()) {
            String storagePassportToken = DynamicStorage.inst().getData("X-Passport-Token");
            mHeaders.put("X-Passport-Token", storagePassportToken);
        } else {
            LogUpload.i(TAG, "empty token : " + getPath(), null);
        }
        mHeaders.put("X-Terminal-Type", Integer.toString(TerminalType.ANDROID.getValue()));
        // Computed once per request instance, at construction, so later config changes do not
        // reach an already built request.
        mHeaders.put("X-Device-Info", getDeviceInfo());
        mHeaders.put("X-Api-Version", "3-2");
        mRequestBody.put("app_id", 16);

        mHeaders.put("Content-Type", "application/json");
    }

    /**
     * Persists the token so that the constructor of each later request can read it; requests
     * already built keep the header they captured.
     */
    public static void updateXPassportToken(String xPassportToken) {
        if (MossProxy.iS(new Object[]{xPassportToken}, null, changeQuickRedirect, true, 48494, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{xPassportToken}, null, changeQuickRedirect, true, 48494, new Class[]{String.class}, Void.TYPE);
            return;
        }
        DynamicStorage.inst().setData("X-Passport-Token", xPassportToken);
    }


    /**
     * Builds a semicolon-terminated key=value list with URI-encoded values and skips empty fields;
     * e.g. device id "a b", device name "P 1" and no OS or model give
     * "device_id=a%20b;device_name=P%201;" plus the version entry.
     */
    private String getDeviceInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48495, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48495, new Class[0], String.class);
        }
        String deviceId = SigninManager.getInstance().getSignInConfig().getDeviceId();
        Context context = SigninManager.getInstance().getContext();
        String appVersion = "";
        try {
            // A lookup failure leaves appVersion empty, so only lark_version is dropped from the
            // result.
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            Log.e(TAG, "init error", e);
        }
        StringBuilder sb = new StringBuilder(128);
        if (!TextUtils.isEmpty(deviceId)) {
            sb.append("device_id")
              .append("=")
              .append(Uri.encode(deviceId))
              .append(";");
        }
        DeviceInfo deviceInfo = SigninManager.getInstance().getSignInConfig().getDeviceInfo();

        //不一定能获取到
        if (deviceInfo == null) {
            // Returning here also omits lark_version, even when appVersion was found.
            return sb.toString();
        }

        String deviceName = deviceInfo.getDeviceName();
        String deviceModel = deviceInfo.getDeviceModel();
        String deviceOs = deviceInfo.getDeviceOs();
        if (!TextUtils.isEmpty(deviceName)) {
            sb.append("device_name")
              .append("=")
              .append(Uri.encode(deviceName))
              .append(";");
        }
        if (!TextUtils.isEmpty(deviceOs)) {
            sb.append("device_os")
              .append("=")
              .append(Uri.encode(deviceOs))
              .append(";");
        }
        if (!TextUtils.isEmpty(deviceModel)) {
            sb.append("device_model")
              .append("=")
              .append(Uri.encode(deviceModel))
              .append(";");
        }
        if (!TextUtils.isEmpty(appVersion)) {
            sb.append("lark_version").append("=").append(Uri.encode(appVersion)).append(";");
        }
        return sb.toString();
    }

    @Override
    public void request(BaseRequestCallback<V2ResponseModel<T>> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 48496, new Class[]{BaseRequestCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 48496, new Class[]{BaseRequestCallback.class}, Void.TYPE);
            return;
        }
        // The cancel handle returned by request2 is discarded here.
        request2(callback);
    }

    /**
     * 发起网络请求，返回可取消实例
     *
     * @param callback 网络请求回调
     */
    @Nullable
    @Override
    public ICancelable request2(BaseRequestCallback<V2ResponseModel<T>> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 48497, new Class[]{BaseRequestCallback.class}, ICancelable.class)) {
            return (ICancelable) MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 48497, new Class[]{BaseRequestCallback.class}, ICancelable.class);
        }
        // GetDataCallback adapts the caller's BaseRequestCallback and UIGetDataCallback wraps it.
        // This subclass also reports the error code together with this request's path, after the
        // error has been delivered.
        UIGetDataCallback<V2ResponseModel<T>> uiCallback = new UIGetDataCallback<V2ResponseModel<T>>(new BaseLoginHttpRequest.GetDataCallback<>(callback, mCaptchaType, mCustomClasses)) {
            @Override
            public void onError(ErrorResult result) {
                if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 48504, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 48504, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                super.onError(result);
                // A null result is still passed to super, but no code is reported.
                if (result != null) {
                    LoginHitPointHelper.sendApiBizCode(result.getErrorCode(), BaseLoginHttpRequest.this.getPath());
                }
            }
        };
        // Interceptors run before the network call. Only their success leads to doRealRequest; an
        // interceptor error is delivered through uiCallback without calling doRealRequest.
        RequestInterceptors interceptors = new RequestInterceptors(
                new DeviceIdInterceptor(),
                new CaptchaIdInterceptor(mCaptchaType)
        );
        interceptors.intercept(this, new IGetDataCallback() {
            @Override
            public void onSuccess(Object data) {
                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 48505, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 48505, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                doRealRequest(uiCallback);
            }

            @Override
            public void onError(ErrorResult result) {
                if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 48506, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 48506, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                uiCallback.onError(result);
            }
        });
        // The wrapper itself serves as the ICancelable handle.
        return uiCallback;
    }

    void doRealRequest(IGetDataCallback<V2ResponseModel<T>> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 48498, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 48498, new Class[]{IGetDataCallback.class}, Void.TYPE);
            return;
        }
        if (mHttpExecutor == null) {
            mHttpExecutor = new OkHttpExecutor();
        }
        // Serializes the whole request object with the JSON library for the debug log.
        com.ss.android.lark.log.Log.d(TAG, "path " + getPath() + " url " + getUrl() + " json \n" + JSON.toJSONString(this));
        mHttpExecutor.request(this, callback);
    }

    /**
     * 获取用于将获取的json对象转换为Java对象的 {@link ObjectConverter}
     *
     * @return Converter实例
     */
    @Override
    public ObjectConverter<V2ResponseModel<T>> getObjectConverter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48499, new Class[0], ObjectConverter.class)) {
            return (ObjectConverter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48499, new Class[0], ObjectConverter.class);
        }
        // The table is rebuilt on each call, so it reflects the current mCustomClasses.
        SparseArray<Class> map = getResponseDataClass();
        return new BaseLoginResponseConverter<>(map);
    }

    private SparseArray<Class> getResponseDataClass() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48500, new Class[0], SparseArray.class)) {
            return (SparseArray) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48500, new Class[0], SparseArray.class);
        }
        // Order matters: subclass entries come first, then code 0 defaults to the generic type
        // argument, then custom classes are merged, and code 4209 is filled last only if it is
        // still empty.
        SparseArray<Class> map = onResponseDataClass();
        if (map == null) {
            map = new SparseArray<>();
        }

        if (map.get(0) == null) {
            // Relies on the concrete class directly extending this class with a plain class
            // argument; for Foo extends BaseLoginHttpRequest<Bar>, the argument is Bar, so code 0
            // maps to Bar.
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            Class<?> object = null;
            if (parameterizedType != null && parameterizedType.getActualTypeArguments().length == 1) {
                object = (Class<?>) parameterizedType.getActualTypeArguments()[0];
            }
            if (object != null) {
                map.put(0, object);
            }
        }
        CollectionUtils.addAll(map, mCustomClasses);
        // BaseStepData is the fallback only when no earlier step supplied a class for this code.
        if (map.get(4209) == null) {
            map.put(4209, BaseStepData.class);
        }
        return map;
    }

    /**
     * 获取用于过滤网络请求的 {@link IResponseFilter}
     */
    @Override
    public IResponseFilter getResponseFilter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48501, new Class[0], IResponseFilter.class)) {
            return (IResponseFilter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48501, new Class[0], IResponseFilter.class);
        }
        // A new filter instance is created on each call.
        return new ResponseFilter();
    }

    @Override
    public void onProcessResponseHeaders(Map<String, String> headers) {
        if (MossProxy.iS(new Object[]{headers}, this, changeQuickRedirect, false, 48502, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{headers}, this, changeQuickRedirect, false, 48502, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        // Header names match case-insensitively, and empty values are ignored, so a blank header
        // never clears a stored token or session key.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if ("X-Passport-Token".equalsIgnoreCase(entry.getKey())) {
                String headerToken = entry.getValue();
                if (!TextUtils.isEmpty(headerToken)) {
                    updateXPassportToken(headerToken);
                }
            }

            if ("Suite-Session-Key".equalsIgnoreCase(entry.getKey())) {
                String sessionKey = entry.getValue();
                if (!TextUtils.isEmpty(sessionKey)) {
                    // The session key goes to AccountDataHelper, separately from the passport
                    // token kept in DynamicStorage.
                    AccountDataHelper.setToken(sessionKey);
                }
            }
        }
    }

    @Override
    public int[] getLogDomains() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 48503, new Class[0], int[].class)) {
            return (int[]) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 48503, new Class[0], int[].class);
        }
        return MainDomain.getDomains(LoginDomain.class);
    }

    /**
     * Hook for subclasses: returning true makes the constructor omit X-Passport-Token. It is
     * called from the base constructor, before subclass fields are initialized, so an override
     * must not depend on them.
     */
    public boolean emptyPassportToken() {
        return false;
    }

    /**
     * Adapter between the executor's untyped IGetDataCallback and the caller's
     * BaseRequestCallback. It is created in request2, so the start timestamp also covers the
     * interceptors and the network call.
     */
    public static class GetDataCallback<T> implements IGetDataCallback {
        public static IMoss changeQuickRedirect;
        private final BaseRequestCallback<V2ResponseModel<T>> mCallback;
        @Nullable
        private final String mCaptchaType;
        private final long mStartTimestamp = System.currentTimeMillis();

        private SparseArray<Class> mCustomClasses = new SparseArray<>();

        GetDataCallback(BaseRequestCallback<V2ResponseModel<T>> callback, @Nullable String captchaType, SparseArray<Class> customClasses) {
            mCallback = callback;
            mCaptchaType = captchaType;
            // A null table keeps the empty default, so the lookup in onSuccess needs no null
            // check.
            if (customClasses != null) {
                mCustomClasses = customClasses;
            }
        }

        @Override
        public void onSuccess(Object data) {
            if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 48510, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 48510, new Class[]{Object.class}, Void.TYPE);
                return;
            }
            // Raw cast: data is expected to be the V2ResponseModel produced by
            // BaseLoginResponseConverter.
            onSuccess((V2ResponseModel) data);
        }

        public void onSuccess(V2ResponseModel<T> tV2ResponseModel) {
            if (MossProxy.iS(new Object[]{tV2ResponseModel}, this, changeQuickRedirect, false, 48507, new Class[]{V2ResponseModel.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{tV2ResponseModel}, this, changeQuickRedirect, false, 48507, new Class[]{V2ResponseModel.class}, Void.TYPE);
                return;
            }
            if (!TextUtils.isEmpty(mCaptchaType)) {
                long duration = System.currentTimeMillis() - mStartTimestamp;
                LoginHitPointHelper.sendPassport(mCaptchaType, duration);
            }
            if (mCallback != null) {
                mCallback.onSuccess(tV2ResponseModel);
            }
            // Runs after the caller's callback. Codes that have a custom class are left to the
            // caller; all other codes also go to the shared handlers.
            if (mCustomClasses.get(tV2ResponseModel.code) == null) {
                CommonCodeHandlers.INSTANCE.handleSuccess(tV2ResponseModel);
            }
        }

        @Override
        public void onError(ErrorResult result) {
            if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 48508, new Class[]{ErrorResult.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 48508, new Class[]{ErrorResult.class}, Void.TYPE);
                return;
            }
            // The caller gets the converted error, while CommonCodeHandlers get the original,
            // whether or not a caller callback exists.
            if (mCallback != null) {
                mCallback.onError(convert(result));
            }
            CommonCodeHandlers.INSTANCE.handleError(result);
        }

        private com.ss.android.lark.http.model.ErrorResult convert(ErrorResult errorResult) {
            if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 48509, new Class[]{ErrorResult.class}, com.ss.android.lark.http.model.ErrorResult.class)) {
                return (com.ss.android.lark.http.model.ErrorResult) MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 48509, new Class[]{ErrorResult.class}, com.ss.android.lark.http.model.ErrorResult.class);
            }
            if (errorResult == null) {
                return null;
            }
            int errorCode = errorResult.getErrorCode();
            // 区分异常类型（服务异常、网络异常、未知异常）
            int newErrorCode = errorCode;
            int errType = -1;
            // Mapping as (type, code): -2 gives (-2, -2); -6 gives (-6, -1); a positive code such
            // as 1001 gives (-3, 1001); 0 or any other negative code keeps type -1 and its own
            // code.
            switch (errorCode) {
                case -2:
                    // 网络异常
                    errType = -2;
                    break;
                case -6:
                    // 未知异常
                    errType = -6;
                    newErrorCode = -1;
                    break;
                default:
                    if (errorCode > 0) {
                        errType = -3;
                    }
                    break;
            }

            return new com.ss.android.lark.http.model.ErrorResult(errType, newErrorCode, errorResult.getErrorMessage());
        }
    }
}
