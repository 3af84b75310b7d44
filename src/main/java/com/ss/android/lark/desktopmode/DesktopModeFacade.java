/*
 * Single entry point of the desktop mode module. It is a lazily created singleton that forwards
 * float window display and container bounds queries to the DesktopModeManager singleton, and
 * stand-alone window launches to StandAloneWindowLauncher. It keeps no state of its own, so its
 * calls need no particular order. Each public method first checks MossProxy with
 * changeQuickRedirect and, when that check is true, hands the call to MossProxy.aD instead of
 * forwarding it.
 */
package com.ss.android.lark.desktopmode;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.desktopmode.app.DesktopCompatFragment;
import com.ss.android.lark.desktopmode.app.DesktopModeManager;
import com.ss.android.lark.desktopmode.base.ContainerType;
import com.ss.android.lark.desktopmode.base.FloatWindowParams;
import com.ss.android.lark.desktopmode.base.StandAloneParam;
import com.ss.android.lark.desktopmode.frame.window.StandAloneWindowLauncher;

/**
 * 桌面模式的Facade类，内部统一集成该模块的入口，外部也通过该类来使用该模块中的子功能
 */
public class DesktopModeFacade {
    public static IMoss changeQuickRedirect;

    /**
     * Unless the call is redirected through MossProxy, returns the one instance held by HOLDER.
     */
    public static DesktopModeFacade getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 12532, new Class[0], DesktopModeFacade.class)) {
            return (DesktopModeFacade) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 12532, new Class[0], DesktopModeFacade.class);
        }
        return HOLDER.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initialises HOLDER, and so creates INSTANCE, only when getInstance
     * first reads its field, and does so once.
     */
    public static final class HOLDER {
        private static final DesktopModeFacade INSTANCE = new DesktopModeFacade();

        private HOLDER() {
        }
    }

    /**
     * Private, so the only instance is the one HOLDER creates.
     */
    private DesktopModeFacade() {
    }

    /**
     * The first fragment only supplies its fragment info id, which is read here and so must not be
     * null. The second fragment is the one shown in the float window. requestCode is passed on unchanged.
     */
    public void showFloatWindow(DesktopCompatFragment fromFragment, DesktopCompatFragment fragment, FloatWindowParams floatWindowParams, int requestCode) {
        if (MossProxy.iS(new Object[]{fromFragment, fragment, floatWindowParams, new Integer(requestCode)}, this, changeQuickRedirect, false, 12542, new Class[]{DesktopCompatFragment.class, DesktopCompatFragment.class, FloatWindowParams.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fromFragment, fragment, floatWindowParams, new Integer(requestCode)}, this, changeQuickRedirect, false, 12542, new Class[]{DesktopCompatFragment.class, DesktopCompatFragment.class, FloatWindowParams.class, Integer.TYPE}, Void.TYPE);
        } else {
            // The argument order differs from this method's: the shown fragment comes first and
            // the caller's info id comes third.
            DesktopModeManager.getInstance().showFloatWindow(fragment, floatWindowParams, fromFragment.getFragmentInfoId(), requestCode);
        }
    }

    public void launchStandAlone(Activity activity, Fragment fragment, StandAloneParam standAloneParam) {
        if (MossProxy.iS(new Object[]{activity, fragment, standAloneParam}, this, changeQuickRedirect, false, 12546, new Class[]{Activity.class, Fragment.class, StandAloneParam.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, fragment, standAloneParam}, this, changeQuickRedirect, false, 12546, new Class[]{Activity.class, Fragment.class, StandAloneParam.class}, Void.TYPE);
        } else {
            // Passes all three arguments unchanged to the static launcher.
            StandAloneWindowLauncher.launchStandAloneWindow(activity, fragment, standAloneParam);
        }
    }

    public Rect getContainerBounds(ContainerType containerType) {
        if (MossProxy.iS(new Object[]{containerType}, this, changeQuickRedirect, false, 12547, new Class[]{ContainerType.class}, Rect.class)) {
            return (Rect) MossProxy.aD(new Object[]{containerType}, this, changeQuickRedirect, false, 12547, new Class[]{ContainerType.class}, Rect.class);
        }
        // Bounds come straight from DesktopModeManager for the given container type, with no
        // caching here.
        return DesktopModeManager.getInstance().getContainerBounds(containerType);
    }
}
