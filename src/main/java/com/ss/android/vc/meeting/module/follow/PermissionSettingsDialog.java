/*
 * Shows a full-screen dialog with a permanent and a temporary option for a meeting's follow
 * session and keeps it in step with the follow config's isFollowSharePermanent flag. onCreate sets
 * the window animation and builds the content through initDialog, which paints the current flag
 * with initWithPermanent and wires both option rows and the close button. Tapping an option that
 * is not already selected repaints both rows, then writes the same flag on the shared config.
 * onCreate, initDialog, the click handlers and initWithPermanent first ask MossProxy.iS about
 * their numbered call and, if it says yes, run MossProxy.aD instead and return.
 */
package com.ss.android.vc.meeting.module.follow;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

public class PermissionSettingsDialog extends FullScreenBaseDialog {  // FullScreen 全屏对话框

    /**
     * Static hook passed to every MossProxy check; its value decides whether a method's body runs
     * or MossProxy.aD runs in its place.
     */
    public static IMoss changeQuickRedirect;

    private static final String TAG = "FollowLog_" + PermissionSettingsDialog.class.getSimpleName();

    /**
     * Source of the FollowControl whose config flag the dialog reads and writes; may be null, in
     * which case initDialog builds no content.
     */
    private Meeting meeting; // 会议实例
    /**
     * This and the next three fields are assigned only in initDialog, so initWithPermanent must
     * not run before them.
     */
    private View mPermanentSelect;
    private TextView mPermanentText;
    private View mTemporarySelect;
    private TextView mTemporaryText;

    public PermissionSettingsDialog(Activity activity, Meeting meeting) {
        super(activity);
        this.meeting = meeting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 38452, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 38452, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Set after super.onCreate and before the content is built, so the animation applies when
        // the dialog is shown and dismissed.
        getWindow().setWindowAnimations(R.style.RightInRightOutAnimation);// 窗口的动画效果
        initDialog();
    }

    private void initDialog() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38453, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38453, new Class[0], Void.TYPE);
            return;
        }

        Logger.i(TAG, "init permissionSettings");
        // With no meeting or follow control the method returns before setContentView, so no views
        // or listeners exist and initWithPermanent is never reached.
        if (meeting == null || meeting.getFollowControl() == null) {
            return;
        }

        // 声明一个类型为Follow Control的变量followControl，并赋值为meeting.getFollowControl()
        FollowControl followControl = meeting.getFollowControl();
        if (followControl == null) {
            return;
        }

        setContentView(R.layout.dialog_share_permission_settings);

        mPermanentSelect = findViewById(R.id.permission_permanent_select);
        mTemporarySelect = findViewById(R.id.permission_temporary_select);
        mPermanentText =  (TextView) findViewById(R.id.permanent_text);
        mTemporaryText =  (TextView) findViewById(R.id.temporary_text);

        // 根据设置同步双列的UI
        initWithPermanent(followControl.getFollowConfig().isFollowSharePermanent);

        findViewById(R.id.permission_permanent).setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{followControl, v}, this, changeQuickRedirect, false, 38457, new Class[]{FollowControl.class, View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{followControl, v}, this, changeQuickRedirect, false, 38457, new Class[]{FollowControl.class, View.class}, Void.TYPE);
                return;
            }
            // Acts only on a real change: the rows are repainted first, then the shared flag is
            // set, so tapping the already selected row does nothing.
            if (!followControl.getFollowConfig().isFollowSharePermanent) {
                initWithPermanent(true); // 1、UI部分展示
                followControl.getFollowConfig().isFollowSharePermanent = true; // 2、Model部分的数据变更
            }
        });
        findViewById(R.id.permission_temporary).setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{followControl, v}, this, changeQuickRedirect, false, 38456, new Class[]{FollowControl.class, View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{followControl, v}, this, changeQuickRedirect, false, 38456, new Class[]{FollowControl.class, View.class}, Void.TYPE);
                return;
            }
            // Mirror of the permanent handler: only a switch away from permanent repaints and
            // clears the flag.
            if (followControl.getFollowConfig().isFollowSharePermanent) {
                initWithPermanent(false);
                followControl.getFollowConfig().isFollowSharePermanent = false;
            }
        });

        // 弹窗中当前的关闭按钮
        findViewById(R.id.share_permission_close).setOnClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38455, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38455, new Class[]{View.class}, Void.TYPE);
                return;
            }
            Logger.i(TAG, "dismiss permissionSettings");
            dismiss();
        });
    }

    // 起“永久”“临时”中有没有选中的作用
    private void initWithPermanent(boolean isPermanent) {
        if (MossProxy.iS(new Object[]{new Byte(isPermanent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38454, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isPermanent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38454, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        // 方法的目的是操作视图元素的可见性(visibility)和字体样式(Typeface)
        mPermanentSelect.setVisibility(isPermanent ? View.VISIBLE : View.INVISIBLE); // 如果是isPermanent，True的情况下将mPermanentSelect的可见性设置为VISIBLE；False的情况下将mPermanentSelect的可见性设置为INVISIBLE
        mPermanentText.setTypeface(Typeface.defaultFromStyle(isPermanent ? Typeface.BOLD : Typeface.NORMAL)); // setTypeface设置字体样式（'defaultFromStyle'决定是否加粗）

        mTemporarySelect.setVisibility(!isPermanent ? View.VISIBLE : View.INVISIBLE);
        mTemporaryText.setTypeface(Typeface.defaultFromStyle(!isPermanent ? Typeface.BOLD : Typeface.NORMAL)); // setTypeface设置字体样式（'defaultFromStyle'决定是否加粗）
    }

    /**
     * Handles a single name hash by calling super.onCreate with os[0] cast to a Bundle; any other
     * hash returns null and calls nothing.
     */
    private Object proxySupereb79(String s, Object[] os) {
        if (s.hashCode() != -151319751) {
            return null;
        }
        super.onCreate((Bundle) os[0]);
        return null;
    }
}
