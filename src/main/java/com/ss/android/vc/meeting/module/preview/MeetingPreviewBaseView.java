/*
 * Drives the shared part of a meeting preview screen, including the mic, camera and speaker
 * toggles, the avatar and blurred background, the editable meeting title and the join and close
 * actions. create() asks the dependency to inject the bound views and then wires every click,
 * focus and layout listener, so it must run before the other methods, and setViewDelegate must
 * come even earlier. Each toggle changes local button state and asks for the matching runtime
 * permission. Join and close go through LegalPrivacyIntercept, which runs joinRunnable or
 * exitRunnable. The mIsLoading flag and the intercept's pre-check together decide whether clicks
 * are accepted.
 */
package com.ss.android.vc.meeting.module.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.desktopmode.utils.DesktopUtil;
import com.ss.android.mvp.IView;
import com.ss.android.util.KeyboardUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.BlurUtils;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCDeviceUtils;
import com.ss.android.vc.common.utils.VCDialogUtils;
import com.ss.android.vc.common.utils.VCImageUtils;
import com.ss.android.vc.common.utils.VCPermissionUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.common.widget.MediaButton;
import com.ss.android.vc.common.widget.avatarlist.VcCrescentAvatarListView;
import com.ss.android.vc.dependency.IVoIpDependency;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.module.audio.MeetingAudioManager;
import com.ss.android.vc.meeting.module.livestream.LegalPrivacyIntercept;
import com.ss.android.vc.meeting.module.livestream.OverseaLegalModel;
import com.ss.android.vc.meeting.module.single.callingringing.CameraPreviewer;
import com.ss.android.vc.service.impl.VideoChatService;
import com.ss.android.vc.statistics.event.MeetingAttendEvent;
import com.ss.android.vc.statistics.event.PreviewPageEvent;

public abstract class MeetingPreviewBaseView<VD extends IVCPreviewBaseContract.IView.Delegate> implements IVCPreviewBaseContract.IView<VD> {

    private static final String TAG = "MeetingPreviewBaseView";
    /**
     * Delay in milliseconds before the camera preview is started or stopped. Two frames at about
     * 16 ms each gives 32.
     */
    private static final int INTERVAL_2_FRAMES = 32;
    /**
     * Must be set before create(), because initView reaches showAvatarView through
     * updateCameraBtnState whenever the camera starts off.
     */
    public VD mViewDelegate;

    protected ViewDependency mDependency;
    protected BaseActivity mActivity;
    @BindView(R.id.calling_preview)
    CameraPreviewer mCameraPreviewer;
    @BindView(R.id.btn_audio)
    MediaButton mAudioBtn;
    @BindView(R.id.container_camera)
    protected View mCameraContainer;
    @BindView(R.id.btn_meeting)
    protected Button mMeetingBtn;
    @BindView(2131428362)
    protected View mCloseImg;
    @BindView(R.id.btn_speaker)
    protected MediaButton mSpeakerBtn;
    @BindView(R.id.btn_camera)
    MediaButton mCameraBtn;
    @BindView(R.id.container_audio)
    protected View mAudioContainer;
    @BindView(R.id.container_speaker)
    protected View mSpeakerContainer;
    @BindView(R.id.layout_op)
    protected View mLayoutOp;
    @BindView(R.id.img_blur_bg)
    ImageView mBlurBgView;
    @BindView(R.id.img_avator)
    LKUIRoundedImageView mAvatorImg;
    @BindView(R.id.layout_avator)
    View mLayoutAvator;
    @BindView(R.id.txt_audio)
    protected TextView mAudioText;
    @BindView(R.id.txt_camera)
    protected TextView mCameraText;
    @BindView(R.id.txt_speaker)
    protected TextView mSpeakerText;
    @BindView(R.id.meeting_preview_crescent_avatar_list)
    protected VcCrescentAvatarListView avatarListView;
    @BindView(R.id.vg_meeting_title_container)
    protected ViewGroup mMeetingTitleContainerVg;
    @BindView(R.id.edit_meeting_title)
    protected EditText mTitleEv;
    @BindView(R.id.view_loading)
    protected View mLoadingView;

    /**
     * Written by the global layout listener and read by the container touch listener to decide
     * whether to hide the keyboard.
     */
    protected boolean mIsKeyboardShowing;
    /**
     * Holds the full, untrimmed title, while the edit field shows a trimmed copy whenever it lacks
     * focus.
     */
    protected String mMeetingTitle = "";
    protected InputMethodManager inputManager;
    /**
     * 会议主题输入框宽度
     */
    private float mMeetingInputWidth;
    /**
     * True between startLoading and endLoading; it switches the join button to its spinner and
     * blocks clicks in the oversea environment.
     */
    private boolean mIsLoading = false;

    /**
     * Joining is refused while a VoIP float icon is shown or a video chat is already running. The
     * toast tells a ringing call apart from an active one, and otherwise the user joins only after
     * record permission is granted.
     */
    protected Runnable joinRunnable = new Runnable() {
        @Override
        public void run() {
            IVoIpDependency voIpDependency = VideoChatModuleDependency.getVoIpDependency();
            if (voIpDependency.isFloatIconShown() || VideoChatService.inst().isOngoing()) {
                Logger.i(TAG, "joinMeeting fail, because current user is busy");
                if (voIpDependency.isRinging() || VideoChatService.inst().isRinging()) {
                    LKUIToast.show(mActivity, R.string.View_G_IncomingCall);
                } else {
                    LKUIToast.show(mActivity, R.string.View_G_CurrentlyInCall);
                }
                return;
            }
            requestPermissionAndGoMeeting();
        }
    };

    /**
     * Logs a "close" attend event with the current button states, hides the keyboard, then asks
     * the dependency to dismiss the page; the intercept also uses it as its exit path.
     */
    protected Runnable exitRunnable = new Runnable() {
        @Override
        public void run() {
            MeetingAttendEvent.sendMeetingAttendEvent("close", isAudioBtnOn(), isCameraBtnOn(), isSpeakerBtnOn(), false, false);
            KeyboardUtils.hideKeyboard(mActivity);
            mDependency.dismissPreviewPage();
        }
    };
    protected LegalPrivacyIntercept legalPrivacyIntercept;

    public MeetingPreviewBaseView(BaseActivity activity, ViewDependency dependency) {
        mActivity = activity;
        mDependency = dependency;
        legalPrivacyIntercept = new LegalPrivacyIntercept(mActivity);
    }

    public void setViewDelegate(VD viewDelegate) {
        mViewDelegate = viewDelegate;
    }

    /**
     * Preview types 3 and 4 key the intercept by unique id, type 5 by meeting number, and every
     * other type by meeting id. injectView must come first, since initView reads the bound fields.
     */
    @Override
    public void create() {
        mDependency.injectView(this);
        initView();
        if (mDependency.getPreviewType() == 3
                || mDependency.getPreviewType() == 4) {
            legalPrivacyIntercept.setUniqueId(mDependency.getMeetingOrUniqueId());
        } else if (mDependency.getPreviewType() == 5) {
            legalPrivacyIntercept.setMeetingNumber(mDependency.getMeetingOrUniqueId());
        } else {
            legalPrivacyIntercept.setMeetingId(mDependency.getMeetingOrUniqueId());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        if (mDependency.getPreviewType() == 5) {
            ((ViewGroup) mMeetingTitleContainerVg.getParent()).removeView(mMeetingTitleContainerVg);
            mTitleEv = null;
        }
        initControlButtonState();

        /*
            收起输入法
         */
        mActivity.findViewById(R.id.view_container).setOnTouchListener((v, event) -> {
            // Returning false lets the touch keep reaching child views; the listener only hides an
            // open keyboard on ACTION_DOWN.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                if (mIsKeyboardShowing) {
                    KeyboardUtils.hideKeyboard(mActivity);
                }
            }
            return false;
        });

        /*
            退出页
         */
        mCloseImg.setOnClickListener(v -> {
            // Every control below starts with this guard, so clicks are dropped during the legal
            // pre-check or while loading.
            if (!canClickViewAfterClickJoin()) {
                return;
            }
            exitRunnable.run();
        });

        /*
            麦克风按钮
         */
        updateAudioBtnState();
        mAudioContainer.setOnClickListener(v -> {
            if (!canClickViewAfterClickJoin()) {
                return;
            }
            // Turning the mic off is immediate. Turning it on is refused under mute-on-entry, and
            // otherwise it becomes on only after record permission is granted.
            if (mAudioBtn.isOn()) {
                mAudioBtn.setOn(false);
                updateAudioBtnState();
            } else {
                if (mDependency.isMuteOnEntry()) {
                    VCToastUtils.showPreviewToast(R.string.View_M_MutedOnEntryPreview);
                    return;
                }
                updateRecordPermission();
            }
        });

        /*
            摄像头按钮
         */
        updateCameraBtnState();
        mCameraContainer.setOnClickListener(v -> {
            if (!canClickViewAfterClickJoin()) {
                return;
            }
            // Turning the camera off also stops the preview and shows the avatar through
            // updateCameraBtnState. Turning it on waits 32 ms and then goes through
            // startCameraPreview, which asks for permission.
            if (mCameraBtn.isOn()) {
                mCameraBtn.setOn(false);
                updateCameraBtnState();
                mViewDelegate.showAvatarView();
            } else {
                mCameraPreviewer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MeetingPreviewBaseView.this.startCameraPreview();
                    }
                }, INTERVAL_2_FRAMES);
            }
        });

        /*
            扩音器按钮
         */
        mSpeakerContainer.setOnClickListener(v -> {
            if (!canClickViewAfterClickJoin()) {
                return;
            }
            MeetingAudioManager audioManager = mViewDelegate.getMeetingAudioManager();
            // The event records the audio route before switchAudio changes it; the new route comes
            // back through onAudioStateChanged.
            PreviewPageEvent.sendClickSpeakerEvent(audioManager.getType(), audioManager.getIsOutSpeaker(), null);
            audioManager.switchAudio();
        });

        /*
            加入会议按钮
         */
        updateMeetingButton();
        mMeetingBtn.setOnClickListener(v -> {
            if (!canClickViewAfterClickJoin()) {
                return;
            }
            onConfirmJoinClicked();
        });

        // 没有摄像头权限时展示头像
        if (!VCPermissionUtils.checkCameraPermission(mActivity)) {
            mViewDelegate.showAvatarView();
        }

        initMeetingInputView();
        // Subclass hook, called after every listener and the title field are set up.
        onViewInited();
    }

    private void initControlButtonState() {
        // When the isGooglePlay environment flag is set, both mic and camera start off; otherwise
        // the buttons keep their layout state.
        if (VideoChatModuleDependency.getDependency().getAppEnvDependency().isGooglePlay()) {
            // Google Play 版本默认关闭麦克风和摄像头
            mAudioBtn.setOn(false);
            mCameraBtn.setOn(false);
        }
    }

    private void updateAudioBtnState() {
        if (mAudioBtn.isOn()) {
            mAudioBtn.setIconImg(R.drawable.ic_preview_microphone_on_selector);
        } else {
            mAudioBtn.setIconImg(R.drawable.ic_preview_microphone_off_selector);
        }
    }

    private void updateCameraBtnState() {
        if (mCameraBtn.isOn()) {
            mCameraBtn.setIconImg(R.drawable.ic_preview_camera_on_selector);
        } else {
            mCameraBtn.setIconImg(R.drawable.ic_preview_camera_off_selector);
            // After 32 ms the preview is stopped on the previewer's queue; the null check covers a
            // previewer that was not bound.
            mViewDelegate.showAvatarView();
            if (mCameraPreviewer != null) {
                mCameraPreviewer.postDelayed(() -> {
                    mCameraPreviewer.onStop();
                }, INTERVAL_2_FRAMES);
            }
        }
    }

    @Override
    public void onGetAvatarDataSuccess(OpenChatter response) {
        if (mAvatorImg == null || mBlurBgView == null) {
            return;
        }
        mLayoutAvator.setVisibility(View.VISIBLE);
        // An empty avatar key loads the bundled guest image; any other key loads the user avatar
        // at 80dp square.
        if (TextUtils.isEmpty(response.getAvatarKey())) {
            Glide.with(VcContextDeps.getAppContext())
                    .load(R.drawable.guest_avatar)
                    .centerCrop()
                    .into(mAvatorImg);
        } else {
            VCImageUtils.loadAvatar(response.getAvatarKey(), ParticipantType.LARK_USER, mAvatorImg,
                    VCCommonUtils.dp2px(80.0), VCCommonUtils.dp2px(80.0));
        }
        // The bitmap fetch and blur run on a worker thread, using the guest participant type when
        // the key is empty. Only the result is posted back to the view's thread, and a null bitmap
        // leaves the background as it was.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Bitmap originAvatar;
                if (!TextUtils.isEmpty(response.getAvatarKey())) {
                    originAvatar = VCImageUtils.getAvatarBitmap(response.getAvatarKey(), ParticipantType.LARK_USER,
                            VCCommonUtils.dp2px(80.0), VCCommonUtils.dp2px(80.0));
                } else {
                    originAvatar = VCImageUtils.getAvatarBitmap(response.getAvatarKey(), ParticipantType.NEO_GUEST_USER,
                            VCCommonUtils.dp2px(80.0), VCCommonUtils.dp2px(80.0));
                }
                if (originAvatar == null) {
                    return;
                }
                Bitmap bitmap = BlurUtils.blur(originAvatar, 5, 5);
                mBlurBgView.post(() -> {
                    mBlurBgView.setImageBitmap(bitmap);
                });
            }
        }.start();
    }

    @Override
    public boolean isAudioBtnOn() {
        return mAudioBtn.isOn();
    }

    @Override
    public boolean isCameraBtnOn() {
        return mCameraBtn.isOn();
    }

    @Override
    public boolean isSpeakerBtnOn() {
        return mSpeakerBtn.isOn();
    }

    @Override
    public void onMeetingInfoUpdate(VideoChat meeting) {
        if (meeting == null) {
            return;
        }
        // Under mute-on-entry with the mic on, the simulated click runs the normal handler and
        // turns the mic off. It passes through the same guard, so it is dropped while clicks are
        // blocked.
        if (mViewDelegate.isMuteOnEntry() && mAudioBtn.isOn()) {
            mAudioContainer.performClick();
        }
        // The server topic is shown trimmed, and an empty topic falls back to the no-title string.
        if (meeting.getVideoChatSettings() != null && mTitleEv != null) {
            String topic = trimInputMeetingTitle(meeting.getVideoChatSettings().getTopic());
            if (!TextUtils.isEmpty(topic)) {
                mTitleEv.setText(topic);
            } else {
                mTitleEv.setText(R.string.View_G_ServerNoTitle);
            }
        }

        if (avatarListView != null) {
            avatarListView.setVisibility(View.VISIBLE);
            avatarListView.setData(meeting.getParticipants());
        }
    }

    /**
     * 截取会议主题，会议主题需要展示为 单行+省略号
     */
    public String trimInputMeetingTitle(String text) {
        // Needs mTitleEv for its paint. Text narrower than mMeetingInputWidth is returned as is;
        // otherwise characters are dropped from the end until the prefix fits the width minus
        // "..." and then "..." is appended. Example: with width 300, text measuring 400 and "..."
        // measuring 30, the prefix shrinks until it measures at most 270. If nothing fits, the
        // result is just "...".
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // 计算字符串长度超过输入框宽度时，截取超出的部分
        Paint paint = mTitleEv.getPaint();
        float textWidth = paint.measureText(text);
        if (textWidth < mMeetingInputWidth) {
            return text;
        }

        int inputLen = text.length();
        float threePointWidth = paint.measureText("...");
        while (inputLen > 0) {
            if (paint.measureText(text, 0, inputLen) <= (mMeetingInputWidth - threePointWidth)) {
                break;
            }
            --inputLen;
        }

        return text.substring(0, inputLen) + "...";
    }

    private void initMeetingInputView() {
        if (mTitleEv == null) {
            return;
        }
        // 桌面模式下不监听布局变化
        if (!DesktopUtil.isDesktopMode(mActivity)) {
            mTitleEv.getViewTreeObserver().addOnGlobalLayoutListener(getGlobalLayoutListener());
        }
        /*
            输入框获焦时，显示完整的会议主题
            输入框失焦时，显示截取后的主题
         */
        mTitleEv.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mTitleEv.setText(mMeetingTitle);
            } else {
                mMeetingTitle = mTitleEv.getText().toString();
                mTitleEv.setText(trimInputMeetingTitle(mMeetingTitle));
            }
        });
        // Set before the intent title is trimmed below, because trimming measures against this
        // width.
        mMeetingInputWidth = VCDeviceUtils.getScreenWidth() - VCCommonUtils.dp2px(32.0);

        String fullTitle = mActivity.getIntent().getStringExtra("param_meeting_title");
        if (!TextUtils.isEmpty(fullTitle)) {
            mMeetingTitle = fullTitle;
        }
        String title = trimInputMeetingTitle(fullTitle);
        // An empty title shows the no-title text except for type 1, where the field stays empty so
        // the user can type one; only type 1 leaves it enabled.
        if (TextUtils.isEmpty(title) && mDependency.getPreviewType() != 1) {
            mTitleEv.setText(R.string.View_G_ServerNoTitle);
        } else {
            mTitleEv.setText(title);
        }
        // 仅预览类型为 1 时允许编辑会议主题
        if (mDependency.getPreviewType() != 1) {
            mTitleEv.setEnabled(false);
        }
    }


    public ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener() {
        // Runs on every layout pass. Example: a 2000 px preview with the visible frame ending at
        // 1200 gives 800, which is over the 200 px threshold, so the control layout is padded up
        // by 800 and the keyboard counts as shown. Anything at or below 200 clears the padding.
        return () -> {
            Rect r = new Rect();
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

            // 可见区域底部与预览高度差超过 200 时视为键盘弹起
            int bottomPadding = mCameraPreviewer.getHeight() - r.bottom;
            if (bottomPadding > 200) {
                mLayoutOp.setPadding(0, 0, 0, bottomPadding);
                onKeyborardStateChanged(true);
            } else {
                mLayoutOp.setPadding(0, 0, 0, 0);
                onKeyborardStateChanged(false);
            }
        };
    }

    public void onKeyborardStateChanged(boolean show) {
        this.mIsKeyboardShowing = show;
        updateAvatorVisibility(show);
    }

    /**
     * Only acts when the camera is off. INVISIBLE keeps the avatar's space while the keyboard is
     * up, and it is shown again when the keyboard closes.
     */
    private void updateAvatorVisibility(boolean keyboardShow) {
        if (keyboardShow) {
            if (!mCameraBtn.isOn()) {
                mAvatorImg.setVisibility(View.INVISIBLE);
            }
        } else {
            if (!mCameraBtn.isOn()) {
                mAvatorImg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAudioStateChanged(MeetingAudioManager.AudioType lastAudioType, boolean isLastOutSpeaker,
                                    MeetingAudioManager.AudioType newAudioType, boolean isNewOutSpeaker,
                                    boolean hasHeadPhoneOn, String bluetoothName) {

        // Posted to the UI thread so it can be called from any thread. Out-speaker wins over every
        // route; otherwise the route type picks the icon and label, and other types leave them
        // unchanged.
        mActivity.runOnUiThread(() -> {
            if (isNewOutSpeaker) {
                mSpeakerBtn.setIconImg(R.drawable.ic_bottom_button_speaker_selector);
                mSpeakerText.setText(R.string.View_VM_Speaker);
            } else {
                switch (newAudioType) {
                    case Default:
                        mSpeakerBtn.setIconImg(R.drawable.ic_bottom_button_earpiece_selector);
                        mSpeakerText.setText(R.string.View_G_Receiver);
                        break;
                    case Bluetooth:
                        mSpeakerBtn.setIconImg(R.drawable.ic_bottom_button_bluetooth_selector);
                        mSpeakerText.setText(R.string.View_G_Bluetooth);
                        break;
                    case HeadPhone:
                        mSpeakerBtn.setIconImg(R.drawable.ic_bottom_button_headphone_selector);
                        mSpeakerText.setText(R.string.View_G_Headphones);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void recoveryState() {
        // endLoading is posted through the button's queue rather than called directly.
        mMeetingBtn.post(() -> {
            endLoading();
        });
    }

    @Override
    public void endLoading() {
        mIsLoading = false;
        updateMeetingButton();
    }

    @Override
    public void startLoading() {
        mIsLoading = true;
        updateMeetingButton();
    }

    private void updateMeetingButton() {
        // The idle text depends on the preview type, with type 1 getting "meet now" and the others
        // "join". Loading shows the spinner and clears the text.
        if (!mIsLoading) {
            mLoadingView.setVisibility(View.GONE);
            mMeetingBtn.setText(mDependency.getPreviewType() == 1 ? R.string.View_M_MeetNow : R.string.View_M_JoinButton);
        } else {
            mLoadingView.setVisibility(View.VISIBLE);
            mMeetingBtn.setText("");
        }
    }

    private void hideAvatarView() {
        mLayoutAvator.setVisibility(View.GONE);
    }

    /**
     * On grant, the preview starts on the previewer's queue, the avatar hides and the button turns
     * on. On denial, or with no previewer, the button turns off and the avatar shows.
     * updateCameraBtnState then sets the icon, and in the off case it also stops the preview.
     */
    final void startCameraPreview() {
        Logger.i(TAG, "[startCameraPreview]");
        VCPermissionUtils.requestCameraPermission(mActivity, (granted) -> {
            Logger.i(TAG, "startCameraPreview: granted = " + granted);
            if (granted && mCameraPreviewer != null) {
                mCameraPreviewer.post(() -> {
                    mCameraPreviewer.onStart();
                });
                hideAvatarView();
                mCameraBtn.setOn(true);
            } else {
                mCameraBtn.setOn(false);
                mViewDelegate.showAvatarView();
            }
            updateCameraBtnState();
        });
    }

    /**
     * Runs on every onStart. The camera permission is asked first, and the mic request is posted
     * after its result so the two requests come one after another. When the camera is off, only
     * the mic is requested, and only if its button is on.
     */
    private void requestPermissionsOnStart() {
        if (mCameraBtn.isOn()) {
            VCPermissionUtils.requestCameraPermission(mActivity, (granted) -> {
                mCameraBtn.setOn(granted);
                if (granted) {
                    startCameraPreview();
                }
                updateCameraBtnState();

                // 摄像头权限处理完后再申请录音权限
                mAudioBtn.post(() -> {
                    if (mAudioBtn.isOn()) {
                        updateRecordPermission();
                    }
                });
            });
        } else if (mAudioBtn.isOn()) {
            updateRecordPermission();
        }
    }

    /**
     * 申请录音权限，并按结果更新麦克风按钮
     */
    private void updateRecordPermission() {
        // The button state follows the grant result, so a denial turns the mic off.
        VCPermissionUtils.requestRecordPermission(mActivity, (granted) -> {
            mAudioBtn.setOn(granted);
            updateAudioBtnState();
        });
    }

    private void requestPermissionAndGoMeeting() {
        // A denial does nothing, so the user stays on the preview and the loading state is left
        // unchanged.
        VCPermissionUtils.requestRecordPermission(mActivity, granted -> {
            if (granted) {
                mViewDelegate.clickGoMeetingBtn();
            }
        });
    }

    public void showKeyBoard(EditText view) {
        view.requestFocus();
        // The InputMethodManager is fetched once and kept for later calls.
        if (inputManager == null) {
            inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputManager.showSoftInput(view, 0);
    }

    /**
     * 点击加入会议时，通过按钮的状态获取当前的入会配置
     */
    @Override
    public String getMeetingConfigForStatistics() {
        String config = "";
        // Maps the camera and mic states to one of four statistics labels: all_open, only_video,
        // only_voice or all_close.
        if (mCameraBtn.isOn() && mAudioBtn.isOn()) {
            config = "all_open";
        } else if (mCameraBtn.isOn() && !mAudioBtn.isOn()) {
            config = "only_video";
        } else if (!mCameraBtn.isOn() && mAudioBtn.isOn()) {
            config = "only_voice";
        } else if (!mCameraBtn.isOn() && !mAudioBtn.isOn()) {
            config = "all_close";
        }
        return config;
    }

    @Override
    public void onStart() {
        requestPermissionsOnStart();
    }

    @Override
    public void onStop() {
        // Stopping the preview is tied to the host's stop; it restarts on the next onStart only
        // through the permission path.
        if (mCameraPreviewer != null) {
            mCameraPreviewer.onStop();
        }
    }

    @Override
    public boolean isLoading() {
        return mIsLoading;
    }

    public boolean canClickViewAfterClickJoin() {
        // Outside the oversea environment clicks are always allowed. Inside it they are blocked
        // during the intercept's pre-check and while loading.
        if (OverseaLegalModel.isOverseaEnv()) {
            if (legalPrivacyIntercept.isPreChecking()) {
                return false;
            }
            return !isLoading();
        } else {
            return true;
        }
    }

    @Override
    public void showAppUpgradeConfirmDialog() {
        // Posted to the main looper so callers on any thread can show the dialog. The decline
        // button has no listener, and the confirm button launches the upgrade and finishes the
        // activity.
        new Handler(Looper.getMainLooper()).post(() ->
                VCDialogUtils.showWithTitleMessage(mActivity,
                        R.string.View_M_UpdateSoftwareTitle, 5,
                        R.string.View_M_UpdateSoftwareInfo,
                        R.string.View_G_NoThanksButton, null,
                        R.string.View_M_GetUpdate, (dialog, which) -> {
                            VideoChatModuleDependency.getAppUpgradeDependency().launchAppUpgrade(mActivity);
                            mActivity.finish();
                        }));
    }

    @Override
    public void dismissPreviewPage() {
        // The camera is released before the page is dismissed.
        if (mCameraPreviewer != null) {
            mCameraPreviewer.onStop();
        }
        mDependency.dismissPreviewPage();
    }

    @Override
    public void onConfirmJoinClicked() {
        // For type 5 the meeting number is set again just before intercepting. The intercept then
        // runs joinRunnable to proceed or exitRunnable to leave, passing the environment id and
        // the Join source.
        if (mDependency.getPreviewType() == 5) {
            legalPrivacyIntercept.setMeetingNumber(mDependency.getMeetingOrUniqueId());
        }
        legalPrivacyIntercept.intercept(joinRunnable, exitRunnable, mDependency.getEnvId(), LegalPrivacyIntercept.Source.Join);
    }

    @Override
    public void onLoadMeetingTitleSuccess(String topic) {
        // The loaded topic is stored and shown in full, without trimming.
        mMeetingTitle = topic;
        mTitleEv.setText(mMeetingTitle);
    }

    @Override
    public void onMeetingInfoLoadFailed() {

    }

    /**
     * Empty hook that subclasses fill in; initView calls it as its last step.
     */
    public void onViewInited() {

    }

    @Override
    public void checkNicknameUpdate() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void updateMeetingNumber(String number) {}
}
