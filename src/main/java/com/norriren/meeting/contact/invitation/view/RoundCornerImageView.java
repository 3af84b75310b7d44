/*
 * Shows its image center-cropped and clipped so that its top-left and top-right corners are
 * rounded by 4dp. After the first layout pass it makes its layout height equal to its width, so
 * the view becomes square. The constructor sets the scale type and the radii once, and onDraw
 * rebuilds the clip from the current size on every frame.
 */
package com.norriren.meeting.contact.invitation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ss.android.lark.utils.UIHelper;

@SuppressLint("AppCompatCustomView")
public class RoundCornerImageView extends ImageView
{
    private Path path = new Path();
    private float[] cornerRadii;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int roundSize = UIHelper.dp2px(4.0F);
        // only the top corners are rounded
        cornerRadii =new float[]{roundSize,roundSize,roundSize,roundSize,0,0,0,0};

        // make the view square once its width is known
        post(new Runnable() {
            @Override
            public void run() {
                // This runs once, after layout, when getWidth() is known. For example, a width of
                // 300px gives a height of 300px. Later changes to the width are not followed.
                ViewGroup.LayoutParams params  = getLayoutParams();
                params.height = getWidth();
                setLayoutParams(params);
            }
        });
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // The path is reset and rebuilt on each draw so that it matches the current size. Clipping
        // before super.onDraw keeps the image inside the rounded shape.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadii, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
