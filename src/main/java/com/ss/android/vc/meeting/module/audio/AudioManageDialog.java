/*
 * Bottom-sheet dialog that lets the user choose between the loudspeaker and one other output,
 * whose label and icon follow the current route: receiver, headphones or Bluetooth. It reads the
 * route from MeetingAudioManager when its views are built. It registers itself as that manager's
 * AudioSettingListener in onCreate and unregisters in dismiss, so route changes made while it is
 * open redraw the selection. A tap forwards the choice to the manager and closes the dialog. The
 * manager's callbacks reach updateAudioUI, which posts every view change to the main looper.
 */
package com.ss.android.vc.meeting.module.audio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;

public class AudioManageDialog extends Dialog implements View.OnClickListener, MeetingAudioManager.AudioSettingListener {
    private static final String TAG = AudioManageDialog.class.getSimpleName();
    private View mRootView;
    private RelativeLayout speakerV, otherV;
    private TextView otherText, speakerOutText;
    private ImageView otherView, speakerOutView, speakerOutSelected, otherSelected;
    private MeetingAudioManager mMeetingAudioManager;
    private Activity mActivity;

    public static IMoss changeQuickRedirect;

    public AudioManageDialog(Activity activity, MeetingAudioManager meetingAudioManager) {
        super(activity);
        this.mActivity = activity;
        this.mMeetingAudioManager = meetingAudioManager;
        Logger.i(TAG, "open AudioManageDialog");
    }

    public void show() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37742, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37742, new Class[0], Void.TYPE);
            return;
        }
        super.show();
    }

    public void dismiss() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37743, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37743, new Class[0], Void.TYPE);
            return;
        }
        super.dismiss();
        // Unregisters after closing so the manager stops calling back into this dialog's views;
        // the matching add is in onCreate.
        mMeetingAudioManager.removeAudioSettingListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37744, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37744, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        mRootView = LayoutInflater.from(mActivity).inflate(R.layout.vc_dialog_audio_output_select, null);
        // Asks for far more width than the window offers, so the content stretches across the
        // window's full width.
        mRootView.setMinimumWidth(10000);
        setContentView(mRootView);
        initView();
        // Registering after initView means any callback finds the view fields already assigned.
        mMeetingAudioManager.addAudioSettingListener(this);
    }

    @Override
    public void onStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37745, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37745, new Class[0], Void.TYPE);
            return;
        }
        // Styles the window as a full-width sheet pinned to the bottom edge with zero vertical
        // offset; all of this is skipped when there is no window.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.color.lkui_N700);
            getWindow().setWindowAnimations(R.style.CustomMeetingDialogAnimation);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
            final WindowManager.LayoutParams params = getWindow().getAttributes();
            params.y = 0;
            getWindow().setAttributes(params);
        }
    }

    private void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37746, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37746, new Class[0], Void.TYPE);
            return;
        }
        speakerV = (RelativeLayout)mRootView.findViewById(R.id.speaker_select);
        otherV = (RelativeLayout)mRootView.findViewById(R.id.other);
        otherText = (TextView)mRootView.findViewById(R.id.other_text);
        speakerOutText = (TextView)mRootView.findViewById(R.id.speaker_text);
        otherView = (ImageView)mRootView.findViewById(R.id.other_icon);
        speakerOutView = (ImageView)mRootView.findViewById(R.id.speaker_icon);
        speakerOutSelected = (ImageView)mRootView.findViewById(R.id.speaker_selected);
        otherSelected = (ImageView)mRootView.findViewById(R.id.other_selected);
        // Shows the route the manager reports right now; later changes arrive through the listener
        // callbacks.
        updateAudioUI(mMeetingAudioManager.getType(), mMeetingAudioManager.getIsOutSpeaker());
        speakerV.setOnClickListener(this);
        otherV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 37747, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 37747, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The speaker row always asks for the loudspeaker.
        if (v.getId() == R.id.speaker_select) {
            Logger.i("BluetoothTest", "click speaker");
            mMeetingAudioManager.clickSpeakerOut();
        } else if (v.getId() == R.id.other) {
            Logger.i("BluetoothTest", "click other");
            AudioManager audioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
            // The other row means whatever getType() currently reports: Bluetooth, headphones, or
            // the earpiece for any other type.
            if (mMeetingAudioManager.getType() == MeetingAudioManager.AudioType.Bluetooth) {
                mMeetingAudioManager.clickBluetooth();
            } else if (mMeetingAudioManager.getType() == MeetingAudioManager.AudioType.HeadPhone) {
                mMeetingAudioManager.clickHeadPhone();
            } else {
                mMeetingAudioManager.clickEarpiece();
            }
        }
        // Both rows close the dialog right after forwarding the choice.
        dismiss();
    }

    @Override
    public void onSetEarpiece() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37748, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37748, new Class[0], Void.TYPE);
            return;
        }
        // Earpiece means speaker off and the Default type, so the other row shows the receiver
        // label and is the one checked.
        updateAudioUI(MeetingAudioManager.AudioType.Default, false);
    }

    @Override
    public void onSetOutSpeaker(MeetingAudioManager.AudioType audioType) {
        if (MossProxy.iS(new Object[]{audioType}, this, changeQuickRedirect, false, 37749, new Class[]{MeetingAudioManager.AudioType.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{audioType}, this, changeQuickRedirect, false, 37749, new Class[]{MeetingAudioManager.AudioType.class}, Void.TYPE);
            return;
        }
        // The speaker row is checked, but the type still sets the other row's label; with
        // Bluetooth, for example, the Bluetooth icon stays beside a checked speaker row.
        updateAudioUI(audioType, true);
    }

    @Override
    public void onSetBluetooth() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37750, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37750, new Class[0], Void.TYPE);
            return;
        }
        // Keeps the manager's current speaker state, so switching to Bluetooth while the speaker
        // is on leaves the speaker row checked.
        updateAudioUI(MeetingAudioManager.AudioType.Bluetooth, mMeetingAudioManager.getIsOutSpeaker());
    }

    @Override
    public void onSetHeadPhone() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37751, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37751, new Class[0], Void.TYPE);
            return;
        }
        // Same as the Bluetooth case: only the other row's label changes, and the check mark
        // follows the manager's speaker state.
        updateAudioUI(MeetingAudioManager.AudioType.HeadPhone, mMeetingAudioManager.getIsOutSpeaker());
    }


    private void updateAudioUI(MeetingAudioManager.AudioType type, Boolean isSpeakOn) {
        if (MossProxy.iS(new Object[]{type, isSpeakOn}, this, changeQuickRedirect, false, 37752, new Class[]{MeetingAudioManager.AudioType.class, Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{type, isSpeakOn}, this, changeQuickRedirect, false, 37752, new Class[]{MeetingAudioManager.AudioType.class, Boolean.class}, Void.TYPE);
            return;
        }
        // Posting to the main looper runs the view changes on the UI thread whichever thread
        // called, and they apply on a later loop pass rather than immediately.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MossProxy.iS(new Object[]{isSpeakOn, type}, this, changeQuickRedirect, false, 37753, new Class[]{Boolean.class, MeetingAudioManager.AudioType.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{isSpeakOn, type}, this, changeQuickRedirect, false, 37753, new Class[]{Boolean.class, MeetingAudioManager.AudioType.class}, Void.TYPE);
                return;
            }
            // Exactly one check mark is visible: on the speaker row when isSpeakOn, otherwise on
            // the other row.
            if (isSpeakOn) {
                speakerOutSelected.setVisibility(View.VISIBLE);
                otherSelected.setVisibility(View.GONE);
            } else {
                speakerOutSelected.setVisibility(View.GONE);
                otherSelected.setVisibility(View.VISIBLE);
            }
            // Only the other row's text and icon depend on the type; the speaker row's text and
            // icon are never changed here.
            switch (type) {
                case Default:
                    otherText.setText(R.string.View_G_Receiver);
                    otherView.setImageResource(R.drawable.vc_ic_button_earpiece);
                    break;
                case HeadPhone:
                    otherText.setText(R.string.View_G_Headphones);
                    otherView.setImageResource(R.drawable.vc_ic_button_headphone);
                    break;
                case Bluetooth:
                    otherText.setText(R.string.View_G_Bluetooth);
                    otherView.setImageResource(R.drawable.ic_button_bluetooth);
                    break;
                // Any other type leaves the other row's label and icon as they were.
                default: break;
            }
        });
    }


}
