/*
 * A row showing one way to join, with the item's title and an icon chosen by its type. The
 * constructors chain into init, which inflates the layout, finds the two child views and sets the
 * background. setContent copies the title and maps the type to a drawable through getImageId.
 */
package com.ss.lark.signinsdk.v2.featurec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.v2.featurec.model.JoinTenantChooseInfo;

public class JoinWayItemView extends RelativeLayout {
    public static IMoss changeQuickRedirect;
    private TextView mTvName;
    private ImageView mIvLeft;


    public JoinWayItemView(Context context) {
        this(context, null);
    }

    public JoinWayItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JoinWayItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 48304, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 48304, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // With attachToRoot set to true, the returned root is this view, so the lookups find the
        // inflated children.
        View root = LayoutInflater.from(context).inflate(R.layout.signin_sdk_input_join_item, this, true);
        mTvName = root.findViewById(R.id.tvName);
        mIvLeft = root.findViewById(R.id.ivLeft);

        setBackgroundResource(R.drawable.signin_sdk_join_tenant_item_bg);
    }

    public void setContent(JoinTenantChooseInfo.Item item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 48305, new Class[]{JoinTenantChooseInfo.Item.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 48305, new Class[]{JoinTenantChooseInfo.Item.class}, Void.TYPE);
            return;
        }
        // A null item leaves the previous title and icon unchanged.
        if (item == null) {
            return;
        }

        mTvName.setText(item.title);
        mIvLeft.setImageResource(getImageId(item.type));
    }

    /**
     * Type 1 gives the scan icon; type 0 and any other value, such as 5 or -1, give the code icon.
     */
    private int getImageId(int type) {
        switch (type) {
            case 0:
                return R.drawable.signin_sdk_tenant_code;
            case 1:
                return R.drawable.signin_sdk_tenant_scan;
            default:
                return R.drawable.signin_sdk_tenant_code;
        }
    }
}
