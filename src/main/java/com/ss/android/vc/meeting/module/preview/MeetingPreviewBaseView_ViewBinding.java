/*
 * Binds the fields of a MeetingPreviewBaseView to child views found in a source view, and later
 * releases them. The constructor runs on the UI thread and fills each field by resource id through
 * ButterKnife's Utils, which fails fast if a required view is missing or has the wrong type.
 * unbind then nulls the same set of fields and drops its own reference to the target, so a binding
 * can be cleared only once.
 */
package com.ss.android.vc.meeting.module.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.ss.android.vc.R;
import com.ss.android.vc.common.widget.MediaButton;
import com.ss.android.vc.common.widget.avatarlist.VcCrescentAvatarListView;
import com.ss.android.vc.meeting.module.single.callingringing.CameraPreviewer;

public class MeetingPreviewBaseView_ViewBinding implements Unbinder {
    /**
     * Static hook object that unbind hands to MossProxy.iS and MossProxy.aD along with its own
     * arguments.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Bound view, non-null from construction until unbind; unbind reads null here as the sign of a
     * repeated call.
     */
    private MeetingPreviewBaseView target;

    @UiThread
    public MeetingPreviewBaseView_ViewBinding(MeetingPreviewBaseView target, View source) {
        this.target = target;

        // Each lookup passes a description naming the field, which goes into the failure message.
        // The AsType variants also cast, so a layout view of another class fails here rather than
        // at first use.
        target.mMeetingTitleContainerVg = Utils.findRequiredViewAsType(source, R.id.vg_meeting_title_container, "field 'mMeetingTitleContainerVg'", ViewGroup.class);
        // Plain findRequiredView is used where the field only needs a View, so no cast is checked.
        target.mCloseImg = Utils.findRequiredView(source, R.id.img_close, "field 'mCloseImg'");
        target.mTitleEv = Utils.findRequiredViewAsType(source, R.id.edit_meeting_title, "field 'mTitleEv'", EditText.class);
        target.mLayoutOp = Utils.findRequiredView(source, R.id.layout_op, "field 'mLayoutOp'");
        target.mAudioContainer = Utils.findRequiredView(source, R.id.container_audio, "field 'mAudioContainer'");
        target.mCameraContainer = Utils.findRequiredView(source, R.id.container_camera, "field 'mCameraContainer'");
        target.mSpeakerContainer = Utils.findRequiredView(source, R.id.container_speaker, "field 'mSpeakerContainer'");
        target.mAudioBtn = Utils.findRequiredViewAsType(source, R.id.btn_audio, "field 'mAudioBtn'", MediaButton.class);
        target.mCameraBtn = Utils.findRequiredViewAsType(source, R.id.btn_camera, "field 'mCameraBtn'", MediaButton.class);
        target.mSpeakerBtn = Utils.findRequiredViewAsType(source, R.id.btn_speaker, "field 'mSpeakerBtn'", MediaButton.class);
        target.mAudioText = Utils.findRequiredViewAsType(source, R.id.txt_audio, "field 'mAudioText'", TextView.class);
        target.mCameraText = Utils.findRequiredViewAsType(source, R.id.txt_camera, "field 'mCameraText'", TextView.class);
        target.mSpeakerText = Utils.findRequiredViewAsType(source, R.id.txt_speaker, "field 'mSpeakerText'", TextView.class);
        target.mMeetingBtn = Utils.findRequiredViewAsType(source, R.id.btn_meeting, "field 'mMeetingBtn'", Button.class);
        target.mLoadingView = Utils.findRequiredView(source, R.id.view_loading, "field 'mLoadingView'");
        target.mCameraPreviewer = Utils.findRequiredViewAsType(source, R.id.calling_preview, "field 'mCameraPreviewer'", CameraPreviewer.class);
        target.mLayoutAvator = Utils.findRequiredView(source, R.id.layout_avator, "field 'mLayoutAvator'");
        target.mBlurBgView = Utils.findRequiredViewAsType(source, R.id.img_blur_bg, "field 'mBlurBgView'", ImageView.class);
        target.mAvatorImg = Utils.findRequiredViewAsType(source, R.id.img_avator, "field 'mAvatorImg'", LKUIRoundedImageView.class);
        target.avatarListView = Utils.findRequiredViewAsType(source, R.id.meeting_preview_crescent_avatar_list, "field 'avatarListView'", VcCrescentAvatarListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // If MossProxy.iS reports this call as intercepted, MossProxy.aD gets the same arguments
        // and id (39796), and the normal clearing below is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39796, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39796, new Class[0], Void.TYPE);
            return;
        }
        MeetingPreviewBaseView target = this.target;
        // A second call, or a call after the target was already released, fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference releases the view from this binding and marks it as unbound for
        // the check above.
        this.target = null;

        // Nulls exactly the fields the constructor set, so the view no longer holds its child
        // views after unbinding.
        target.mMeetingTitleContainerVg = null;
        target.mCloseImg = null;
        target.mTitleEv = null;
        target.mLayoutOp = null;
        target.mAudioContainer = null;
        target.mCameraContainer = null;
        target.mSpeakerContainer = null;
        target.mAudioBtn = null;
        target.mCameraBtn = null;
        target.mSpeakerBtn = null;
        target.mAudioText = null;
        target.mCameraText = null;
        target.mSpeakerText = null;
        target.mMeetingBtn = null;
        target.mLoadingView = null;
        target.mCameraPreviewer = null;
        target.mLayoutAvator = null;
        target.mBlurBgView = null;
        target.mAvatorImg = null;
        target.avatarListView = null;
    }
}
