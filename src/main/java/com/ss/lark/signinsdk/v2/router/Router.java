/*
 * Turns a server step into navigation. A null step or empty route fails with -102; "enter_app"
 * logs in through EnterAppUtil and reports -106 with the account or -102 with the error; any other
 * route goes to the page action, whose code is passed on unchanged. Every result goes through
 * dispatch, so a null callback is allowed. initParams is the other half: a page opened with step
 * info in its intent calls it to copy that info into its annotated fields by reflection.
 */
package com.ss.lark.signinsdk.v2.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.network.EnterAppUtil;
import com.ss.lark.signinsdk.v2.featurec.network.responese.BaseStepData;

import java.lang.reflect.Field;

/**
 * Opens the page of each step that the sign-in server names ("next_step" with its "step_info"),
 * enters the app on "enter_app", and fills the pages' models from the step info.
 */
public class Router {
    private static final String TAG = "Router";
    public static final String ROUTE_ENTER_APP = "enter_app";
    public static final String KEY_STEP_INFO = "step_info";

    /**
     * The last route started, reported with errors.
     */
    public static String sLastPage;

    private static final PageRouterAction PAGE_ACTION = new PageRouterAction();

    /**
     * True for enter_app or any route the page action accepts; start does not check this first, so
     * any other non-empty route still reaches the page action.
     */
    public static boolean canHandle(String route) {
        return ROUTE_ENTER_APP.equals(route) || PAGE_ACTION.canHandle(route);
    }

    public static void start(Context context, BaseStepData data, IRouterCallback callback) {
        if (data == null) {
            dispatch(callback, -102, null);
            return;
        }
        start(context, data.nextStep, data.stepInfo, callback);
    }

    public static void start(Context context, String route, JSONObject data, IRouterCallback callback) {
        start(context, route, data, false, callback);
    }

    public static void start(Context context, String route, JSONObject data, boolean popTo, final IRouterCallback callback) {
        LogUpload.i(TAG, "start " + route, null);
        if (TextUtils.isEmpty(route)) {
            dispatch(callback, -102, route);
            return;
        }
        // Recorded before the route runs, so it names this route even if opening it fails; an
        // empty route leaves it unchanged.
        sLastPage = route;
        // An absent step info becomes an empty object, so the getString calls below return null
        // for user_id and the env keys rather than failing.
        JSONObject stepInfo = data != null ? data : new JSONObject();
        if (ROUTE_ENTER_APP.equals(route)) {
            EnterAppUtil.INSTANCE.enterApp(stepInfo.getString("user_id"), stepInfo.getString("user_env"),
                    stepInfo.getString("current_env"), new IGetDataCallback<UserAccount>() {
                        @Override
                        public void onSuccess(UserAccount account) {
                            dispatch(callback, -106, account);
                        }

                        @Override
                        public void onError(ErrorResult errorResult) {
                            dispatch(callback, -102, errorResult);
                        }
                    });
            return;
        }
        PAGE_ACTION.run(context, route, stepInfo, popTo, new IRouterCallback() {
            @Override
            public void onRouterResult(int code, Object object) {
                dispatch(callback, code, object);
            }
        });
    }

    private static void dispatch(IRouterCallback callback, int code, Object object) {
        if (callback != null) {
            callback.onRouterResult(code, object);
        }
    }

    /**
     * Sets each {@link RouterFieldAnno} field of {@code target} from the step info that the page
     * was started with.
     */
    public static void initParams(Object target, Intent intent) {
        if (target == null || intent == null) {
            return;
        }
        // The step info must arrive as a JSONObject under "step_info"; anything else leaves every
        // field untouched.
        Object extra = intent.getSerializableExtra(KEY_STEP_INFO);
        if (!(extra instanceof JSONObject)) {
            return;
        }
        JSONObject stepInfo = (JSONObject) extra;
        // Walks from the runtime class up to but not including Object, so annotated fields of base
        // classes are filled too, subclass fields first.
        for (Class<?> clazz = target.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                RouterFieldAnno anno = field.getAnnotation(RouterFieldAnno.class);
                if (anno == null) {
                    continue;
                }
                try {
                    Object value;
                    // No name: the whole step info is converted to the field's generic type. A
                    // named key that is absent is skipped before set, so the field keeps its
                    // initial value.
                    if (TextUtils.isEmpty(anno.name())) {
                        value = stepInfo.toJavaObject(field.getGenericType());
                    } else if (stepInfo.containsKey(anno.name())) {
                        value = stepInfo.getObject(anno.name(), field.getGenericType());
                    } else {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(target, value);
                } catch (Exception e) {
                    LogUpload.e(TAG, "initParams " + field.getName() + ": " + e.getMessage(), null);
                }
            }
        }
    }
}
