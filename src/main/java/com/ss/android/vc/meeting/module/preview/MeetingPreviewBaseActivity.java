/*
 * Base activity for the meeting preview pages. Static launchers start one concrete subclass with
 * an Intent that carries a start source, a numeric preview type and an environment id, and play a
 * bottom-in animation. On creation the activity checks those extras and finishes early if they are
 * invalid; otherwise it builds a presenter through the subclass factory and hands it a
 * ViewDependency. Through that dependency the presenter binds its views, reads the preview type
 * and environment id, and dismisses the page. Lifecycle callbacks, new intents and Enter-key
 * presses are forwarded to the presenter, and touches are held back while it is loading.
 */
package com.ss.android.vc.meeting.module.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import butterknife.ButterKnife;

import com.ss.android.lark.base.watermark.IWatermarkable;
import com.ss.android.lark.desktopmode.utils.DesktopUtil;
import com.ss.android.mvp.IView;
import com.ss.android.vc.R;
import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.ImmersiveUtils;
import com.ss.android.vc.meeting.module.preview.calender.MeetingPreviewCalendarActivity;
import com.ss.android.vc.meeting.module.preview.interview.MeetingPreviewInterviewActivity;
import com.ss.android.vc.meeting.module.preview.launch.MeetingPreviewLaunchActivity;
import com.ss.android.vc.meeting.module.preview.meetingnumber.MeetingPreviewMeetingNumberActivity;
import com.ss.android.vc.meeting.module.preview.normaljoin.MeetingPreviewNormalJoinActivity;
import com.ss.android.vc.meeting.utils.MeetingTipTonePlayer;

import java.util.UUID;

public abstract class MeetingPreviewBaseActivity<MP extends MeetingPreviewBasePresenter> extends BaseActivity implements IWatermarkable {
    /**
     * The start source extra must be nonzero for parseParams to accept the launch, and every
     * launcher below puts 1.
     */
    protected static final String PARAM_START_SOURCE = "param_start_source";
    protected static final String PARAM_PREVIEW_TYPE = "param_preview_type";
    protected static final String PARAM_MEETING_NUMBER = "param_meeting_number";
    protected static final String PARAM_ENV_ID = "param_env_id";
    protected static final String PARAM_MEETING_TITLE = "param_meeting_title";

    private static final String TAG = "MeetingPreviewBaseActivity";

    protected MP mPresenter;
    protected int mPreviewType;
    protected String mEnvId; //环境id
    protected String mMeetingNumber;
    /**
     * Callbacks handed to the presenter in initMvp. isMuteOnEntry and getEnvId dereference
     * mPresenter, so they are only usable once the presenter has been assigned.
     */
    private final ViewDependency mViewDependency = new ViewDependency() {
        @Override
        public void injectView(IView view) {
            // Binds the annotated fields of the given view against this activity's layout, which
            // onCreate sets before initMvp creates the presenter.
            ButterKnife.bind(view, MeetingPreviewBaseActivity.this);
        }

        @Override
        public int getPreviewType() {
            return mPreviewType;
        }

        @Override
        public void dismissPreviewPage() {
            // super.finish is called directly, skipping any finish override in the hierarchy. The
            // exit transition is set right after it so that the page slides out to the bottom.
            MeetingPreviewBaseActivity.super.finish();
            MeetingPreviewBaseActivity.super.overridePendingTransition(0, R.anim.activity_bottom_out);
        }

        @Override
        public boolean isMuteOnEntry() {
            return mPresenter.isMuteOnEntry();
        }

        @Override
        public String getMeetingOrUniqueId() {
            return getMeetingOrUniqueIds();
        }

        @Override
        public String getEnvId() {
            // Returns the presenter's copy, which initMvp sets from mEnvId.
            return mPresenter.getEnvId();
        }
    };

    /**
     * 显示发起会议预览页
     */
    public static void showLaunchPreviewPage(Context context, String chatId, String envId) {
        // An Activity is required because overridePendingTransition is called on it; any other
        // context gets an IllegalArgumentException.
        if (context instanceof Activity) {
            Intent intent = new Intent(context, MeetingPreviewLaunchActivity.class);
            intent.putExtra(PARAM_START_SOURCE, 1);
            // The preview types are 1 for launch, 2 for normal join, 3 for calendar, 4 for
            // interview and 5 for meeting number.
            intent.putExtra(PARAM_PREVIEW_TYPE, 1);
            intent.putExtra("param_launch_chat_id", chatId);
            intent.putExtra(PARAM_ENV_ID, envId);
            context.startActivity(intent);
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.vc_activity_bottom_in, 0);
        } else {
            throw new IllegalArgumentException("Context 必须是一个 Activity");
        }
    }

    /**
     * 显示正常入会预览页
     */
    public static void showJoinPreviewPage(Context context, String meetingTitle, String cardMeetingId,
                                           String calendarMessageId, int calendarMaxCount,
                                           boolean calendarForce, String envId) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, MeetingPreviewNormalJoinActivity.class);
            intent.putExtra(PARAM_START_SOURCE, 1);
            intent.putExtra(PARAM_PREVIEW_TYPE, 2);
            intent.putExtra(PARAM_MEETING_TITLE, meetingTitle);

            intent.putExtra("param_card_meeting_id", cardMeetingId);
            intent.putExtra("param_calendar_message_id", calendarMessageId);
            intent.putExtra("param_calendar_max_count", calendarMaxCount);
            intent.putExtra("param_calendar_force", calendarForce);
            intent.putExtra(PARAM_ENV_ID, envId);
            context.startActivity(intent);
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.vc_activity_bottom_in, 0);
        } else {
            throw new IllegalArgumentException("Context 必须是一个 Activity");
        }
    }

    /**
     * 显示日历入会预览页
     */
    public static void showCalendarJoinPreviewPage(Context context, String meetingTitle, String uniqueId, int entrySource, String envId) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, MeetingPreviewCalendarActivity.class);
            intent.putExtra(PARAM_PREVIEW_TYPE, 3);
            intent.putExtra(PARAM_START_SOURCE, 1);
            intent.putExtra(PARAM_MEETING_TITLE, meetingTitle);
            intent.putExtra("param_calendar_entry_source", entrySource);
            intent.putExtra("param_calendar_unique_id", uniqueId);
            intent.putExtra(PARAM_ENV_ID, envId);
            context.startActivity(intent);
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.vc_activity_bottom_in, 0);
        } else {
            throw new IllegalArgumentException("Context 必须是一个 Activity");
        }
    }

    /**
     * 显示面试入会预览页
     */
    public static void showInterviewJoinPreviewPage(Context context, String interviewId, String interviewRole, String envId) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, MeetingPreviewInterviewActivity.class);
            intent.putExtra(PARAM_PREVIEW_TYPE, 4);
            intent.putExtra(PARAM_START_SOURCE, 1);
            // The interview title comes from a string resource rather than a parameter.
            intent.putExtra(PARAM_MEETING_TITLE, context.getResources().getString(R.string.View_M_VideoInterview));
            intent.putExtra("param_interview_id", interviewId);
            intent.putExtra("param_interview_role", interviewRole);
            intent.putExtra(PARAM_ENV_ID, envId);
            context.startActivity(intent);
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.vc_activity_bottom_in, 0);
        } else {
            throw new IllegalArgumentException("Context 必须是一个 Activity");
        }
    }

    /**
     * 显示会议号入会预览页
     */
    public static void showMeetingNumberPreviewPage(Context context, String meetingNumber, String envId) {
        // The context must be an Activity, since it is cast below to set the transition.
        Intent intent = new Intent(context, MeetingPreviewMeetingNumberActivity.class);
        intent.putExtra(PARAM_PREVIEW_TYPE, 5);
        intent.putExtra(PARAM_START_SOURCE, 1);
        intent.putExtra(PARAM_MEETING_NUMBER, meetingNumber);
        intent.putExtra(PARAM_ENV_ID, envId);
        context.startActivity(intent);
        Activity activity = (Activity) context;
        activity.overridePendingTransition(R.anim.vc_activity_bottom_in, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Immersive mode and the black navigation bar are applied before super.onCreate.
        // setNavigationBarColor only exists from API 21, hence the version check.
        ImmersiveUtils.showImmersivePage(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setNavigationBarColor(Color.BLACK);
        }
        super.onCreate(savedInstanceState);
        // If parsing fails, the method returns before setContentView and initMvp, so mPresenter
        // stays null.
        if (!parseParams(getIntent())) {
            finish();
            return;
        }
        Logger.i(TAG, "【预览页】" + getPreviewPageDesc());
        MeetingTipTonePlayer.init();
        setContentView(R.layout.activity_meeting_preview);
        initMvp();
    }

    /**
     * 初始化 MVP 结构
     */
    public void initMvp() {
        // initMvp can run again, so any existing presenter is destroyed first and only one is ever
        // live.
        if (mPresenter != null) {
            mPresenter.destroy();
            mPresenter = null;
        }
        mPresenter = this.createPresenter(this, mViewDependency);
        // The environment id and meeting number are set before create and startLoadData, so they
        // are available when loading begins.
        mPresenter.setEnvId(mEnvId);
        mPresenter.setMeetingNumber(mMeetingNumber);
        mPresenter.create();
        mPresenter.startLoadData();
    }


    /**
     * 解析请求参数
     */
    public boolean parseParams(Intent intent) {
        // A missing extra reads as 0 and is rejected, so only launches that put a start source get
        // through.
        int startSource = intent.getIntExtra(PARAM_START_SOURCE, 0);
        if (startSource == 0) {
            Logger.e(TAG, "Start activity illegally.");
            return false;
        }

        String extEnvId = intent.getStringExtra(PARAM_ENV_ID);
        // An intent with a null or empty env id gets a fresh random UUID string, for example
        // "3f2a…-…", and the presenter receives that value.
        mEnvId = TextUtils.isEmpty(extEnvId) ? UUID.randomUUID().toString() : extEnvId;//没有就新生成一个
        mMeetingNumber = intent.getStringExtra(PARAM_MEETING_NUMBER);
        // Integer.MIN_VALUE is used only as a "missing" sentinel. Any value that was actually put
        // passes, with no range check.
        mPreviewType = intent.getIntExtra(PARAM_PREVIEW_TYPE, Integer.MIN_VALUE);
        if (mPreviewType == Integer.MIN_VALUE) {
            Logger.e(TAG, "Param error. [type]" + mPreviewType);
            return false;
        }
        // The statistics hook runs only after both checks pass, during onCreate and before the
        // layout is set.
        statisticsAfterPageShow();//做不同预览页面的响应打点
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // While the presenter is loading, touches return false and never reach the views. If
            // anything throws, including a null presenter, the trace is printed and the event is
            // reported as consumed.
            if (mPresenter.isLoading()) {
                return false;
            } else {
                return super.dispatchTouchEvent(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // In desktop mode, an Enter key-down confirms joining and is consumed. The matching key-up
        // and all other keys fall through to the default dispatch.
        if (DesktopUtil.isDesktopMode(this)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    mPresenter.onConfirmJoinClicked();
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Subclasses build their own presenter type, which receives this activity and the shared
     * dependency.
     */
    public abstract MP createPresenter(BaseActivity activity, ViewDependency dependency);

    @Override
    public void onStart() {
        super.onStart();
        Logger.i(TAG, "[onStart]");
        // The presenter is started after the activity, while onStop below stops it before the
        // activity, so the two calls mirror each other.
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        Logger.i(TAG, "[onStop]");
        mPresenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The null check covers pages that finished early in onCreate without creating a
        // presenter.
        if (mPresenter != null) {
            mPresenter.destroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The meeting number is only replaced when a presenter exists; if the new intent lacks the
        // extra, the presenter is given null. setIntent then makes later getIntent calls return
        // the new intent.
        if (mPresenter != null) {
            mMeetingNumber = intent.getStringExtra(PARAM_MEETING_NUMBER);
            Logger.i(TAG, "[onNewIntent] meeting number: " + mMeetingNumber);
            mPresenter.updateMeetingNumber(mMeetingNumber);
        }
        setIntent(intent);
    }

    /**
     * 做打点
     */
    public abstract void statisticsAfterPageShow();

    /**
     * 输出描述
     */
    public abstract String getPreviewPageDesc();

    @Override
    public boolean enableGlobalWatermark() {
        // The global watermark is enabled for every preview page, drawn in the light mode below.
        return true;
    }

    @Override
    public int getWatermarkMode() {
        return WatermarkMode.LIGHT;
    }

    /**
     * 会议号or会议id
     */
    public String getMeetingOrUniqueIds(){
        // Returns an empty string by default, and the ViewDependency passes that value to the
        // presenter unless a subclass overrides this method.
        return "";
    }

}
