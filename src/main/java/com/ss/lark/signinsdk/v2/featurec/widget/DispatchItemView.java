/*
 * A card-like row that inflates a title and subtitle layout into itself and gives itself a
 * background, a raised shadow and a rectangular outline. All constructors chain into the
 * three-argument one, so init runs once per instance. setContent then fills the title through
 * RichTextUtil, using the extra JSON, and sets the subtitle as plain text.
 */
package com.ss.lark.signinsdk.v2.featurec.widget;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.util.RichTextUtil;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.v2.featurec.model.DispatchNextStepInfo;

public class DispatchItemView extends ConstraintLayout {
    public static IMoss changeQuickRedirect;
    /**
     * Both text views are looked up once in init; setContent needs them to be non-null.
     */
    private TextView mTitle;
    private TextView mSubTitle;


    public DispatchItemView(Context context) {
        this(context, null);
    }

    public DispatchItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DispatchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 48301, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 48301, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // With attachToRoot set to true, inflate returns this view, so the lookups below search
        // the children that were just added.
        View root = LayoutInflater.from(context).inflate(R.layout.signin_sdk_input_dispatch_item, this, true);
        mTitle = root.findViewById(R.id.tvDispatchTitle);
        mSubTitle = root.findViewById(R.id.tvDispatchSubtitle);

        setBackgroundResource(R.drawable.signin_sdk_dispatch_item_bg);
        // Elevation and translationZ are each 1 dp, and the view's Z is their sum, so the row
        // rests 2 dp up.
        ViewCompat.setElevation(this, UIUtils.dp2px(context, 1.0F));
        setTranslationZ(UIUtils.dp2px(context, 1.0F));
        // BOUNDS makes the shadow follow the view's rectangle rather than the shape of the
        // background drawable.
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public void setContent(Activity activity , DispatchNextStepInfo.DispatchItem item, JSONObject extra) {
        if (MossProxy.iS(new Object[]{activity, item, extra}, this, changeQuickRedirect, false, 48302, new Class[]{Activity.class, DispatchNextStepInfo.DispatchItem.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, item, extra}, this, changeQuickRedirect, false, 48302, new Class[]{Activity.class, DispatchNextStepInfo.DispatchItem.class, JSONObject.class}, Void.TYPE);
            return;
        }
        // A null item returns early and leaves whatever title and subtitle were shown before.
        if (item == null) {
            return;
        }

        // Only the title goes through RichTextUtil, which receives the activity and the extra JSON
        // along with the title string.
        RichTextUtil.richTextForTextView(activity, mTitle, item.title, extra);

        // TextView treats a null subtitle as empty text, so the subtitle is cleared.
        mSubTitle.setText(item.subTitle);
    }
}
