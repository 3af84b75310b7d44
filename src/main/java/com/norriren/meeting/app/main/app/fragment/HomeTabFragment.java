/*
 * Hosts the home tab: it inflates a layout and fills a container with one of two child fragments,
 * chosen by whether the user is logged in. onCreateView reads the login state once, and
 * onLoginStatusListener swaps the child whenever a new state is reported. Both go through
 * updateHomeChildFragment, which builds a fresh child and replaces the old one.
 * onMainLoginStatusChanged starts a video meeting when a login arrives with the preview-jump
 * parameter. Most methods first ask MossProxy.iS whether to hand the call to MossProxy.aD, and if
 * so they return that result and skip their own body.
 */
package com.norriren.meeting.app.main.app.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.app.main.app.home.HomeBaseFragment;
import com.norriren.meeting.app.main.app.home.HomeLoggedInFragment;
import com.norriren.meeting.app.main.app.home.HomeNotLoggedInFragment;
import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.norriren.meeting.utils.NLog;
import com.ss.android.lark.base.fragment.BaseFragment;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.main.R;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.service.impl.VideoChatService;

import java.util.UUID;

public class HomeTabFragment extends BaseFragment {
    private static final String TAG = "HomeTabFragment";
    // Hotfix redirect; when set, calls may be routed through MossProxy
    public static IMoss changeQuickRedirect;
    private View mRoot;
    /**
     * Child placed most recently by updateHomeChildFragment.
     */
    private HomeBaseFragment mHomeShowFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8024,
                new Class[]{Bundle.class}, void.class)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8024,
                    new Class[]{Bundle.class}, void.class);
            return;
        }
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
        init();
    }


    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8025, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8025, new Class[0], void.class);
            return;
        }
        super.onDestroy();
        Log.i(TAG, "onDestroy");

        uninit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 8026,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this,
                    changeQuickRedirect, false, 8026,
                    new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        mRoot = inflater.inflate(R.layout.tab_home_fragment_layout, container, false);
        // The login state is read only here at view creation; later changes arrive through
        // onLoginStatusListener.
        updateHomeChildFragment(MainModule.getDependency().getLoginDependency().isLogin());
        return mRoot;
    }

    private HomeBaseFragment getHomeChildFragment(boolean isLogged) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object[] argument
        // array, while the Class[] still declares boolean.
        if (MossProxy.iS(new Object[]{new Byte(isLogged ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                8027, new Class[]{boolean.class}, HomeBaseFragment.class)) {
            return (HomeBaseFragment) MossProxy.aD(new Object[]{new Byte(isLogged ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 8027, new Class[]{boolean.class}, HomeBaseFragment.class);
        }
        // A new child is built on every call, so nothing from the previous child survives a
        // switch, even when the login state has not changed.
        return isLogged ? new HomeLoggedInFragment() : new HomeNotLoggedInFragment();
    }

    //更新中间主体显示区域
    private void updateHomeChildFragment(boolean isLogged) {
        if (MossProxy.iS(new Object[]{new Byte(isLogged ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                8028, new Class[]{boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(isLogged ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                    8028, new Class[]{boolean.class}, void.class);
            return;
        }
        mHomeShowFragment = getHomeChildFragment(isLogged);
        // replace removes whatever is in main_fragment_container before adding the new child.
        // commitAllowingStateLoss lets this run even after the host state was saved, but the
        // change may then be lost on restore.
        getFragmentManager().beginTransaction().replace(R.id.main_fragment_container, mHomeShowFragment).commitAllowingStateLoss();
    }

    private void init() {
    }

    private void uninit() {
    }

    // Dispatches super calls on behalf of the hotfix proxy, selected by method signature
    private Object proxySuper52a2(String s, Object[] os) {
        // Picks the super call by the hash of the signature string. One hash runs super.onDestroy,
        // the other runs super.onCreate with os[0] cast to Bundle, and any other string does
        // nothing. Every path returns null.
        int hashCode = s.hashCode();
        if (hashCode != -1965464390) {
            if (hashCode != -151319751) {
                return null;
            }
            super.onCreate((Bundle) os[0]);
            return null;
        }
        super.onDestroy();
        return null;
    }

    /***
     * 登录信息Callback
     * @param isLogin
     */
    public void onLoginStatusListener(boolean isLogin) {
        if (MossProxy.iS(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                8029, new Class[]{boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                    8029, new Class[]{boolean.class}, void.class);
            return;
        }
        Log.i(TAG, "onLoginStatusListener isLogin " + isLogin);
        updateHomeChildFragment(isLogin);
    }

    public void onMainLoginStatusChanged(boolean isLogin, NeoMainLoginParam param) {
        if (MossProxy.iS(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0), param}, this, changeQuickRedirect,
                false, 8030, new Class[]{boolean.class, NeoMainLoginParam.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0), param}, this, changeQuickRedirect,
                    false, 8030, new Class[]{boolean.class, NeoMainLoginParam.class}, void.class);
            return;
        }
        // Nothing happens on logout or on a login with any other parameter.
        if (isLogin) {
            if (param == NeoMainLoginParam.JUMP_PREVIEW) {
                NLog.info("HomeTabFragment", "addLoginStatusCallback JUMP_PREVIEW");

                  // A new random UUID string is passed on each call, so two JUMP_PREVIEW logins
                  // give two launches with different values; the other arguments are fixed
                  // literals.
                  VideoChatService.inst().launchVideoMeeting(getActivity(), "0", MeetingSpaceMetadata.IDType.GROUP_ID, "", "join_meeting", UUID.randomUUID().toString());
            }
        }
    }
}
