/*
 * Connects the video chat area to the main tab framework as one tab page. The host asks this page
 * for its tab name, tab view, fragment, title info and page-switch listener. The views, the
 * fragment and the title info are each made lazily on first request and then reused, so repeated
 * calls return the same instance. Tapping the title scrolls the fragment to its header, and the
 * search button opens the search page with a snapshot of the title bar. The switch listener logs a
 * tab click and tells the tab view when it gains or loses selection.
 */
package com.ss.android.vc.meeting.module.tab;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.norriren.meeting.maincore.IFunctionButton;
import com.norriren.meeting.maincore.IMenuController;
import com.norriren.meeting.maincore.ITitleController;
import com.norriren.meeting.maincore.ITitleInfo;
import com.norriren.meeting.maincore.TabPageSpec;
import com.norriren.meeting.neolife.NeoAppStateInfo;
import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.ss.android.util.TransmitHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.meeting.module.tab.main.VideoChatMainTabFragment;
import com.ss.android.vc.statistics.event.VideoChatTabEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频会议的TabPageSpec
 */

public class VideoChatTabPageSpec implements TabPageSpec {

    private final static String TAG = "VideoChatTabPageSpec";
    Context mContext;
    private VideoChatTabView mTabView;
    private VideoChatNavigationTabView mNavigationTabView;
    private VideoChatMainTabFragment mVideoChatMainTabFragment;
    private ITitleInfo mTitleInfo;

    /**
     * This is the name the page reports to the host. On each page switch it is compared with the
     * old and new tab names.
     */
    public static final String TAG_KEY = "videochat";
    /**
     * Key under which the title bar bitmap is stored in TransmitHelper. The same key is also
     * passed to the search page.
     */
    public static final String KEY_PARAM_VIDEOCHAT_SEARCH_TITLE = "key_param_videochat_search_title";
    private IMenuController mMenuController;
    ITitleController mTitleController;

    /**
     * The title controller is handed on to the fragment when the fragment is created. The search
     * button also uses it to get the title bitmap and the bar height.
     */
    public VideoChatTabPageSpec(Context context, IMenuController mainMenuController, ITitleController mTitleController) {
        Logger.i(TAG, "VideoChatTabPageSpec");
        mContext = context;
        mMenuController = mainMenuController;
        this.mTitleController = mTitleController;
    }

    public String getName() {
        return TAG_KEY;
    }

    @Override
    public String getTabName() {
        return getName();
    }

    @Override
    public <T extends View> T getTabView() {
        return getMainTabContent();
    }

    @Override
    public Fragment getTabFragment() {
        return getPageContent();
    }

    @Override
    public void onLoginStatus(boolean success) {
    }

    @Override
    public void onMainLoginStatusChanged(boolean success, NeoMainLoginParam neoMainLoginParam) {
    }

    @Override
    public void onAppStateChanged(@NonNull NeoAppStateInfo oldAppState, @NonNull NeoAppStateInfo newAppState) {
    }

    public void preloadPage() {

    }

    public void reload() {

    }

    /**
     * Creates the fragment only once and wires the title controller into it at that point. Later
     * calls return that same fragment.
     */
    public Fragment getPageContent() {
        Logger.i(TAG, "getPageContent");
        if (mVideoChatMainTabFragment == null) {
            mVideoChatMainTabFragment = new VideoChatMainTabFragment();
            mVideoChatMainTabFragment.setTitleController(mTitleController);
        }
        return mVideoChatMainTabFragment;
    }

    public int getPageLoadStrategy() {
        return 0;
    }

    public int getDrawerMenuLockMode() {
        return 0;
    }

    public void execCommand(Bundle bundle) {

    }

    public boolean handleBackPress() {
return false;    }

    public void destroy() {
        
    }

    public ITitleInfo getTitleInfo() {
        Logger.i(TAG, "getTitleInfo");
        if (mTitleInfo == null) {
            // The tap callback reads the fragment field when it fires, so a tap before
            // getPageContent has created the fragment does nothing.
            mTitleInfo = new VideoChatTitleInfo(() -> {
                if (mVideoChatMainTabFragment != null) {
                    mVideoChatMainTabFragment.scrollToHeader();//滚动到顶部
                }
            });//点击事件
        }
        return mTitleInfo;
    }

    @Override
    public OnPageSwitchListener getPageSwitchListener() {
        return mPageSwitchListener;
    }

    /**
     * The caller picks T and the cast is unchecked. Asking for any type other than
     * VideoChatTabView throws ClassCastException where the result is used.
     */
    public <T extends View> T getMainTabContent() {
        if (mTabView == null) {
            mTabView = new VideoChatTabView(mContext);
        }
        return (T) mTabView;
    }

    public <T extends View> T getNavigationTabContent() {
        if (mNavigationTabView == null) {
            mNavigationTabView = new VideoChatNavigationTabView(mContext);
        }
        return (T) mNavigationTabView;
    }

    /**
     * onPageSwitch runs the before hook and then the after hook. Only the after hook has a body.
     */
    private OnPageSwitchListener mPageSwitchListener = new OnPageSwitchListener() {
        @Override
        public void onPageSwitch(String oldTabName, String newTabName) {
            beforePageSwitch(oldTabName, newTabName);
            afterPageSwitch(oldTabName, newTabName);
        }

        public void beforePageSwitch(String fromPageName, String toPageName) {
        }

        public void afterPageSwitch(String fromPageName, String toPageName) {
            Logger.i(TAG, "afterPageSwitch "+fromPageName+" "+toPageName);
            // Each flag says whether that side of the switch is this page. For example, switching
            // from another tab to videochat gives oldVc false and newVc true.
            boolean oldVc = TextUtils.equals(TAG_KEY, fromPageName);
            boolean newVc = TextUtils.equals(TAG_KEY, toPageName);
            if (newVc) {
                // Tab点击
                VideoChatTabEvent.larkTabClick();
            }
            // The click event is logged before this check, so it is recorded even if the tab view
            // was never created.
            if (mTabView == null) {
                return;
            }
            // Switching from this page to itself sets both flags to true, so neither callback
            // fires.
            if (oldVc && !newVc) {
                mTabView.onTabUnselected();
            }
            if (!oldVc && newVc) {
                mTabView.onTabSelected();
            }
        }
    };

    /**
     * Title data for this page: it is always shown, with normal status, a hidden icon, no selected
     * item and a single search button.
     */
    public class VideoChatTitleInfo implements ITitleInfo {
        private ClickListener mTitleClick;

        private VideoChatTitleInfo(ClickListener titleClick) {
            mTitleClick = titleClick;
        }

        @Override
        public boolean isShow() {
            return true;
        }

        @Override
        public String getName() {
            return mContext.getString(R.string.View_T_CallsAndMeetings);
        }

        @Override
        public Status getStatus() {
            return Status.Normal;
        }

        @Override
        public IconStyle getIconStyle() {
            return IconStyle.Hide;
        }

        @Override
        public List<IFunctionButton> getFunctionButtonList() {
            // Each call builds a new list, and the button builds a new ImageView every time its
            // content view is requested.
            List<IFunctionButton> list = new ArrayList<>();

            list.add(new IFunctionButton() {
                @Override
                public View getContentView() {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setOnClickListener((view) -> {
                        // The bitmap is passed through TransmitHelper under the search title key.
                        // The search page receives only that key, an empty string and the bar
                        // height.
                        Bitmap bitmap = mTitleController.getTitleBitmap();
                        TransmitHelper.getInstance().put(KEY_PARAM_VIDEOCHAT_SEARCH_TITLE, bitmap);
                        VideoChatModuleDependency.getSearchDependency().openSearchMainPageFromVideoChat(mContext, "",
                                KEY_PARAM_VIDEOCHAT_SEARCH_TITLE, mTitleController.getTitleBarHeight());
                    });
                    imageView.setImageResource(R.drawable.icon_top_navigation_search_entrance);
                    return imageView;
                }
            });
            return list;
        }


        @Override
        public SelectedItem getSelectedItem() {
            return null;
        }

        @Override
        public ITitleInfo.ClickListener getClickListener() {
            return mTitleClick;
        }
    }
}
