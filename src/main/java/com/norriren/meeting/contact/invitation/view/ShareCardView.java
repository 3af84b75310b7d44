/*
 * Shows the signed-in user's avatar, name and tenant next to an invitation that appears either as
 * a QR code or as text with a link, and lets the user flip sides, copy, save, share or reset it.
 * The constructor inflates the layout, reads login info, requests the invitation URL and wires the
 * click handlers. The URL response is stored, its state is published to the activity-scoped
 * InvitationViewModel, and the text and QR bitmap are rendered from it. The qrMode flag is set at
 * init and toggled by the flip animation, and it decides which side shows and what the save/copy
 * and share buttons do. Saving or sharing the QR asks for storage permission, fills a separate
 * export card layout, waits for its avatar if needed and captures it as a bitmap, which is either
 * written to disk off the UI thread or passed to Share.
 */
package com.norriren.meeting.contact.invitation.view;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.norriren.component.ui.toast.LKUIToast;
import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.component.avatar.NeoAvatarService;
import com.norriren.meeting.component.net.INeoDataCallback;
import com.norriren.meeting.component.net.NeoBizSender;
import com.norriren.meeting.component.net.NeoErrorResult;
import com.norriren.meeting.component.share.Constants;
import com.norriren.meeting.component.share.Share;
import com.norriren.meeting.contact.ContactModule;
import com.norriren.meeting.contact.R;
import com.norriren.meeting.contact.invitation.InvitationViewModel;
import com.norriren.meeting.contact.utils.BitmapUtils;
import com.norriren.meeting.contact.utils.PermissionUtil;
import com.norriren.meeting.neosp.NeoUserSp;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.NeoAvatarUtils;
import com.norriren.meeting.utils.NeoClipUtils;
import com.norriren.meeting.utils.NeoContextUtils;
import com.norriren.meeting.utils.NeoFileUtil;
import com.norriren.meeting.utils.NeoFileUtils;
import com.ss.android.lark.fastqrcode.util.QRCodeUtil;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.pb.videoconference.v1.GetInvitedURLResponse;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.thread.CoreThreadPool;
import com.ss.android.thread.ThreadUtils;

import java.io.File;

/**
 * A card view which displays current user's avatar, name and info of invitation.
 * <p>
 * This view has two-side appearances, one side displays a QR code, the other displays a invitation link.
 * <p>
 * A button is provide to flip the card.
 */
public class ShareCardView extends FrameLayout {
    /**
     * Single-method callback that receives the captured export card bitmap, so saving and sharing
     * can reuse one capture path.
     */
    public interface Consumer<T> {
        void accept(T value);
    }

    /**
     * Tappable areas that open a confirmation dialog; confirming either one ends in the same
     * resetInvitationLink request.
     */
    private ViewGroup resetQrContainer;
    private ViewGroup resetLinkContainer;

    /**
     * Receives the new side at the end of every updateFlipState call. During construction no
     * listener can be registered yet, so the initial side is not reported.
     */
    public interface IOnFlipListener {
        void onFlip(boolean qrMode);
    }

    public ShareCardView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Construction must happen inside a FragmentActivity, because initViews casts the found
     * activity to FragmentActivity to obtain the view model.
     */
    public ShareCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // If no Activity can be found from the context, initViews returns before inflating
        // anything, and no child views or listeners exist.
        initViews();
    }

    // This view can only be constructed inside of Activity.
    private Activity activity;

    // Card front part
    private View linkToggleButton;

    // Card back part
    private View qrToggleButton;

    /**
     * On-screen card header, filled by bindLoginInfo.
     */
    private LKUIRoundedImageView avatarView;
    private TextView nameView;
    private TextView tenantView;

    /**
     * QR side and link side containers. updateFlipState shows exactly one of them.
     */
    private ViewGroup qrContent;
    private ViewGroup linkContent;

    private ImageView qrImageView;
    private TextView qrTipView;

    private TextView linkTextView;
    private TextView linkTipView;
    private TextView saveOrCopyButton;
    private TextView shareButton;

    // Exported card
    private View exportCardView;
    /**
     * Views of the export card, which is the layout captured into a bitmap for saving and sharing;
     * initExportCard and fillExportCard fill them.
     */
    private ViewGroup exportCardRoot;
    private ViewGroup cardContainer;
    private TextView cardBrandView;
    private ImageView cardAvatarView;
    private TextView cardUsernameView;
    private TextView cardTenantView;
    private ImageView cardQrImageView;
    private TextView cardBottomDescView;

    // True if current side is QR code side
    private boolean qrMode = true;

    // Flip state
    private boolean flipEnabled = true;

    // Invitation link
    private String invitationUrl;

    /**
     * Activity-scoped model that receives the link state (VALID, RESET, REACHED_MAX_COUNT,
     * FETCH_FAILED) and the invitation text.
     */
    private InvitationViewModel viewModel;

    private IOnFlipListener flipListener;

    /**
     * The order matters: the QR-disabled check must come before updateFlipState so the first
     * rendering shows the right side, and every findViewById must finish before the methods below
     * touch those views.
     */
    private void initViews() {
        activity = NeoContextUtils.findActivity(getContext());
        if (activity == null) {
            return;
        }

        // When QR codes are disabled, the card is locked to the link side: updateFlipState then
        // hides both toggle buttons, and toggleFlip returns at once.
        if (ContactModule.getDependency().isQrCodeDisabled()) {
            qrMode = false;
            flipEnabled = false;
        } else {
            qrMode = true;
            flipEnabled = true;
        }

        // View models
        viewModel = ViewModelProviders.of((FragmentActivity) activity)
                .get(InvitationViewModel.class);

        // With attachToRoot true, the layout becomes this FrameLayout's children, so the
        // findViewById calls below search it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_share_card, this, true);

        linkToggleButton = findViewById(R.id.bt_toggle_link_invite);
        qrToggleButton = findViewById(R.id.bt_toggle_qr_invite);

        avatarView = findViewById(R.id.iv_invitation_avatar);
        nameView = findViewById(R.id.tv_invitation_name);
        tenantView = findViewById(R.id.tv_invitation_tenant);

        qrContent = findViewById(R.id.vg_share_qr_content);
        linkContent = findViewById(R.id.vg_share_link_content);

        qrImageView = findViewById(R.id.iv_invitation_qr);
        qrTipView = findViewById(R.id.tv_share_invite_by_qr_tip);
        linkTextView = findViewById(R.id.tv_invitation_link);
        linkTipView = findViewById(R.id.tv_share_invite_by_link_tip);

        // Buttons
        saveOrCopyButton = findViewById(R.id.bt_save_or_copy_invitation_info);
        shareButton = findViewById(R.id.bt_share_invitation_info);

        resetQrContainer = findViewById(R.id.vg_reset_qr_code);
        resetLinkContainer = findViewById(R.id.vg_reset_invitation_link);

        // Texts
        qrTipView.setText(UIHelper.mustacheFormat(R.string.View_N_ShareQrCode, "neoName",
                getAppName()));
        linkTipView.setText(UIHelper.mustacheFormat(R.string.View_N_ShareTheLink, "neoName",
                getAppName()));

        // First rendering of the chosen side and of the save/copy label.
        updateFlipState();

        bindLoginInfo();

        // Asynchronous; the link text and QR image stay as the layout defines them until the
        // response arrives.
        fetchInvitationLink();

        initExportCard();
        bindClickListeners();
    }

    /**
     * Each field is set only when its value is non-empty. The tenant view is only ever made
     * visible here, so its hidden state comes from the layout.
     */
    private void bindLoginInfo() {
        // Load name, tenant and avatar
        LoginInfo loginInfo = ContactModule.getDependency().getLoginInfo();
        if (loginInfo != null) {
            if (!TextUtils.isEmpty(loginInfo.getAvatarKey())) {
                // The on-screen avatar loads at NeoAvatarUtils' size; the export card avatar is
                // loaded with 0, 0 instead.
                NeoAvatarService.loadAvatar(loginInfo.getAvatarKey(),
                        avatarView,
                        NeoAvatarUtils.avatarWidth, NeoAvatarUtils.avatarHeight);
            }
            if (!TextUtils.isEmpty(loginInfo.getUserName())) {
                nameView.setText(loginInfo.getUserName());
            }
            if (!ContactModule.getDependency().isTenantHidden() && !TextUtils.isEmpty(loginInfo.getTenantName())) {
                tenantView.setVisibility(VISIBLE);
                tenantView.setText(loginInfo.getTenantName());
            }
        }
    }

    /**
     * Used as the "neoName" value in every mustache-formatted string in this view.
     */
    private String getAppName() {
        return getResources().getString(R.string.View_N_Meeting);
    }

    /**
     * Looks up the export card views and fills them once. fillExportCard refills them before each
     * capture, because the login info or QR may have changed since.
     */
    private void initExportCard() {
        // Export card
        exportCardView = this.findViewById(R.id.vs_share_card_export);
        exportCardView.setVisibility(VISIBLE);

        exportCardRoot = findViewById(R.id.vg_export_card_root);
        cardContainer = findViewById(R.id.vg_card_container);
        cardBrandView = findViewById(R.id.tv_card_brand_text);
        cardAvatarView = findViewById(R.id.iv_card_avatar);
        cardUsernameView = findViewById(R.id.tv_card_username);
        cardTenantView = findViewById(R.id.tv_card_tenant_text);
        cardQrImageView = findViewById(R.id.iv_card_qr_image);
        cardBottomDescView = findViewById(R.id.tv_card_bottom_desc);

        // Fill in texts.
        cardBrandView.setText(UIHelper.mustacheFormat(R.string.View_N_DownloadFromAppStores,
                "neoName", getAppName()));
        cardBottomDescView.setText(UIHelper.mustacheFormat(R.string.View_N_ScanQRCodeDescription,
                "neoName", getAppName()));

        // Fill in avatar and name.
        LoginInfo loginInfo = ContactModule.getDependency().getLoginInfo();
        // Unlike bindLoginInfo, the name and tenant are filled only when an avatar key exists, so
        // a user without one gets an export card with neither.
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getAvatarKey())) {
            NeoAvatarService.loadAvatar(loginInfo.getAvatarKey(), cardAvatarView, 0, 0);
            cardUsernameView.setText(loginInfo.getUserName());
            if (!ContactModule.getDependency().isTenantHidden() && !TextUtils.isEmpty(loginInfo.getTenantName())) {
                cardTenantView.setVisibility(VISIBLE);
                cardTenantView.setText(loginInfo.getTenantName());
            }
        }
    }

    private void bindClickListeners() {
        // Both toggles flip the card; updateFlipState keeps at most one of them visible.
        qrToggleButton.setOnClickListener(this::onQrToggleClick);
        linkToggleButton.setOnClickListener(this::onLinkToggleClick);
        saveOrCopyButton.setOnClickListener(this::onSaveOrCopyClick);
        shareButton.setOnClickListener(this::onShareClick);

        resetQrContainer.setOnClickListener(this::onResetQrClick);
        resetLinkContainer.setOnClickListener(this::onResetLinkClick);
    }

    // region Buttons

    private void onQrToggleClick(View view) {
        toggleFlip();
    }

    private void onLinkToggleClick(View view) {
        toggleFlip();
    }

    private void onSaveOrCopyClick(View view) {
        // The meaning of this button depends on the side, and updateFlipState sets its label to
        // Save or Copy to match. On the QR side the "save" event is sent when the permission
        // request starts, not when the file is written.
        if (qrMode) {
            requestSaveQrPermission();

            // Statistics
            NeoHitPointEvent.create()
                    .setActionName("save")
                    .send("vc_add_contacts_page");
        } else {
            copyLink();
        }
    }

    private void onShareClick(View view) {
        // The "share_to_other_app" event is sent on either side, even when shareLink returns
        // early.
        shareLink();

        // Statistics
        NeoHitPointEvent.create()
                .setActionName("share_to_other_app")
                .send("vc_add_contacts_page");
    }

    /**
     * The reset event is logged before the dialog opens. Confirming calls resetInvitationLink, and
     * cancelling only logs its own event.
     */
    private void onResetQrClick(View view) {
        // Statistics
        NeoHitPointEvent.create()
                .setActionName("reset_qrcode")
                .send("vc_add_contacts_page");

        new LKUIDialogBuilder<>(getContext())
                .title(R.string.View_N_ResetQrCodeQuestion)
                .titleBold(true)
                .message(R.string.View_N_ResetQrCodeDescription)
                .addActionButton(R.id.lkui_dialog_btn_right, R.string.View_G_ConfirmButton,
                        this::onResetQrConfirmed)
                .addActionButton(R.id.lkui_dialog_btn_left, R.string.View_N_Cancel,
                        ShareCardView::onResetQrCancelled)
                .show();
    }

    private void onResetQrConfirmed(DialogInterface dialog, int which) {
        // Statistics
        NeoHitPointEvent.create()
                .setActionName("confirm")
                .put("from_source", "reset_qrcode_hint")
                .send("vc_add_contacts_page");

        resetInvitationLink();
    }

    /**
     * Static because it touches no view state and only records the cancel event.
     */
    private static void onResetQrCancelled(DialogInterface dialog, int which) {
        // Statistics
        NeoHitPointEvent.create()
                .setActionName("cancel")
                .put("from_source", "reset_qrcode_hint")
                .send("vc_add_contacts_page");
    }

    /**
     * Same reset flow as the QR side, but without statistics events.
     */
    private void onResetLinkClick(View view) {
        new LKUIDialogBuilder<>(getContext())
                .title(R.string.View_N_GenerateNewInviteLinkQuestion)
                .titleBold(true)
                .message(R.string.View_N_GenerateNewInviteLinkDescription)
                .addActionButton(R.id.lkui_dialog_btn_right, R.string.View_G_ConfirmButton,
                        this::onResetLinkConfirmed)
                .addActionButton(R.id.lkui_dialog_btn_left, R.string.View_N_Cancel,
                        null)
                .show();
    }

    private void onResetLinkConfirmed(DialogInterface dialog, int which) {
        resetInvitationLink();
    }

    // endregion

    private void toggleFlip() {
        // Set false at init when QR codes are disabled. Flipping is then a no-op.
        if (!flipEnabled) {
            return;
        }

        // qrMode changes before the animation runs, so isQrMode and the button handlers already
        // see the new side during the 150 ms shrink, while the old content is still drawn.
        qrMode = !qrMode;

        // A two-stage flip: scaleX goes to 0 over 150 ms while accelerating, flipBack swaps the
        // content at zero width, then scaleX grows back to 1 over 150 ms, about 300 ms in total.
        // This view is disabled between start and end.
        this.animate()
                .scaleX(0)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(150)
                .withStartAction(this::disableInteraction)
                .withEndAction(this::flipBack)
                .start();
    }

    private void disableInteraction() {
        this.setEnabled(false);
    }

    /**
     * Runs at zero width, so the content swap in updateFlipState is never seen half-drawn.
     */
    private void flipBack() {
        updateFlipState();

        this.animate().scaleX(1)
                .setDuration(150)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(this::enableInteraction)
                .start();
    }

    private void enableInteraction() {
        this.setEnabled(true);
    }

    /**
     * Call when card flipped, update buttons.
     */
    private void updateFlipState() {
        // QR side: the link toggle, QR content and Save label are shown. Link side: the QR toggle,
        // link content and Copy label are shown. Whenever flipEnabled is false, both toggles are
        // GONE.
        if (qrMode) {
            qrToggleButton.setVisibility(GONE);
            if (flipEnabled) {
                linkToggleButton.setVisibility(VISIBLE);
            } else {
                linkToggleButton.setVisibility(GONE);
            }
            qrContent.setVisibility(VISIBLE);
            linkContent.setVisibility(GONE);

            saveOrCopyButton.setText(R.string.View_M_Save);
        } else {
            if (flipEnabled) {
                qrToggleButton.setVisibility(VISIBLE);
            } else {
                qrToggleButton.setVisibility(GONE);
            }
            linkToggleButton.setVisibility(GONE);
            qrContent.setVisibility(GONE);
            linkContent.setVisibility(VISIBLE);

            saveOrCopyButton.setText(R.string.View_G_Copy);
        }

        // Called after every state update, whether it comes from the flip animation or from init.
        if (flipListener != null) {
            flipListener.onFlip(qrMode);
        }
    }

    public void setOnFlipListener(IOnFlipListener listener) {
        flipListener = listener;
    }

    /**
     * Already returns the new side during the first half of a flip animation.
     */
    public boolean isQrMode() {
        return qrMode;
    }

    /**
     * Reloads the header and re-requests the URL. The flip state and export card are not rebuilt
     * here; fillExportCard refreshes the card before each capture.
     */
    public void refresh() {
        bindLoginInfo();
        fetchInvitationLink();
    }

    // region Saving to local gallery

    /**
     * Encode the QR card and save to gallery.
     */
    private void requestSaveQrPermission() {
        // The result arrives asynchronously in onSaveQrPermissionResult.
        PermissionUtil.INSTANCE.requestStoragePermission(activity, this::onSaveQrPermissionResult);
    }

    /**
     * Callback of permission request.
     */
    private void onSaveQrPermissionResult(boolean granted) {
        if (granted) {
            // Uses the same capture path as sharing, but the bitmap goes to disk instead of to
            // Share.
            captureCardBitmap(new Consumer<Bitmap>() {
                @Override
                public void accept(Bitmap bitmap) {
                    saveQrBitmap(bitmap);
                }
            });
        } else {
            LKUIToast.show(getContext(), R.string.View_N_CouldNotSaveQrCode);
        }
    }

    /**
     * Save QR code bitmap to device.
     */
    private void saveQrBitmap(Bitmap bitmap) {
        // A missing or recycled bitmap can't be encoded, so the same failure toast is shown as for
        // a denied permission.
        if (bitmap == null || bitmap.isRecycled()) {
            LKUIToast.show(getContext(), R.string.View_N_CouldNotSaveQrCode);
            return;
        }

        // Save bitmap to file
        String savePath = NeoFileUtil.getSaveDir(NeoAppContext.getAppBaseContext()
                .getApplicationContext());
        // Writing the file runs on a background executor. writeBitmapToFile then posts its result
        // back to the UI thread for the toast.
        CoreThreadPool.getInstance().getBackgroundExecutor().execute(() ->
                writeBitmapToFile(bitmap, savePath));
    }

    private void writeBitmapToFile(Bitmap bitmap, String savePath) {
        // A null file from saveBitmap is what onQrFileSaved treats as failure.
        File file = BitmapUtils.saveBitmap(bitmap, savePath);
        ThreadUtils.runOnUIThread(() -> onQrFileSaved(file));
    }

    private void onQrFileSaved(File file) {
        if (file == null) {
            LKUIToast.show(getContext(), R.string.View_N_CouldNotSaveQrCode);
        } else {
            // On success, the absolute path of the saved file is passed to
            // NeoFileUtils.notifyGallery along with the success toast.
            LKUIToast.show(getContext(), R.string.View_N_SavedToAlbum);
            NeoFileUtils.notifyGallery(NeoAppContext.getAppBaseContext().getApplicationContext(),
                    file.getAbsolutePath());
        }
    }

    /**
     * fillExportCard must run first, because it starts the card avatar load and copies the QR
     * drawable the capture needs. If the card avatar is not ready, the on-screen avatar's bitmap
     * is borrowed. Without an avatar key the card is captured at once. Polling is used only when
     * neither avatar is ready yet.
     */
    private void captureCardBitmap(Consumer<Bitmap> consumer) {
        fillExportCard();
        // Wait for avatar load finish
        if (isAvatarLoaded(cardAvatarView)) {
            // The card's own avatar is already a bitmap, so the capture happens synchronously in
            // this call.
            consumer.accept(BitmapUtils.createBitmapFromView(exportCardRoot));
        } else if (isAvatarLoaded(avatarView)) {
            NLog.info("ShareCardView", "using showing card avatar.");
            // The same drawable instance is now set in both image views, so the capture doesn't
            // wait for a second load.
            cardAvatarView.setImageDrawable(avatarView.getDrawable());
            consumer.accept(BitmapUtils.createBitmapFromView(exportCardRoot));
        } else if (!hasAvatarKey()) {
            consumer.accept(BitmapUtils.createBitmapFromView(exportCardRoot));
        } else {
            // With 10 tries at 500 ms each, the capture happens at most about 5 seconds later.
            NLog.info("ShareCardView", "waiting avatar loaded...");
            // Wait for avatar to show.
            waitAvatarThenCapture(consumer, 10);
        }
    }

    /**
     * Polls every 500 ms on this view's handler, at most tries times, until cardAvatarView holds a
     * BitmapDrawable; an avatar that fails to load is left out of the card. The consumer then runs
     * once, from that later post rather than from the calling stack.
     */
    private void waitAvatarThenCapture(Consumer<Bitmap> consumer, int tries) {
        // Before avatar load finish, cardAvatarView won't change it
        // background bitmap, so if current avatar view has bitmap,
        // avatar load finished.
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Starting from 10, runs with tries 10 down to 2 recurse while the avatar is not
                // loaded. The run with tries 1 captures regardless, so the consumer is always
                // called once this poll starts.
                if (isAvatarLoaded(cardAvatarView) || tries <= 1) {
                    NLog.info("ShareCardView", "avatar loaded.");
                    // Avatar is loaded.
                    consumer.accept(BitmapUtils.createBitmapFromView(exportCardRoot));
                } else {
                    waitAvatarThenCapture(consumer, tries - 1);
                }
            }
        }, 500);
    }

    /**
     * Reads the login info afresh, so the answer follows the current login rather than the one
     * seen at init.
     */
    private boolean hasAvatarKey() {
        LoginInfo loginInfo = ContactModule.getDependency().getLoginInfo();
        return loginInfo != null && !TextUtils.isEmpty(loginInfo.getAvatarKey());
    }

    /**
     * Only a BitmapDrawable counts as loaded; a null drawable or one of any other type is treated
     * as still pending.
     */
    private boolean isAvatarLoaded(ImageView imageView) {
        return imageView != null &&
                imageView.getDrawable() != null &&
                imageView.getDrawable() instanceof BitmapDrawable;
    }

    // endregion

    // region Invitation URL

    private void fetchInvitationLink() {
        // Request for invitation url
        NeoBizSender.requestInvitationUrl()
                .start(new INeoDataCallback<GetInvitedURLResponse>() {
                    @Override
                    public void onSuccess(GetInvitedURLResponse data) {
                        NLog.info("ShareCardView", "request invitation url success");
                        // The response is handled the same way as a reset response.
                        handleInvitationUrlResponse(data);
                    }

                    @Override
                    public void onError(@Nullable NeoErrorResult errorResult) {
                        // On failure only the FETCH_FAILED state is published. invitationUrl, the
                        // link text and the QR keep their earlier values.
                        NLog.error("ShareCardView", "request invitation url failed");
                        if (viewModel != null) {
                            viewModel.setInvitationLinkStateLiveData(
                                    InvitationViewModel.InvitationLinkState.FETCH_FAILED);
                        }
                    }
                });
    }

    /**
     * The full text is the mustache template, a newline, then the URL. That text goes to the view
     * model, to the link view and from there to copy and text share, while the QR gets only the
     * URL.
     */
    private void showInvitationText(String url) {
        String baseText = UIHelper.mustacheFormat(R.string.View_N_InvitationTemplate,
                "neoName", getAppName());

        String invitationText = baseText + "\n" + url;

        if (viewModel != null) {
            viewModel.setInvitationText(invitationText);
        }

        linkTextView.setText(invitationText);
        // The QR is rebuilt whenever the text is, so both sides always show the same URL.
        generateQrCode(qrImageView, url);
    }

    private void resetInvitationLink() {
        // A reset needs a known URL to send. Before the first fetch succeeds, the reset is only
        // logged and nothing is requested.
        if (TextUtils.isEmpty(invitationUrl)) {
            NLog.info("ShareCardView",
                    "want to reset invitation url but current invitation url is empty");
            return;
        }

        // The current URL is sent to the server, and the reply is handled like a fresh fetch.
        NeoBizSender.resetInvitationUrl(invitationUrl)
                .start(new INeoDataCallback<GetInvitedURLResponse>() {
                    @Override
                    public void onSuccess(GetInvitedURLResponse data) {
                        NLog.info("ShareCardView", "reset invitation url success");
                        handleInvitationUrlResponse(data);
                    }

                    @Override
                    public void onError(@Nullable NeoErrorResult errorResult) {
                        NLog.error("ShareCardView", "reset invitation url failed");
                        if (viewModel != null) {
                            viewModel.setInvitationLinkStateLiveData(
                                    InvitationViewModel.InvitationLinkState.FETCH_FAILED);
                        }
                    }
                });
    }

    private void handleInvitationUrlResponse(GetInvitedURLResponse response) {
        // The URL is stored in the field and in NeoUserSp before the state switch, so later resets
        // send this URL.
        invitationUrl = response.invitedURL;
        NeoUserSp.putString("user_invitation_link_url", invitationUrl);
        switch (response.reason) {
            case VALID:
                NLog.info("ShareCardView", "GetInvitedURLResponse success, url is VALID");
                setLiveDataLinkState(InvitationViewModel.InvitationLinkState.VALID);
                break;
            case RESET:
                NLog.info("ShareCardView", "GetInvitedURLResponse success, url was RESET");
                setLiveDataLinkState(InvitationViewModel.InvitationLinkState.RESET);
                break;
            case REACHED_MAX_COUNT:
                NLog.info("ShareCardView",
                        "GetInvitedURLResponse success, url was REACHED_MAX_COUNT");
                setLiveDataLinkState(InvitationViewModel.InvitationLinkState.REACHED_MAX_COUNT);
                break;
            // Any other reason publishes no state, but the URL is still rendered below.
            default:
                break;
        }
        // Runs for every reason, including REACHED_MAX_COUNT.
        showInvitationText(invitationUrl);
    }

    private void setLiveDataLinkState(InvitationViewModel.InvitationLinkState linkState) {
        if (viewModel != null) {
            viewModel.setInvitationLinkStateLiveData(linkState);
        }
    }

    private void generateQrCode(ImageView image, String url) {
        // The QR encodes the URL with "?from=qrcode" appended, while the copied and shared text
        // carries the bare URL.
        final String qrUrl = url + "?from=qrcode";
        CoreThreadPool.getInstance().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Produces a square bitmap whose sides equal the image view's current width, read
                // on the background thread.
                Bitmap bitmap = QRCodeUtil.createQRCode(qrUrl, image.getWidth(), image.getWidth(), 0);
                // A null bitmap leaves the previous QR image in place, with no message.
                if (bitmap != null) {
                    // ImageView is updated on the UI thread, so the bitmap is posted back there.
                    ThreadUtils.runOnUIThread(() -> setQrBitmap(image, bitmap));
                }
            }

            private void setQrBitmap(ImageView image, Bitmap bitmap) {
                image.setImageBitmap(bitmap);
            }
        });
    }

    // endregion

    private void fillExportCard() {
        // Restarts the card avatar load on each capture; captureCardBitmap then checks whether it
        // is already a bitmap or must be borrowed or polled.
        LoginInfo loginInfo = ContactModule.getDependency().getLoginInfo();
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getAvatarKey())) {
            NeoAvatarService.loadAvatar(loginInfo.getAvatarKey(), cardAvatarView, 0, 0);
            cardUsernameView.setText(loginInfo.getUserName());
            if (!ContactModule.getDependency().isTenantHidden() && !TextUtils.isEmpty(loginInfo.getTenantName())) {
                cardTenantView.setVisibility(VISIBLE);
                cardTenantView.setText(loginInfo.getTenantName());
            }
        }

        // The export card shows the same drawable instance as the on-screen QR. If no QR has been
        // generated yet, the card keeps its previous image.
        if (qrImageView.getDrawable() != null) {
            cardQrImageView.setImageDrawable(qrImageView.getDrawable());
        }
    }

    // Back part

    /**
     * Copy invite link.
     */
    private void copyLink() {
        // Statistics
        NeoHitPointEvent.create()
                .setActionName("copy_link")
                .send("vc_add_contacts_page");

        // Copies the whole invitation text, template plus URL, as it currently appears in
        // linkTextView.
        NeoClipUtils.copyToClipboard("invitation", linkTextView.getText().toString());
        LKUIToast.show(getContext(), R.string.View_N_CopiedToClipboard);
    }

    /**
     * Export and share invitation content.
     */
    private void shareLink() {
        // On the QR side the card image is shared after permission is granted. On the link side
        // the invitation text goes to the system share, and only when it is non-empty. The
        // "share_link" event is sent only on the link path, in addition to onShareClick's event.
        if (qrMode) {
            if (activity == null) {
                return;
            }

            PermissionUtil.INSTANCE.requestStoragePermission(activity, this::onShareCardPermissionResult);
        } else {
            if (activity == null || TextUtils.isEmpty(linkTextView.getText())) {
                return;
            }

            // Statistics
            NeoHitPointEvent.create()
                    .setActionName("share_link")
                    .send("vc_add_contacts_page");

            Share.shareTextBySystem(activity, linkTextView.getText().toString(), Constants.SHARE_SOURCE_INVITATION);
        }
    }

    /**
     * A denied permission shows the same could-not-save toast as the save flow, even though this
     * path shares.
     */
    private void onShareCardPermissionResult(boolean granted) {
        if (granted) {
            captureCardBitmap(new Consumer<Bitmap>() {
                @Override
                public void accept(Bitmap bitmap) {
                    Share.shareImage(activity, bitmap, Constants.SHARE_SOURCE_INVITATION);
                }
            });
        } else {
            LKUIToast.show(getContext(), R.string.View_N_CouldNotSaveQrCode);
        }
    }
}
