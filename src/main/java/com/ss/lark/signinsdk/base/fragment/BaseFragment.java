/*
 * Reports a page-enter statistics event for any fragment that extends this class.
 * onStatisticsPageEnter reads RouterAnno from the runtime class and passes a non-empty teaName to
 * LoginHitPointHelper.sendV3LoginPageEnter.
 */
package com.ss.lark.signinsdk.base.fragment;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.statistics.IStatisticsPageEnter;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

/**
 * Fragment基类：根据RouterAnno中的teaName上报页面进入事件
 */

public class BaseFragment extends Fragment implements IStatisticsPageEnter {

    public static IMoss changeQuickRedirect;

    @Override
    public void onStatisticsPageEnter() {
        // If MossProxy.iS reports a redirect for this method, MossProxy.aD handles the call and
        // the body below is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45198, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45198, new Class[0], void.class);
            return;
        }
        // getClass() is the concrete subclass, so the annotation must sit on that subclass;
        // without it name stays null and nothing is reported.
        RouterAnno annotation = this.getClass().getAnnotation(RouterAnno.class);
        String name = null;
        if (annotation != null) {
            name = annotation.teaName();
        }
        if (!TextUtils.isEmpty(name)) {
            LoginHitPointHelper.sendV3LoginPageEnter(name);
        }
    }
}
