/*
 * Builds the bottom view of the scan page as a vertical, horizontally centred column, with the
 * step's title above its subtitle.
 */
package com.ss.lark.signinsdk.v2.featurec.join_team.qr_code;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.lark.signinsdk.dependency.qrcode.ISigninCustomViewProvider;
import com.ss.lark.signinsdk.dependency.qrcode.ISigninQRCodeContext;
import com.ss.lark.signinsdk.v2.featurec.model.JoinQrCodeInfo;

/**
 * The bottom of the scan page when joining a team by its QR code: the step's title and subtitle.
 */
public class CustomViewProviderImpl implements ISigninCustomViewProvider {
    /**
     * May be null; then the bottom view is an empty column.
     */
    private final JoinQrCodeInfo mInfo;

    public CustomViewProviderImpl(JoinQrCodeInfo info) {
        mInfo = info;
    }

    @Override
    public View getBottomCustomView(ISigninQRCodeContext iSigninQRCodeContext, FrameLayout frameLayout) {
        // Makes a new layout on each call, using the frame's context; the layout is returned, not
        // added to frameLayout.
        LinearLayout layout = new LinearLayout(frameLayout.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        if (mInfo != null) {
            TextView title = new TextView(frameLayout.getContext());
            title.setText(mInfo.title);
            layout.addView(title);
            TextView subTitle = new TextView(frameLayout.getContext());
            // A null subtitle leaves this line empty.
            subTitle.setText(mInfo.subTitle);
            layout.addView(subTitle);
        }
        return layout;
    }
}
