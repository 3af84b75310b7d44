/*
 * Builds a per-user watermark drawable and lays it over an activity's window. The on/off flag sits
 * in the shared preference key "global_watermark", where 0 means shown. showWatermark checks that
 * flag, and applyWatermark then gathers the user's name, id, contact point and language on a
 * background executor. WaterMarkUtil renders the drawable, which comes back on the UI executor.
 * showWatermark then adds a full-size view with that drawable to the decor view once it has a
 * size, and records it per activity so hideWatermark can remove it and forgetActivity can drop the
 * reference.
 */
package com.ss.android.lark.login.watermark;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.lark.base.watermark.IWatermarkable;
import com.ss.android.lark.login.LoginModule;
import com.ss.android.lark.login.R;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.login.service.impl.AccountManager;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.lark.utils.WaterMarkUtil;
import com.ss.android.thread.CoreThreadPool;
import com.ss.android.util.ProcessUtil;

import java.util.HashMap;
import java.util.Map;

public class WatermarkServiceImpl implements IWatermarkService {
    /**
     * Handle passed to the MossProxy calls in this class's own methods. The anonymous classes
     * below declare their own static mossHandle, which shadows this field inside their bodies.
     */
    public static IMoss mossHandle;
    /**
     * Holds the last watermark view added to each activity's decor view. addWatermarkView replaces
     * entries, hideWatermark reads them and only forgetActivity removes them. The map keeps strong
     * references, so an activity stays reachable through it until forgetActivity is called.
     */
    private Map<Activity, View> activityWatermarkViews = new HashMap();

    /**
     * Lazy-holder singleton: the JVM initializes HOLDER, and so creates the single instance, on
     * the first getInstance call. Class initialization is thread-safe, so no explicit lock is
     * needed.
     */
    public static final class HOLDER {
        private static final WatermarkServiceImpl instance = new WatermarkServiceImpl();

        private HOLDER() {
        }
    }

    /**
     * Private, so the only instance is the one HOLDER creates.
     */
    private WatermarkServiceImpl() {
    }

    public static WatermarkServiceImpl getInstance() {
        // When the MossProxy.iS check passes, the MossProxy.aD result is used and the normal body
        // is skipped. Each method of this class except getWatermarkAlpha starts with the same
        // guard under its own number.
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 14427, new Class[0], WatermarkServiceImpl.class)) {
            return (WatermarkServiceImpl) MossProxy.aD(new Object[0], null, mossHandle, true, 14427, new Class[0], WatermarkServiceImpl.class);
        }
        return HOLDER.instance;
    }

    public void saveWatermarkMode() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 14428, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 14428, new Class[0], Void.TYPE);
            return;
        }
        // Leaves "global_watermark" holding the setting just read from the watermark dependency,
        // which is the key getGlobalWatermarkMode reads.
        GlobalSP.getInstance().putInt("global_watermark", syncWatermarkMode());
    }

    /**
     * Reads the current setting from the dependency, caches it under "global_watermark" for
     * getGlobalWatermarkMode, and returns it.
     */
    public int syncWatermarkMode() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 14429, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, mossHandle, false, 14429, new Class[0], Integer.TYPE)).intValue();
        }
        int mode = LoginModule.getDependency().getWatermarkDependency().getWatermarkSetting();
        GlobalSP.getInstance().putInt("global_watermark", mode);
        return mode;
    }

    // 0 means the watermark is shown.
    @Override
    public int getGlobalWatermarkMode() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 14431, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, mossHandle, false, 14431, new Class[0], Integer.TYPE)).intValue();
        }
        // Returns 0 when nothing has been stored, so the watermark counts as shown until a setting
        // is written here or by WatermarkSettingCallback.
        return GlobalSP.getInstance().getInt("global_watermark", 0);
    }

    @Override
    public void applyWatermark(Context context, @ColorRes int colorRes, @IWatermarkable.WatermarkMode int watermarkMode, IWatermarkReadyCallback callback) {
        if (MossProxy.iS(new Object[]{context, new Integer(colorRes), new Integer(watermarkMode), callback}, this, mossHandle, false, 14432, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, IWatermarkReadyCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(colorRes), new Integer(watermarkMode), callback}, this, mossHandle, false, 14432, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, IWatermarkReadyCallback.class}, Void.TYPE);
            return;
        }
        // Returns at once; the drawable arrives later through callback on the UI executor.
        loadWatermarkDrawable(context, colorRes, watermarkMode, callback);
    }

    @Override
    public void applyDefaultWatermark(Context context, @ColorRes int colorRes, IWatermarkReadyCallback callback) {
        if (MossProxy.iS(new Object[]{context, new Integer(colorRes), callback}, this, mossHandle, false, 14433, new Class[]{Context.class, Integer.TYPE, IWatermarkReadyCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(colorRes), callback}, this, mossHandle, false, 14433, new Class[]{Context.class, Integer.TYPE, IWatermarkReadyCallback.class}, Void.TYPE);
            return;
        }
        // Mode 0 selects the stronger 0.1 alpha in getWatermarkAlpha.
        loadWatermarkDrawable(context, colorRes, 0, callback);
    }

    private void loadWatermarkDrawable(final Context context, @ColorRes final int colorRes, @IWatermarkable.WatermarkMode final int watermarkMode, final IWatermarkReadyCallback callback) {
        if (MossProxy.iS(new Object[]{context, new Integer(colorRes), new Integer(watermarkMode), callback}, this, mossHandle, false, 14434, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, IWatermarkReadyCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(colorRes), new Integer(watermarkMode), callback}, this, mossHandle, false, 14434, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, IWatermarkReadyCallback.class}, Void.TYPE);
        } else {
            // Account data lookup and rendering run off the UI thread. Each outcome, including
            // failure, is reposted to the UI executor before callback is invoked, and a null
            // callback is skipped.
            CoreThreadPool.getInstance().getBackgroundExecutor().submit(new Runnable() {
                public static IMoss mossHandle;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, mossHandle, false, 14447, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossHandle, false, 14447, new Class[0], Void.TYPE);
                        return;
                    }
                    WatermarkInfo watermarkInfo = WatermarkServiceImpl.this.loadWatermarkInfo(context);
                    // With no info there is no drawable, but the callback still fires with null,
                    // so a caller waiting on it gets an answer.
                    if (watermarkInfo == null) {
                        CoreThreadPool.getInstance().getUiExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onWatermarkReady(null);
                                }
                            }
                        });
                        return;
                    }
                    float alpha = WatermarkServiceImpl.this.getWatermarkAlpha(watermarkMode);
                    // WatermarkInfo's constructor takes display name, language tag, user id and
                    // contact point in that order. generateBgDrawable takes display name, user id,
                    // contact point and language tag, so keep each call's argument order straight
                    // when editing.
                    WaterMarkUtil.generateBgDrawable(context, watermarkInfo.getDisplayName(), watermarkInfo.getUserId(), watermarkInfo.getContactPoint(), watermarkInfo.getLanguageTag(), colorRes, alpha, new IGetDataCallback() {
                        public static IMoss mossHandle;

                        @Override
                        public void onSuccess(Object drawable) {
                            if (MossProxy.iS(new Object[]{drawable}, this, mossHandle, false, 14450, new Class[]{Object.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{drawable}, this, mossHandle, false, 14450, new Class[]{Object.class}, Void.TYPE);
                                return;
                            }
                            // The result is cast to Drawable; any other object type throws
                            // ClassCastException here.
                            handleDrawable((Drawable) drawable);
                        }

                        public void handleDrawable(final Drawable drawable) {
                            if (MossProxy.iS(new Object[]{drawable}, this, mossHandle, false, 14448, new Class[]{Drawable.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{drawable}, this, mossHandle, false, 14448, new Class[]{Drawable.class}, Void.TYPE);
                                return;
                            }
                            // Reposted so onWatermarkReady runs on the UI executor, where
                            // showWatermark goes on to touch views.
                            CoreThreadPool.getInstance().getUiExecutor().execute(new Runnable() {
                                public static IMoss mossHandle;

                                @Override
                                public void run() {
                                    if (MossProxy.iS(new Object[0], this, mossHandle, false, 14452, new Class[0], Void.TYPE)) {
                                        MossProxy.aD(new Object[0], this, mossHandle, false, 14452, new Class[0], Void.TYPE);
                                        return;
                                    }
                                    if (callback != null) {
                                        callback.onWatermarkReady(drawable);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(@NonNull ErrorResult errorResult) {
                            if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 14449, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 14449, new Class[]{ErrorResult.class}, Void.TYPE);
                                return;
                            }
                            // A failed render reaches the caller as a null drawable, the same as
                            // missing info; the ErrorResult itself is not passed on.
                            CoreThreadPool.getInstance().getUiExecutor().execute(new Runnable() {
                                public static IMoss mossHandle;

                                @Override
                                public void run() {
                                    if (MossProxy.iS(new Object[0], this, mossHandle, false, 14453, new Class[0], Void.TYPE)) {
                                        MossProxy.aD(new Object[0], this, mossHandle, false, 14453, new Class[0], Void.TYPE);
                                        return;
                                    }
                                    if (callback != null) {
                                        callback.onWatermarkReady(null);
                                    }
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    // The main process builds the info and caches it; other processes read the cached copy.
    private WatermarkInfo loadWatermarkInfo(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, mossHandle, false, 14435, new Class[]{Context.class}, WatermarkInfo.class)) {
            return (WatermarkInfo) MossProxy.aD(new Object[]{context}, this, mossHandle, false, 14435, new Class[]{Context.class}, WatermarkInfo.class);
        }
        // In the main process each call rebuilds the info from live account state and overwrites
        // the "WATERMARK" JSON. The cached copy therefore matches the main process's last load.
        if (ProcessUtil.isMainProcess(context)) {
            String displayName = LoginModule.getDependency().getAccountDependency().getDisplayName();
            String languageTag = LoginModule.getDependency().getAccountDependency().getLanguageTag();
            // getLoginInfo must return a non-null value here, because userId and contactPoint are
            // read from it without a check.
            LoginInfo loginInfo = AccountManager.getInstance().getLoginInfo();
            String userId = loginInfo.getUserId();
            String contactPoint = loginInfo.getContactPoint();
            WatermarkInfo watermarkInfo = new WatermarkInfo(displayName, languageTag, userId, contactPoint);
            String json = JSONObject.toJSONString(watermarkInfo);
            GlobalSP.getInstance().putString("WATERMARK", json);
            return watermarkInfo;
        }
        // Other processes parse the JSON the main process last wrote. If this yields null,
        // loadWatermarkDrawable hands a null drawable to its callback.
        String cachedJson = GlobalSP.getInstance().getString("WATERMARK");
        WatermarkInfo cachedInfo = (WatermarkInfo) JSONObject.parseObject(cachedJson, WatermarkInfo.class);
        return cachedInfo;
    }

    @Override
    public void showWatermark(final Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, mossHandle, false, 14436, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, mossHandle, false, 14436, new Class[]{Activity.class}, Void.TYPE);
        } else if (getGlobalWatermarkMode() == 0) {
            int mode;
            // An activity implementing IWatermarkable picks its own mode, which only changes
            // alpha: 0 gives 0.1 and anything else gives 0.08. Any other activity gets mode 0.
            if (activity instanceof IWatermarkable) {
                mode = ((IWatermarkable) activity).getWatermarkMode();
            } else {
                mode = 0;
            }
            applyWatermark(activity, R.color.lkui_transparent, mode, new IWatermarkReadyCallback() {
                public static IMoss mossHandle;

                @Override
                public void onWatermarkReady(@Nullable final Drawable drawable) {
                    if (MossProxy.iS(new Object[]{drawable}, this, mossHandle, false, 14454, new Class[]{Drawable.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{drawable}, this, mossHandle, false, 14454, new Class[]{Drawable.class}, Void.TYPE);
                    } else if (drawable != null) {
                        // The decor view is cast to FrameLayout, and its current width and height
                        // become the watermark view's fixed size.
                        final FrameLayout frameLayout = (FrameLayout) activity.getWindow().getDecorView();
                        // Wait for the first layout when the decor view has no size yet.
                        if (frameLayout.getWidth() == 0 && frameLayout.getHeight() == 0) {
                            frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                public static IMoss mossHandle;

                                @Override
                                public void onGlobalLayout() {
                                    if (MossProxy.iS(new Object[0], this, mossHandle, false, 14455, new Class[0], Void.TYPE)) {
                                        MossProxy.aD(new Object[0], this, mossHandle, false, 14455, new Class[0], Void.TYPE);
                                        return;
                                    }
                                    WatermarkServiceImpl.this.addWatermarkView(activity, drawable, frameLayout);
                                    // Unregisters after the first layout pass, so one
                                    // showWatermark call adds the view only once.
                                    frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            });
                        } else {
                            WatermarkServiceImpl.this.addWatermarkView(activity, drawable, frameLayout);
                        }
                    }
                }
            });
        }
    }

    // Removes the current watermark view and adds a fresh one after a short delay.
    @Override
    public void hideWatermark(final Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, mossHandle, false, 14437, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, mossHandle, false, 14437, new Class[]{Activity.class}, Void.TYPE);
        } else if (getGlobalWatermarkMode() == 0) {
            ((FrameLayout) activity.getWindow().getDecorView()).removeView((View) this.activityWatermarkViews.get(activity));
            // The delayed showWatermark builds a new drawable and stores its view in the map,
            // replacing the removed one. If the global mode is no longer 0 by then, nothing is
            // re-added.
            UICallbackExecutor.postOnUiThreadDelayed(new Runnable() {
                public static IMoss mossHandle;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, mossHandle, false, 14456, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossHandle, false, 14456, new Class[0], Void.TYPE);
                        return;
                    }
                    WatermarkServiceImpl.this.showWatermark(activity);
                }
            }, 100);
        }
    }

    @Override
    public void forgetActivity(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, mossHandle, false, 14438, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, mossHandle, false, 14438, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        // Only drops the map's reference; any watermark view already added stays in the decor
        // view.
        this.activityWatermarkViews.remove(activity);
    }

    private void addWatermarkView(Activity activity, @Nullable Drawable drawable, FrameLayout frameLayout) {
        if (MossProxy.iS(new Object[]{activity, drawable, frameLayout}, this, mossHandle, false, 14439, new Class[]{Activity.class, Drawable.class, FrameLayout.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, drawable, frameLayout}, this, mossHandle, false, 14439, new Class[]{Activity.class, Drawable.class, FrameLayout.class}, Void.TYPE);
            return;
        }
        // The drawable arrives asynchronously, so the activity may already be finishing. In that
        // case nothing is added or recorded.
        if (activity.isFinishing()) {
            return;
        }
        // Index -1 appends the view last so it draws above the existing content. Its size is fixed
        // to frameLayout's pixel dimensions at this moment, not MATCH_PARENT.
        View view = new View(activity);
        view.setBackground(drawable);
        ((FrameLayout) activity.getWindow().getDecorView()).addView(view, -1, new FrameLayout.LayoutParams(frameLayout.getWidth(), frameLayout.getHeight()));
        // put replaces any earlier entry, so only the newest view per activity is tracked.
        this.activityWatermarkViews.put(activity, view);
    }

    /**
     * Mode 0 gives 0.1; every other mode value gives 0.08.
     */
    private float getWatermarkAlpha(@IWatermarkable.WatermarkMode int mode) {
        return mode == 0 ? 0.1f : 0.08f;
    }
}
