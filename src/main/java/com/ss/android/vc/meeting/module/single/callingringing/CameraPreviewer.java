package com.ss.android.vc.meeting.module.single.callingringing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ss.android.vc.impl.ICameraListener;
import com.ss.android.vc.meeting.bytertc.VcRtcService;

/**
 * Shows this device's camera before a call or meeting begins: onStart opens the camera into a
 * render view of the RTC engine, onStop closes the camera that this preview opened (once the page has handed the
 * camera to a meeting, a later onStop leaves it open). A camera that fails to open closes the preview.
 */
public class CameraPreviewer extends FrameLayout {

    private View mRenderView;

    public CameraPreviewer(Context context) {
        super(context);
    }

    public CameraPreviewer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraPreviewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onStart() {
        VcRtcService service = VcRtcService.getInstance();
        if (mRenderView == null) {
            mRenderView = service.createRenderView();
            if (mRenderView == null) {
                return;
            }
            addView(mRenderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            service.setupLocalVideo(mRenderView, service.getDeviceId());
        }
        service.startPreview(new ICameraListener() {
            @Override
            public void onCameraOpenFailed() {
                onStop();
            }
        });
    }

    public void onStop() {
        if (mRenderView != null) {
            VcRtcService.getInstance().stopPreview();
            removeView(mRenderView);
            mRenderView = null;
        }
    }
}
