/*
 * Holds an alpha range and converts it to and from a Bundle whose keys are prefixed with the
 * application id read through BuildConfigUtils, as in id plus ".from" and id plus ".to". toBundle
 * also writes an ".animationtype" entry holding the ALPHA_ANIMATION value so a reader can tell
 * which animation the bundle describes.
 */
package com.ss.android.lark.widget.photo_picker.animation.activity_alpha.core;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.widget.photo_picker.animation.BaseData;
import com.ss.android.lark.widget.photo_picker.animation.BuildConfigUtils;

public class AlphaBundleData extends BaseData {
    public static IMoss moss;
    public final float fromAlpha;
    public final float toAlpha;
    private String applicationId;

    public AlphaBundleData(Context context, float fromAlpha, float toAlpha) {
        loadApplicationId(context);
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    public AlphaBundleData(Context context, Bundle savedBundle) {
        // loadApplicationId must run before the keys are built, since they depend on
        // applicationId; Bundle.getFloat returns 0f for a missing key, so a bundle without these
        // entries yields a range of 0 to 0.
        loadApplicationId(context);

        this.fromAlpha = savedBundle.getFloat(applicationId + ".from");
        this.toAlpha = savedBundle.getFloat(applicationId + ".to");
    }

    private void loadApplicationId(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, moss, false, 27067, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, moss, false, 27067, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // If the lookup yields null, the keys become "null.from" and so on, which still match
        // between toBundle and the reading constructor.
        applicationId = (String) BuildConfigUtils.getBuildConfigValue(context, "APPLICATION_ID");
    }

    public Bundle toBundle() {
        if (MossProxy.iS(new Object[0], this, moss, false, 27068, new Class[0], Bundle.class)) {
            return (Bundle) MossProxy.aD(new Object[0], this, moss, false, 27068, new Class[0], Bundle.class);
        }
        Bundle bundle = new Bundle();
        bundle.putFloat(applicationId + ".from", fromAlpha);
        bundle.putFloat(applicationId + ".to", toAlpha);
        bundle.putInt(applicationId + ".animationtype", AnimationType.ALPHA_ANIMATION.getValue());
        return bundle;
    }
}
