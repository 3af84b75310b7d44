/*
 * Shows the call history with one user in a paged RecyclerView backed by the shared mHisList. The
 * user comes from a serialized ByteviewUser extra that start puts on the intent, and onCreate
 * finishes at once if that extra is missing. Otherwise onCreate builds the views, registers for
 * history-call pushes, requests the first page and fetches the user's name for the title.
 * Scrolling near the end of the list or tapping the load page requests more rows, starting from
 * the sorttime of the last listed item. Pushes merge added and updated calls into mHisList on the
 * main thread and re-sort it, and the title bar buttons open a call menu or the chat with the
 * user.
 */
package com.ss.android.vc.meeting.module.tab.chathistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.base.fragment.BaseFragmentActivity;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.ui.CommonTitleBar;
import com.ss.android.lark.widget.menu.MenuUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.ByteviewUser;
import com.ss.android.vc.entity.UpdateHistoryCalls;
import com.ss.android.vc.entity.VCMeetingAbbrInfo;
import com.ss.android.vc.meeting.module.tab.VcMeetingMenuBuilder;
import com.ss.android.vc.meeting.module.tab.view.VcTabLoadPage;
import com.ss.android.vc.net.push.VideoChatPush;
import com.ss.android.vc.net.service.UserInfoService;
import com.ss.android.vc.net.service.VcBizService;
import com.ss.android.vc.net.service.VideoChatUser;
import com.ss.android.vc.service.VideoChatFeatureGatingConfig;
import com.ss.android.vc.service.impl.VideoChatService;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Serves as the listener for its own title bar buttons and for history-call pushes; the push
 * listener is added in initView and removed in onDestroy.
 */
public class VideoChatHistoryActivity extends BaseFragmentActivity implements ChatHisTitleBarButton.ITitleBarButtonClickListener, VideoChatPush.IPushUpdateHistoryCallListener {
    /**
     * Holds the same text as the literal that start and onCreate use for the extra, so the writer
     * and the reader of the intent agree.
     */
    private static final String KEY_BYTEVIEW_USER = "key_byteview_user";
    private static final String TAG = "VideoChatHistoryActivity@";
    /**
     * Passed to each MossProxy check in this class; when MossProxy.iS returns true, the
     * MossProxy.aD call runs instead of the method's own body.
     */
    public static IMoss changeQuickRedirect;
    private VcTabHistoryAdapter mHistoryAdapter;
    /**
     * This same list instance is handed to the adapter in initView, so adds, removals and sorts
     * done here reach the screen once notifyDataSetChanged is called.
     */
    private List<VcTabHistoryItemModel> mHisList;
    /**
     * Read from the intent in onCreate; once onCreate gets past its null check, every later use of
     * this field sees a non-null value.
     */
    ByteviewUser mByteviewUser;
    private VcTabLoadPage mTabLoadPage;
    private RecyclerView mRv;
    private CommonTitleBar mTitleBar;
    /**
     * Starts as LOADED, and loadData changes it only from that state.
     */
    private ChatHisLoadStatus mLoadStatus;

    /**
     * Load state of the list; loadData acts only while the state is LOADED.
     */
    public enum ChatHisLoadStatus {
        LOADING,
        LOADED,
        LOAD_FINISH;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Puts the user on the intent as a Serializable extra, which onCreate reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, ByteviewUser byteviewUser) {
        if (MossProxy.iS(new Object[]{context, byteviewUser}, (Object)null, changeQuickRedirect, true, 41411, new Class[]{Context.class, ByteviewUser.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, byteviewUser}, (Object)null, changeQuickRedirect, true, 41411, new Class[]{Context.class, ByteviewUser.class}, Void.TYPE);
        } else {
            Intent intent = new Intent(context, VideoChatHistoryActivity.class);
            intent.putExtra("key_byteview_user", byteviewUser);
            context.startActivity(intent);
        }
    }

    /**
     * Creating the list here means initView can give it to the adapter, and the first
     * getReqStartTime call sees an empty list rather than null.
     */
    public VideoChatHistoryActivity() {
        this.mHisList = new LinkedList();
        this.mLoadStatus = ChatHisLoadStatus.LOADED;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The true and false trace calls bracket onCreate, so each exit path below emits its own
        // closing call with false.
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.tab.chathistory.VideoChatHistoryActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 41412, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 41412, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.android.vc.meeting.module.tab.chathistory.VideoChatHistoryActivity", "onCreate", false);
        } else {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.activity_tab_history);
            // Reads the user that start put on the intent; a launch without that extra yields null
            // here.
            this.mByteviewUser = (ByteviewUser)this.getIntent().getSerializableExtra("key_byteview_user");
            // Without a user there is nothing to show, so the activity finishes before initView,
            // and no push listener is registered.
            if (this.mByteviewUser == null) {
                this.finish();
                ActivityAgent.onTrace("com.ss.android.vc.meeting.module.tab.chathistory.VideoChatHistoryActivity", "onCreate", false);
            } else {
                this.initView();
                // For the first request mHisList is still empty, so getReqStartTime returns the
                // synced NTP time instead of an item's sorttime.
                this.loadData(this.getReqStartTime());
                // initView has already assigned mTitleBar, so this callback can set the title to
                // the fetched user's name whenever it arrives.
                UserInfoService.getUserInfoById(this.mByteviewUser.getUserId(), this.mByteviewUser.getParticipantType(), (videoChatUser) -> {
                    if (MossProxy.iS(new Object[]{videoChatUser}, this, changeQuickRedirect, false, 41426, new Class[]{VideoChatUser.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{videoChatUser}, this, changeQuickRedirect, false, 41426, new Class[]{VideoChatUser.class}, Void.TYPE);
                    } else {
                        Logger.i("VideoChatHistoryActivity@", "onGetUserInfo " + videoChatUser);
                        this.mTitleBar.setTitle(videoChatUser.getName());
                    }
                });
                ActivityAgent.onTrace("com.ss.android.vc.meeting.module.tab.chathistory.VideoChatHistoryActivity", "onCreate", false);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41413, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41413, new Class[0], Void.TYPE);
        } else {
            // Unregisters the listener added in initView, so pushes stop reaching this activity
            // after it is destroyed.
            VideoChatPush.getInstance().removePushUpdateHistoryCallsListener(this);
            super.onDestroy();
        }
    }

    private void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41414, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41414, new Class[0], Void.TYPE);
        } else {
            // Paired with the removal in onDestroy; this runs only when onCreate found a user.
            VideoChatPush.getInstance().addPushUpdateHistoryCallsListener(this);
            this.initTitleBar();
            this.mTabLoadPage = (VcTabLoadPage)this.findViewById(R.id.vc_tab_load_tab);
            this.mRv = (RecyclerView)this.findViewById(R.id.tab_history_list);
            this.mRv.setLayoutManager(new LinearLayoutManager(this));
            this.mHistoryAdapter = new VcTabHistoryAdapter();
            // The adapter shares mHisList instead of copying it, so the push handler only has to
            // notify the adapter after changing the list.
            this.mHistoryAdapter.setList(this.mHisList);
            this.mRv.setAdapter(this.mHistoryAdapter);
            this.mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (MossProxy.iS(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 41429, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 41429, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE);
                    } else {
                        // The cast holds because initView installs a LinearLayoutManager before
                        // adding this listener.
                        LinearLayoutManager layoutManager = (LinearLayoutManager)VideoChatHistoryActivity.this.mRv.getLayoutManager();
                        int lastPos = layoutManager.findLastVisibleItemPosition();
                        // Load the next page when fewer than 15 items remain below the last visible one
                        if (VideoChatHistoryActivity.this.mRv.getLayoutManager().getItemCount() - lastPos < 15) {
                            // Example: with 40 items and the last visible position at 30, 40 - 30
                            // = 10 is below 15, so another page is requested from the last item's
                            // sorttime. This check runs on every scroll state change, so repeated
                            // calls rely on loadData's status check.
                            VideoChatHistoryActivity.this.loadData(VideoChatHistoryActivity.this.getReqStartTime());
                        }

                    }
                }
            });
            // Tapping the load page requests data again from the current start time, in the same
            // way the scroll listener does.
            this.mTabLoadPage.setOnClickListener((view) -> {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 41425, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 41425, new Class[]{View.class}, Void.TYPE);
                } else {
                    this.loadData(this.getReqStartTime());
                }
            });
        }
    }

    /**
     * Moves the status from LOADED to LOADING; a call made while the status is LOADING or
     * LOAD_FINISH changes nothing.
     */
    private void loadData(long reqTime) {
        if (this.mLoadStatus == ChatHisLoadStatus.LOADED) {
            this.mLoadStatus = ChatHisLoadStatus.LOADING;
        }
    }

    /**
     * Appends 30 rows with fixed date, time and duration texts to mHisList.
     */
    private void mockData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41415, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41415, new Class[0], Void.TYPE);
        } else {
            for(int i = 0; i < 30; ++i) {
                VcTabHistoryItemModel item = new VcTabHistoryItemModel();
                item.date = "Sat, Sep 14";
                item.time = "2:30PM";
                item.duration = "Missed call";
                this.mHisList.add(item);
            }

        }
    }

    /**
     * The call button is added only when a call feature flag is on, but the chat button is always
     * added; onClick tells the two apart by their drawable id.
     */
    private void initTitleBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41416, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41416, new Class[0], Void.TYPE);
        } else {
            this.mTitleBar = (CommonTitleBar)this.findViewById(R.id.title_bar);
            if (this.isHisCallFg()) {
                // Both buttons have an empty label and this activity as their click listener.
                this.mTitleBar.addAction(new ChatHisTitleBarButton("", R.drawable.tab_his_icon_call, this));
            }

            this.mTitleBar.addAction(new ChatHisTitleBarButton("", R.drawable.tab_his_icon_chat, this));
        }
    }

    /**
     * Returns true when either the video call flag or the voice call flag is enabled.
     */
    private boolean isHisCallFg() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41417, new Class[0], Boolean.TYPE) ? (Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41417, new Class[0], Boolean.TYPE) : VideoChatFeatureGatingConfig.isEnable("byteview.call.android") || VideoChatFeatureGatingConfig.isEnable("byteview.call.voice.android");
    }

    /**
     * Builds the bottom menu for the call button: a voice item first, then a video item, each only
     * when its own flag is on and the builder returns non-null. With neither flag on, the list is
     * empty.
     */
    private List<MenuUtils.DialogItem> getShowList(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 41418, new Class[]{View.class}, List.class)) {
            return (List)MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 41418, new Class[]{View.class}, List.class);
        } else {
            List<MenuUtils.DialogItem> showList = new ArrayList();
            if (VideoChatFeatureGatingConfig.isEnable("byteview.call.voice.android")) {
                MenuUtils.DialogItem toastItem = VcMeetingMenuBuilder.getTitleBarVoiceCallItem(v, () -> {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41424, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41424, new Class[0], Void.TYPE);
                    } else {
                        // Looks up the chatter for the shown user and launches the call only on
                        // success; on failure it only logs.
                        VcBizService.getChatterById(this.mByteviewUser.getUserId(), new IGetDataCallback<OpenChatter>() {
                            public static IMoss changeQuickRedirect;

                            @Override
                            public void onSuccess(OpenChatter chatter) {
                                if (MossProxy.iS(new Object[]{chatter}, this, changeQuickRedirect, false, 41430, new Class[]{OpenChatter.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{chatter}, this, changeQuickRedirect, false, 41430, new Class[]{OpenChatter.class}, Void.TYPE);
                                } else {
                                    Logger.i("VideoChatHistoryActivity@", "getTitleBarVoiceCallItem onSuccess");
                                    // The last argument is true here and false in the video item;
                                    // that is the only argument that differs between the two
                                    // launches.
                                    VideoChatService.inst().launchVideoChat(chatter, VideoChatHistoryActivity.this.mByteviewUser.getUserId(), "meeting_space_call_profile", false, true);
                                }

                            }

                            @Override
                            public void onError(@NonNull ErrorResult errorResult) {
                                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 41431, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 41431, new Class[]{ErrorResult.class}, Void.TYPE);
                                } else {
                                    Logger.i("VideoChatHistoryActivity@", "onError " + errorResult);
                                }

                            }
                        });
                    }
                });
                // A null item from the builder is skipped, so the menu never holds a null entry.
                if (toastItem != null) {
                    showList.add(toastItem);
                }
            }

            if (VideoChatFeatureGatingConfig.isEnable("byteview.call.android")) {
                MenuUtils.DialogItem videoChatItem = VcMeetingMenuBuilder.getTitleBarVideoChatItem(v, () -> {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41423, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41423, new Class[0], Void.TYPE);
                    } else {
                        VcBizService.getChatterById(this.mByteviewUser.getUserId(), new IGetDataCallback<OpenChatter>() {
                            public static IMoss changeQuickRedirect;

                            @Override
                            public void onSuccess(OpenChatter chatter) {
                                if (MossProxy.iS(new Object[]{chatter}, this, changeQuickRedirect, false, 41434, new Class[]{OpenChatter.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{chatter}, this, changeQuickRedirect, false, 41434, new Class[]{OpenChatter.class}, Void.TYPE);
                                } else {
                                    Logger.i("VideoChatHistoryActivity@", "getTitleBarVideoChatItem onSuccess");
                                    // Same launch as the voice item except that the last argument
                                    // is false.
                                    VideoChatService.inst().launchVideoChat(chatter, VideoChatHistoryActivity.this.mByteviewUser.getUserId(), "meeting_space_call_profile", false, false);
                                }

                            }

                            @Override
                            public void onError(@NonNull ErrorResult errorResult) {
                                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 41435, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 41435, new Class[]{ErrorResult.class}, Void.TYPE);
                                } else {
                                    Logger.i("VideoChatHistoryActivity@", "onError " + errorResult);
                                }

                            }
                        });
                    }
                });
                if (videoChatItem != null) {
                    showList.add(videoChatItem);
                }
            }

            return showList;
        }
    }

    @Override
    public void onClick(View view, @DrawableRes int resId) {
        if (MossProxy.iS(new Object[]{view, new Integer(resId)}, this, changeQuickRedirect, false, 41419, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, resId}, this, changeQuickRedirect, false, 41419, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
        } else if (resId == R.drawable.tab_his_icon_call) {
            // The flag is checked again here, so the menu is not shown when both call flags are
            // off, even if the call button was added earlier.
            if (this.isHisCallFg()) {
                MenuUtils.showBottomDialogWithListener(this, this.getShowList(view), true, new android.view.View.OnClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 41438, new Class[]{View.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 41438, new Class[]{View.class}, Void.TYPE);
                        } else {
                            // The menu's own click listener only logs; each item runs its own
                            // callback from getShowList.
                            Logger.i("VideoChatHistoryActivity@", "onClick");
                        }

                    }
                });
            }
        } else if (resId == R.drawable.tab_his_icon_chat) {
            Logger.i("VideoChatHistoryActivity@", "onClick tab_his_icon_chat " + this.mByteviewUser.getUserId());
            // Opens the chat with the shown user, using the tapped view's context.
            VideoChatModuleDependency.getChatDependency().openChatterById(view.getContext(), this.mByteviewUser.getUserId());
        }

    }

    @Override
    public void onPushUpdateHistoryCalls(UpdateHistoryCalls updateHistoryCalls) {
        if (MossProxy.iS(new Object[]{updateHistoryCalls}, this, changeQuickRedirect, false, 41420, new Class[]{UpdateHistoryCalls.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{updateHistoryCalls}, this, changeQuickRedirect, false, 41420, new Class[]{UpdateHistoryCalls.class}, Void.TYPE);
        } else {
            Logger.i("VideoChatHistoryActivity@", "onPushUpdateHistoryMeetings " + updateHistoryCalls.getAddedCalls().size() + " " + updateHistoryCalls.getUpdatedCalls().size());
            (new Handler(Looper.getMainLooper())).post(() -> {
                if (MossProxy.iS(new Object[]{updateHistoryCalls}, this, changeQuickRedirect, false, 41422, new Class[]{UpdateHistoryCalls.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{updateHistoryCalls}, this, changeQuickRedirect, false, 41422, new Class[]{UpdateHistoryCalls.class}, Void.TYPE);
                } else if (updateHistoryCalls.getAddedCalls() != null) {
                    // Collects the added calls that ChatHisUtils.isBelongCall accepts, converted
                    // to list models.
                    List<VcTabHistoryItemModel> tempList = new ArrayList();

                    for (VCMeetingAbbrInfo abbrInfo : updateHistoryCalls.getAddedCalls()) {
                        if (ChatHisUtils.isBelongCall(abbrInfo)) {
                            Logger.i("VideoChatHistoryActivity@", "onPushUpdateHistoryMeetings added " + VcTabHistoryItemModel.toModel(abbrInfo));
                            tempList.add(VcTabHistoryItemModel.toModel(abbrInfo));
                        }
                    }

                    if (tempList.size() > 0) {
                        // Drops pushed items already in the list, as judged by the model's equals.
                        // Example: three accepted calls of which one is already listed leave two
                        // to append.
                        tempList.removeAll(this.mHisList);
                    }

                    // addAll appends at the end, so the sort below is needed to put the new rows
                    // in order.
                    this.mHisList.addAll(tempList);

                    for (VCMeetingAbbrInfo abbrInfo : updateHistoryCalls.getUpdatedCalls().values()) {
                        if (ChatHisUtils.isBelongCall(abbrInfo)) {
                            VcTabHistoryItemModel item = VcTabHistoryItemModel.toModel(abbrInfo);
                            // An updated call replaces its old row only when an equal row is
                            // already listed; updates for calls not on screen are ignored.
                            if (this.mHisList.contains(item)) {
                                this.mHisList.remove(item);
                                Logger.i("VideoChatHistoryActivity@", "onPushUpdateHistoryMeetings updated " + item);
                                // The replacement goes to the end of the list; the sort below
                                // moves it back into place.
                                this.mHisList.add(item);
                            }
                        }
                    }

                    ChatHisUtils.sortHisList(this.mHisList);
                    // The whole list is redrawn because the adds, replacements and sort can change
                    // any position.
                    this.mHistoryAdapter.notifyDataSetChanged();
                }

            });
        }
    }

    private long getReqStartTime() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 41421, new Class[0], Long.TYPE)) {
            return (Long)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 41421, new Class[0], Long.TYPE);
        } else {
            // Returns the sorttime of the last item, so each next page continues from the end of
            // what is shown; an empty list falls back to the synced NTP time. Example: with two
            // rows, the second row's sorttime is used.
            return this.mHisList != null && this.mHisList.size() > 0 ? ((VcTabHistoryItemModel)this.mHisList.get(this.mHisList.size() - 1)).getSorttime() : VideoChatModuleDependency.getSettingDependency().getSyncNtpTimeMillis();
        }
    }

    // Dispatches super calls by the hash of the method name
    private Object proxySuper(String methodName, Object[] args) {
        // Only the onDestroy and onCreate cases call the superclass; any other name returns null
        // without calling it.
        switch(methodName.hashCode()) {
            case -1965464390:
                super.onDestroy();
                return null;
            case -151319751:
                super.onCreate((Bundle)args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onResume() {
        // Only adds trace calls around the superclass onResume.
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.tab.chathistory.VideoChatHistoryActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.tab.chathistory.VideoChatHistoryActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only adds trace calls around the superclass onWindowFocusChanged.
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.tab.chathistory.VideoChatHistoryActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.tab.chathistory.VideoChatHistoryActivity", "onWindowFocusChanged", false);
    }
}
