/*
 * Shows the screen for inviting contacts: a flippable share card, a tip about resetting the QR
 * code or invite link, a load-error view, and two entries that open the local contact list or the
 * search screen. onCreate inflates the layout and gets the InvitationViewModel. initView then
 * looks up the views and wires the card and the tip, and setListener wires the clicks and observes
 * the view model's link state. The observed state decides which of the body, the error view and
 * the reset-tip container are visible, and the card's face or mode decides which reset text the
 * tip shows. Most methods and listeners first call MossProxy.iS, and when it returns true they
 * call MossProxy.aD with the same arguments and skip their own body.
 */
package com.norriren.meeting.contact.invitation;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.widget.tooltip.PointerPopupWindow;
import com.norriren.meeting.contact.R;
import com.norriren.meeting.contact.base.ContactBaseActivity;
import com.norriren.meeting.contact.invitation.view.ShareCardView;
import com.norriren.meeting.contact.localcontact.LocalContactActivity;
import com.norriren.meeting.contact.search.SearchActivity;
import com.norriren.meeting.contact.view.TextAlignImageLayout;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.NeoDensityUtils;
import com.ss.android.lark.ui.CommonTitleBar;
import com.ss.android.lark.widget.listener.OnSingleClickListener;

public class InvitationActivity extends ContactBaseActivity {
    /**
     * Passed to every MossProxy call made by this class and its lambdas, while the anonymous
     * listeners declare their own field of the same name. It is public and static, so all
     * instances share it.
     */
    public static IMoss changeQuickRedirect;

    private static final String TAG = "InvitationActivity";

    private TextAlignImageLayout mQrCodeResetTipLayout;
    private ShareCardView mShareCardView;
    private CommonTitleBar mCommonTitleBar;
    /**
     * Shown by every link state except FETCH_FAILED, and always the opposite of mLoadFailedView.
     */
    private ViewGroup mInvitationBody;
    private ViewGroup mLoadFailedView;
    private ViewGroup mInviteFromContactVg;
    private ViewGroup mInviteBySearchVg;
    /**
     * Assigned in onCreate before setListener runs, because setListener observes its LiveData.
     */
    private InvitationViewModel mInvitationViewModel;
    /**
     * Visible only while the last observed state is REACHED_MAX_COUNT, or until the close button
     * hides it.
     */
    private ViewGroup mInvitationLinkWasResetContainer;
    private ImageView mCloseInvitationLinkWasResetBt;


    public static void launch(Context context) {
        // Same guard as in the other methods: if MossProxy.iS returns true, MossProxy.aD runs and
        // the intent is never started. Each method passes its own integer id.
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 8998, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 8998, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Explicit intent with no extras, because the screen reads no arguments.
        Intent intent = new Intent(context, InvitationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The start and end traces must stay paired, so the early-return branch below sends the
        // closing trace before it returns.
        ActivityAgent.onTrace("com.norriren.meeting.contact.invitation.InvitationActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8999, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8999, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.norriren.meeting.contact.invitation.InvitationActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        // Must come before initView, because the findViewById lookups there need this layout to be
        // inflated.
        setContentView(R.layout.activity_invitation);
        // Scoped to this activity, so the same view model survives configuration changes and its
        // last link state is handed again to the new observer.
        mInvitationViewModel = ViewModelProviders.of(this).get(InvitationViewModel.class);
        initView();
        setListener();
        ActivityAgent.onTrace("com.norriren.meeting.contact.invitation.InvitationActivity", "onCreate", false);
    }

    private void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9000, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9000, new Class[0], Void.TYPE);
            return;
        }
        mCommonTitleBar = findViewById(R.id.view_invitation_title_bar);
        mLoadFailedView = findViewById(R.id.vg_invitation_loading_error);
        mInvitationBody = findViewById(R.id.vg_invitation_body);
        mShareCardView = findViewById(R.id.vg_flip_card);
        mInvitationLinkWasResetContainer = findViewById(R.id.vg_invitation_link_was_reset_tip_container);
        mCloseInvitationLinkWasResetBt = findViewById(R.id.iv_close_link_was_reset_tip_bt);
        mQrCodeResetTipLayout = findViewById(R.id.layout_link_reset_tip);
        mInviteFromContactVg = findViewById(R.id.vg_invite_from_contact);
        mInviteBySearchVg = findViewById(R.id.vg_invite_by_search);

        // Initial text is the QR-code text, the same text updateResetTip(true) sets.
        mQrCodeResetTipLayout.setText(R.string.View_N_ResetQrCodeProtectAccount);
        mQrCodeResetTipLayout.setTextColorRes(R.color.lkui_B500);
        mQrCodeResetTipLayout.setTextSize(14);
        mQrCodeResetTipLayout.setTextGravity(Gravity.START);
        // Tapping the tip's image opens the explanatory popup, anchored to the tapped view.
        mQrCodeResetTipLayout.setImageClickListener(new OnSingleClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSingleClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 9011, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 9011, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                showPop(v);
            }
        });

        // Each flip rewrites the tip text for the face now shown.
        mShareCardView.setOnFlipListener(new ShareCardView.IOnFlipListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onFlip(boolean isFront) {
                // The boolean is boxed as a Byte of 1 or 0, while the declared parameter type
                // stays Boolean.TYPE.
                if (MossProxy.iS(new Object[]{new Byte(isFront ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9012, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Byte(isFront ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9012, new Class[]{Boolean.TYPE}, Void.TYPE);
                } else {
                    updateResetTip(isFront);
                }
            }
        });
         
        // Sent once per initView, so once per activity creation, including recreations after
        // configuration changes.
        NeoHitPointEvent.create().setActionName("display").send("vc_add_contacts_page");
    }

    /**
     * Picks one of two reset texts: true gives the QR-code text and false gives the invite-link
     * text. Flips pass the face shown, and the link-state observer passes isQrMode.
     */
    private void updateResetTip(boolean onFront) {
        if (MossProxy.iS(new Object[]{new Byte(onFront ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9001, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(onFront ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9001, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (onFront) {
            mQrCodeResetTipLayout.setText(R.string.View_N_ResetQrCodeProtectAccount);
        } else {
            mQrCodeResetTipLayout.setText(R.string.View_N_ResetInviteLinkProtectAccount);
        }
    }

    private void setListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9002, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9002, new Class[0], Void.TYPE);
            return;
        }

        // Only hides the container. A later REACHED_MAX_COUNT state shows it again.
        mCloseInvitationLinkWasResetBt.setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9008, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9008, new Class[]{View.class}, Void.TYPE);
                return;
            }
            mInvitationLinkWasResetContainer.setVisibility(View.GONE);
        });

        // Retries loading through the share card. Which of the body and error view is visible is
        // still set only by the link-state observer.
        mLoadFailedView.setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9007, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9007, new Class[]{View.class}, Void.TYPE);
                return;
            }
            NLog.info(TAG, "Reload invitation view");
            mShareCardView.refresh();
        });

        // Invitation link state change listener
        mInvitationViewModel.getInvitationLinkStateLiveData().observe(this, invitationLinkState -> {
            if (MossProxy.iS(new Object[]{invitationLinkState}, this, changeQuickRedirect, false, 9006, new Class[]{InvitationViewModel.InvitationLinkState.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{invitationLinkState}, this, changeQuickRedirect, false, 9006, new Class[]{InvitationViewModel.InvitationLinkState.class}, Void.TYPE);
                return;
            }
            // Three cases. REACHED_MAX_COUNT shows the body and the reset tip. FETCH_FAILED shows
            // only the error view. Anything else, including VALID, RESET and a null value, shows
            // only the body. Each branch sets all three views, so the result never depends on
            // earlier states.
            if (invitationLinkState == InvitationViewModel.InvitationLinkState.REACHED_MAX_COUNT) {
                // Sets the text for the card's current mode before the tip becomes visible.
                updateResetTip(mShareCardView.isQrMode());
                mInvitationLinkWasResetContainer.setVisibility(View.VISIBLE);
                mInvitationBody.setVisibility(View.VISIBLE);
                mLoadFailedView.setVisibility(View.GONE);
            } else if (invitationLinkState == InvitationViewModel.InvitationLinkState.FETCH_FAILED) {
                mInvitationLinkWasResetContainer.setVisibility(View.GONE);
                mLoadFailedView.setVisibility(View.VISIBLE);
                mInvitationBody.setVisibility(View.GONE);
            } else {
                mInvitationLinkWasResetContainer.setVisibility(View.GONE);
                mInvitationBody.setVisibility(View.VISIBLE);
                mLoadFailedView.setVisibility(View.GONE);
            }
        });

        mInviteFromContactVg.setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9005, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9005, new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Logged before navigating, under the same page name as the display event.
            NeoHitPointEvent.create().setActionName("add_from_sys_contacts").send("vc_add_contacts_page");
            startActivity(new Intent(this, LocalContactActivity.class));
        });

        mInviteBySearchVg.setOnClickListener(view -> {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9004, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9004, new Class[]{View.class}, Void.TYPE);
                return;
            }
            NeoHitPointEvent.create().setActionName("add_by_phone_email").send("vc_add_contacts_page");
            // Search opens through its own launch helper, while the local contact list is started
            // directly with an explicit intent.
            SearchActivity.launch(this);
        });
    }

    private void showPop(View view) {
        int hintWidth;
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9003, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9003, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The popup content is 220 dp wide, converted to pixels for the current screen density.
        hintWidth = NeoDensityUtils.dpToPx(220f);
        // Inflated without a parent, so layout_* attributes on the layout's root are ignored. The
        // cast requires that root to be a TextView.
        TextView contentView = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_qr_was_reset_tip, null);
        // An anonymous subclass whose only override passes onContentReady to the superclass. The
        // chain then sets arrow colors and styles, the width, no background dimming and
        // dismiss-on-touch before showing the popup.
        new PointerPopupWindow(view, contentView) {
            public static IMoss changeQuickRedirect;

            @Override
            public void onContentReady(View contentView) {
                if (MossProxy.iS(new Object[]{contentView}, this, changeQuickRedirect, false, 9013, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{contentView}, this, changeQuickRedirect, false, 9013, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                super.onContentReady(contentView);
            }
        }.setArrowColor(R.color.lkui_N900)
                .setArrowBorderColor(R.color.black_alpha_30)
                .setArrowStrokeStyle(6)
                .setArrowShadowStyle(4)
                .setContentWidth(hintWidth)
                .setArrowFillStyle(10)
                .setDimBackground(false)
                .setDismissEnabled(true)
                .show();
    }

    @Override
    public void onResume() {
        // Only wraps the superclass call in a start and end trace. Nothing is reloaded on resume.
        ActivityAgent.onTrace("com.norriren.meeting.contact.invitation.InvitationActivity", "onResume", true);
        super.onResume();
        
        ActivityAgent.onTrace("com.norriren.meeting.contact.invitation.InvitationActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Same trace wrapping as onResume, around the focus change only.
        ActivityAgent.onTrace("com.norriren.meeting.contact.invitation.InvitationActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.norriren.meeting.contact.invitation.InvitationActivity", "onWindowFocusChanged", false);
    }
}
