/*
 * An inline banner view that shows an icon and text on a tinted background whose colour depends on
 * one of four types. The constructor reads the icon, text and type from XML attributes, inflates
 * the layout into itself and applies all three. The setters later change the same child views.
 * setType paints the container in the type's colour at 0.15 alpha and uses the same colour at full
 * strength for the text.
 */
package com.bytedance.ee.android.larkui.toast;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.ee.android.larkui.R;
import com.bytedance.ee.android.larkui.util.LKUIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LKUINormalWarnToast extends LinearLayout {

    public static IMoss quickRedirect;

    /**
     * Child views found once in the constructor; every setter assumes they are non-null.
     */
    View container;
    ImageView icon;
    TextView text;

    public LKUINormalWarnToast(Context context) {
        this(context, null);
    }

    public LKUINormalWarnToast(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LKUINormalWarnToast(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values come from XML. A missing type falls back to ERROR, and a missing icon leaves the
        // image drawable null.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.LKUINormalWarnToast, defStyleAttr, 0);
        Drawable i = a.getDrawable(R.styleable.LKUINormalWarnToast_wt_icon);
        CharSequence t = a.getText(R.styleable.LKUINormalWarnToast_wt_texts);
        int type = a.getInt(R.styleable.LKUINormalWarnToast_wt_type, Type.ERROR);
        // Recycled once all three values have been copied out, before any child view is touched.
        a.recycle();

        // Inflated with this view as root, so the layout's views become its children and
        // findViewById on the result can find them.
        View rootView = inflate(getContext(), R.layout.lkui_toast_warn, this);
        container = rootView.findViewById(R.id.container);
        icon = (ImageView) rootView.findViewById(R.id.icon);
        icon.setImageDrawable(i);
        text = (TextView) rootView.findViewById(R.id.text);
        // Empty or absent text keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(t)) {
            setText(t.toString());
        }
        setType(type);
    }

    public void setImage(@DrawableRes int icon) {
        // When the IMoss redirect check passes, MossProxy.aD handles the call and the body is
        // skipped; every setter here opens with this guard.
        if(MossProxy.iS(new Object[]{icon}, this, quickRedirect, false, 3974, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{icon}, this, quickRedirect, false, 3974, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.icon.setImageResource(icon);
    }

    public void setText(String text) {
        if(MossProxy.iS(new Object[]{text}, this, quickRedirect, false, 3975, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text}, this, quickRedirect, false, 3975, new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.text.setText(text);
    }

    public void setType(@Type int type) {
        if(MossProxy.iS(new Object[]{new Integer(type)}, this, quickRedirect, false, 3976, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(type)}, this, quickRedirect, false, 3976, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Each case uses one colour resource twice: at 0.15 alpha for the container background and
        // unchanged for the text colour.
        switch (type) {
            case Type.WARN:
                container.setBackgroundColor(LKUIUtils.getColorWithAlpha(getContext(), R.color.lkui_Y500, .15f));
                text.setTextColor(getResources().getColor(R.color.lkui_Y500));
                break;

            case Type.INFO:
                container.setBackgroundColor(LKUIUtils.getColorWithAlpha(getContext(),R.color.lkui_B500, .15f));
                text.setTextColor(getResources().getColor(R.color.lkui_B500));
                break;
            case Type.SUCCESS:
                container.setBackgroundColor(LKUIUtils.getColorWithAlpha(getContext(),R.color.lkui_T500, .15f));
                text.setTextColor(getResources().getColor(R.color.lkui_T500));
                break;
            case Type.ERROR:
            // Any value outside the four constants, including one that slips past the @IntDef
            // check, is painted as ERROR.
            default:
                container.setBackgroundColor(LKUIUtils.getColorWithAlpha(getContext(),R.color.lkui_R500, .15f));
                text.setTextColor(getResources().getColor(R.color.lkui_R500));
                break;
        }
    }

    /**
     * SOURCE retention means the annotation only drives lint checks and is gone at runtime, so
     * setType still accepts any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            Type.ERROR,
            Type.WARN,
            Type.INFO,
            Type.SUCCESS
    })
    public @interface Type {
        // 0 is also the default the constructor uses when the XML gives no type.
        int ERROR = 0;
        int WARN = 1;
        int INFO = 2;
        int SUCCESS = 3;
    }
}
