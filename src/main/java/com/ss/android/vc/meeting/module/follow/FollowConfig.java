/*
 * Holds the mutable state of one document-follow session as public fields that other classes read
 * and write directly, plus three enums for share events, toast scenes and display modes. Type and
 * FollowToastScene carry integer codes: getNumber returns the code, and valueOf or forNumber maps
 * a code back to a constant. The four action strings and TAG are shared constants;
 * FollowMeetingViewControl builds its log tag by appending its class name to TAG.
 */
package com.ss.android.vc.meeting.module.follow;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.EnumInterface;
import com.ss.android.vc.entity.FollowInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public class FollowConfig {
    public static final String SHOW_ACTION = "FloatWindow.Show.Action";
    public static final String HIDE_ACTION = "FloatWindow.Hide.Action";
    public static final String SHOW_DOC_ICON_ACTION = "FloatWindow.ShowDocIcon.Action";
    public static final String HIDE_DOC_ICON_ACTION = "FloatWindow.HideDocIcon.Action";

    public static final String TAG = "FollowLog_";

    public boolean isFollowSharePermanent = true; // 主持人允许持续共享
    public boolean isForceFollow = false; // 主持人跟随所有人
    /**
     * This is the only volatile field here, so a write is visible to other threads without
     * locking. FollowMeetingViewControl.init sets it back to true before it replays followChanged.
     */
    public volatile boolean isFirstEntry = true; // 第一次打开文档
    public boolean isFollow = false; // 用户是否跟随
    public boolean isQuickFollow = false;
    public boolean userSelectedFollow = false; // 用户是否跟随过
    public boolean localForceFollow = false;
    public String mUserName;
    /**
     * Latest follow info. FollowMeetingViewControl writes it on each push with a URL in the normal
     * layout, and reads it in init and openFollowOnStart.
     */
    public FollowInfo mFollowInfo;
    public String  lastStopShareId;
    public String curDocUrl;
    public String docToken;
    /**
     * Starts as UNKNOWN rather than null, so a read before the first event still gets a constant.
     */
    public Type mType = Type.UNKNOWN;
    /**
     * The AtomicBoolean flags can be tested and set from several threads. Destroyed, stopped and
     * paused all start true, so a fresh config reports all three states as set until other code
     * clears them.
     */
    public AtomicBoolean isBusyRinging = new AtomicBoolean( false );
    public AtomicBoolean isDestroyed = new AtomicBoolean( true );
    public AtomicBoolean isStopped = new AtomicBoolean( true );
    public AtomicBoolean isPaused = new AtomicBoolean( true );

    /**
     * Codes 0 to 5 match declaration order, but forNumber maps them through an explicit switch.
     * Reordering or inserting a constant therefore does not change any code.
     */
    public enum Type implements EnumInterface {
        /**
         * 未知
         */
        UNKNOWN(0),
        /**
         * 开始
         */
        START(1),
        /**
         * 结束
         */
        END(2),
        /**
         * 修改历史
         */
        CHANGED(3),
        /**
         * 当前正在进行共享
         */
        DOING(4),
        /**
         * 共享转移
         */
        TRANS(5),
        ;

        public static IMoss changeQuickRedirect;
        private int value;
        Type(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /**
         * This int overload sits beside the enum's built-in valueOf(String). When MossProxy.iS
         * reports a redirect, the result of MossProxy.aD is returned. Otherwise it calls
         * forNumber, so valueOf(6) is null and callers must check.
         */
        public static Type valueOf( final int value) {
            if(MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 38332, new Class[]{Integer.TYPE}, Type.class)){
                return (Type) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 38332, new Class[]{Integer.TYPE}, Type.class);
            }
            return forNumber( value );
        }

        /**
         * @param value The number of the enum to convert; unknown numbers give null.
         */
        public static Type forNumber(final int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return START;
                case 2:
                    return END;
                case 3:
                    return CHANGED;
                case 4:
                    return DOING;
                case 5:
                    return TRANS;
                default:
                    return null;
            }
        }
    }

    /**
     * Unlike Type, an unknown code never yields null, because default returns SCENE_UNKNOWN.
     * SCENE_UNKNOWN's own code -1 has no case of its own. So forNumber(-1) and forNumber(9) both
     * give SCENE_UNKNOWN, and getNumber then returns -1 for either.
     */
    public enum FollowToastScene implements EnumInterface {
        /**
         * 未知
         */
        SCENE_UNKNOWN(-1),
        /**
         * 在离开时能否看到文档
         */
        SCENE_CAN_VIEW_ON_OWN_ORNOT(0),
        /**
         * 更新时是否跟随文档
         */
        SCENE_UPDATE_T0_FOLLOW(1),
        /**
         * 同步位置是同名
         */
        SCENE_SYNC_POSITION_WITH_NAME(2),
        /**
         * 自己是否可以看
         */
        SCENE_CAN_VIEW_BY_SELF(3),
        /**
         * 用户正在分享
         */
        SCENE_SHARING_DOC(4),
        /**
         * 被管理员转移共享
         */
        SCENE_ASSIGN_SHARING_DOC(5),
        ;

        public static IMoss changeQuickRedirect;
        private int value;
        FollowToastScene(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /**
         * Same redirect guard as Type.valueOf. On the unredirected path it delegates to forNumber
         * and so never returns null.
         */
        public static FollowToastScene valueOf( final int value) {
            if(MossProxy.iS(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 38329, new Class[]{Integer.TYPE}, FollowToastScene.class)){
                return (FollowToastScene) MossProxy.aD(new Object[]{new Integer(value)}, null, changeQuickRedirect, true, 38329, new Class[]{Integer.TYPE}, FollowToastScene.class);
            }
            return forNumber( value );
        }

        /**
         * @param value The number of the enum to convert; unknown numbers give SCENE_UNKNOWN.
         */
        public static FollowToastScene forNumber(final int value) {
            switch(value) {
                case 0:
                    return SCENE_CAN_VIEW_ON_OWN_ORNOT;
                case 1:
                    return SCENE_UPDATE_T0_FOLLOW;
                case 2:
                    return SCENE_SYNC_POSITION_WITH_NAME;
                case 3:
                    return SCENE_CAN_VIEW_BY_SELF;
                case 4:
                    return SCENE_SHARING_DOC;
                case 5:
                    return SCENE_ASSIGN_SHARING_DOC;
                default:
                    return SCENE_UNKNOWN;
            }
        }
    }

    /**
     * Unlike the other two enums, it has no numeric code or lookup methods, so its modes are told
     * apart only by constant and ordinal.
     */
    public enum FollowDisplayMode {
        /**
         * 未打开
         */
        NONE,
        /**
         * 在会中
         */
        IN_MEETING,
        /**
         * 在文档中
         */
        IN_DOC,
        /**
         * 在文档中收起状态
         */
        IN_DOC_MIN,
        ;

        public static IMoss changeQuickRedirect;
    }

}
