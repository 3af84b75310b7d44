/*
 * Image view that clips its picture to the shape in the raw SVG resource meeting_card_photo_shape,
 * through the shader helper the superclass asks for. After each new bitmap, the path helper's a
 * method receives the resulting drawable. Both overrides can instead be taken over by the patch
 * proxy, which skips their own bodies.
 */
package com.ss.android.vc.common.widget.avatarlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.shapeimage.ShaderImageView;
import com.ss.android.shapeimage.shader.ShaderHelper;
import com.ss.android.shapeimage.shader.SvgShader;
import com.ss.android.vc.R;

public class VcCrescentPhotoImageView extends ShaderImageView {
    public static IMoss changeQuickRedirect;

    public VcCrescentPhotoImageView(Context context) {
        super(context);
    }

    public VcCrescentPhotoImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VcCrescentPhotoImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public ShaderHelper createImageViewHelper() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35353, new Class[0], ShaderHelper.class)) {
            return (ShaderHelper) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35353, new Class[0], ShaderHelper.class);
        }
        // A new SvgShader is built from the raw shape resource on each call.
        return new SvgShader(R.raw.meeting_card_photo_shape);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (MossProxy.iS(new Object[]{bitmap}, this, changeQuickRedirect, false, 35354, new Class[]{Bitmap.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bitmap}, this, changeQuickRedirect, false, 35354, new Class[]{Bitmap.class}, Void.TYPE);
            return;
        }
        super.setImageBitmap(bitmap);
        // Must follow super.setImageBitmap, so that getDrawable returns the drawable made from
        // this bitmap rather than the previous one.
        getPathHelper().a(getDrawable());
    }

    // Reached by name from the patch proxy to call the superclass setImageBitmap.
    private Object proxySupere3b7(String methodKey, Object[] args) {
        // Only the key whose hash matches is served; any other key returns null without calling
        // the superclass.
        if (methodKey.hashCode() != -1477859249) {
            return null;
        }
        super.setImageBitmap((Bitmap) args[0]);
        return null;
    }
}
