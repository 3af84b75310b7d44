/*
 * Builds the body of a swipe dialog that shows a meeting's calendar details: title, meeting number
 * with a copy button, time, rooms, location, an HTML description and a meeting-group button.
 * createContentView inflates and binds the layout, then runs initDescriptionWebEditor,
 * initCalendarInfoViews and initMeetingNumberInfo in that order, because updateViews reaches
 * showDescription, which needs both the editor and mainHandler. The description is rendered in a
 * read-only web editor from a shared pool, and an icon is revealed after a delay that grows with
 * the description's length. Links tapped in the description may open a browser and ask the meeting
 * activity to shrink into a floating window. On dismiss the editor pool is recovered and every
 * pending handler post is dropped.
 */
package com.ss.android.vc.meeting.module.calendar;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.ee.bear.doceditor.pool.WebEditorWrapper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.floatbubble.FloatBubblePermission;
import com.ss.android.thread.ThreadUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.CalendarInfo;
import com.ss.android.vc.entity.CalendarLocation;
import com.ss.android.vc.entity.Room;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.swipedialog.MeetingBaseDialog;
import com.ss.android.vc.service.VideoChatFeatureGatingConfig;
import com.ss.android.vc.statistics.event.MeetingOnTheCallEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class CalendarInfoDialog extends MeetingBaseDialog implements View.OnClickListener{
    /**
     * Passed as the redirect argument to every MossProxy call in this class.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "CalendarInfoDialog";
    @BindView(R.id.calendar_content_scroll)
    CalendarScrollView scrollView;

    @BindView(R.id.calendar_title)
    TextView titleTextView;

    @BindView(R.id.calendar_dialog_meetingid)
    TextView meetingIdView;

    @BindView(R.id.calendar_dialog_id_label)
    View meetingIdLabel;

    @BindView(R.id.calendar_enter_group_text)
    TextView enterGroupTextView;
    @BindView(R.id.calendar_enter_group)
    LinearLayout enterGroupButton;

    @BindView(R.id.calendar_time_area)
    LinearLayout timeAreaLayout;
    @BindView(R.id.calendar_time_text)
    TimeShowTextView timeTextView;

    @BindView(R.id.calendar_room_area)
    LinearLayout roomAreaLayout;
    @BindView(R.id.calendar_room_text)
    TextView roomTextView;

    @BindView(R.id.calendar_location_area)
    LinearLayout locationAreaLayout;
    @BindView(R.id.calendar_location_text)
    TextView locationTextView;

    @BindView(R.id.calendar_description_area)
    LinearLayout descriptionAreaLayout;
    @BindView(R.id.calendar_description_fl)
    FrameLayout descriptionFrameLayout;
    @BindView(R.id.calendar_description_icon)
    ImageView descriptionImageIcon;
    @BindView(R.id.description_cover1)
    View descriptionCover1;
    @BindView(R.id.description_cover2)
    View descriptionCover2;

    @BindView(R.id.calendar_dialog_copyid)
    View copyIdView;

    /**
     * Set when the group button is handled and cleared 1000 ms later, so further taps within that
     * second are ignored.
     */
    private AtomicBoolean enterMutex = new AtomicBoolean(false);

    /**
     * Taken from the WebEditorManager pool in initDescriptionWebEditor; the pool's recovery runs
     * in onDialogDismiss.
     */
    private WebEditorWrapper descriptionWebEditor;
    /**
     * Main-looper handler created in initCalendarInfoViews; showDescription posts its reveal step
     * here and onDialogDismiss clears it.
     */
    private Handler mainHandler;
    /**
     * Last non-null info passed to updateViews; it stays null when the meeting has none, and
     * onClick reads it for the title dialog and the group id.
     */
    private CalendarInfo calendarInfo;

    public CalendarInfoDialog(Activity activity, Meeting meeting) {
        super(activity, meeting);
    }

    @Override
    public boolean containEditText() {
        return false;
    }

    @Override
    public void onOrientationChanged(boolean isLandscape) {
    }

    @Override
    public View createContentView(Activity activity) {

        // When MossProxy.iS returns true, the value from MossProxy.aD is returned and the rest of
        // the body is skipped; most methods below open with the same guard.
        if(MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 38013, new Class[]{Activity.class}, View.class)){
            return (View) MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 38013, new Class[]{Activity.class}, View.class);
        }
        View parent = LayoutInflater.from(activity).inflate(R.layout.dialog_calendar_info, null);
        // Fills the @BindView fields from the inflated tree; each init call below relies on them.
        ButterKnife.bind(this, parent);
        // Must run before initCalendarInfoViews, since updateViews calls showDescription, which
        // uses descriptionWebEditor.
        initDescriptionWebEditor();
        initCalendarInfoViews();
        initMeetingNumberInfo();
        return parent;
    }

    private void initMeetingNumberInfo() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38014, new Class[0], Void.TYPE)){
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38014, new Class[0], Void.TYPE);
            return;
        }
        // With no meeting or no video chat, the number views keep their layout defaults.
        if(getMeeting() != null){
            VideoChat videoChat = getMeeting().getVideoChat();
            if(videoChat == null) return;
            // The number, copy button and label are shown only while this feature flag is on;
            // otherwise all three are hidden.
            if(VideoChatFeatureGatingConfig.isEnable("byteview.meeting.android.plusiconjoin")){
                String meetNumber = formatMeetNumer(videoChat.getMeetNumber());
                meetingIdView.setText(meetNumber);
                // The lambda captures the formatted string, so the clipboard receives the spaced
                // form, for example "123 456 789" rather than the raw digits.
                copyIdView.setOnClickListener((v) -> {
                    if(MossProxy.iS(new Object[]{meetNumber, v}, this, changeQuickRedirect, false, 38029, new Class[]{String.class, View.class}, Void.TYPE)){
                        MossProxy.aD(new Object[]{meetNumber, v}, this, changeQuickRedirect, false, 38029, new Class[]{String.class, View.class}, Void.TYPE);
                        return;
                    }
                    ClipboardManager  clipboardManager = (ClipboardManager) this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData data = ClipData.newPlainText("meetNum", meetNumber);
                    clipboardManager.setPrimaryClip(data);
                    VCToastUtils.showToast(R.string.View_M_MeetingIdCopied);
                    Logger.i(TAG, "copy button clicked");
                });

            }else {
                meetingIdView.setVisibility(View.GONE);
                copyIdView.setVisibility(View.GONE);
                meetingIdLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Splits the number into groups of three separated by single spaces; null or empty input gives
     * "".
     */
    private String formatMeetNumer(String meetNumber) {
        if(MossProxy.iS(new Object[]{meetNumber}, this, changeQuickRedirect, false, 38015, new Class[]{String.class}, String.class)){
            return (String) MossProxy.aD(new Object[]{meetNumber}, this, changeQuickRedirect, false, 38015, new Class[]{String.class}, String.class);
        }
        if (TextUtils.isEmpty(meetNumber)) return "";
        StringBuffer stringBuffer = new StringBuffer();
        // One pass per full group of three; a two-digit number skips the loop and is appended
        // whole below.
        for (int i = 0; i < meetNumber.length() / 3; i++) {
            stringBuffer.append(meetNumber, 3 * i, 3 * (i + 1));
            stringBuffer.append(" ");
        }
        // Appends the leftover one or two digits with no trailing space. "12345678" becomes "123
        // 456 78", and "123456789" becomes "123 456 789", since the trailing space that the loop
        // adds after the last full group is trimmed.
        if ((meetNumber.length() / 3) * 3 < meetNumber.length()) {
            stringBuffer.append(meetNumber, (meetNumber.length() / 3) * 3, meetNumber.length());
        }
        return stringBuffer.toString().trim();
    }

    private void initCalendarInfoViews() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38016, new Class[0], Void.TYPE)){
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38016, new Class[0], Void.TYPE);
            return;
        }
        // The title and the group button share this class's onClick, which tells them apart by
        // view id.
        titleTextView.setOnClickListener(this);
        enterGroupButton.setOnClickListener(this);
        mainHandler = new Handler(Looper.getMainLooper());
        // Fills every section from the meeting's current calendar info.
        updateViews(meeting.getMeetingData().getCalendarInfo());
        // This post is queued after updateViews, so the removeCallbacksAndMessages inside that
        // first showDescription cannot cancel it; when it runs, showDescription clears the earlier
        // pending reveal and starts a new delay.
        mainHandler.postDelayed(new Runnable() {  // show the description once more after a short delay
                @Override
                public void run() {
                    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38031, new Class[0], Void.TYPE)){
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38031, new Class[0], Void.TYPE);
                        return;
                    }
                    Logger.i(TAG, "showDescription special");
                    showDescription(meeting.getMeetingData().getCalendarInfo());
                }
            }, 350);
    }

    /**
     * Sets the title from the video chat topic, or a fallback string, even when calendarInfo is
     * null; then shows or hides each section by what the info holds.
     */
    private void updateViews(CalendarInfo calendarInfo) {
        if(MossProxy.iS(new Object[]{calendarInfo}, this, changeQuickRedirect, false, 38017, new Class[]{CalendarInfo.class}, Void.TYPE)){
            MossProxy.aD(new Object[]{calendarInfo}, this, changeQuickRedirect, false, 38017, new Class[]{CalendarInfo.class}, Void.TYPE);
            return;
        }
        if (getMeeting() != null && getMeeting().getVideoChat() != null &&
                getMeeting().getVideoChat().getVideoChatSettings() != null && !TextUtils.isEmpty(getMeeting().getVideoChat().getVideoChatSettings().getTopic())) {
            titleTextView.setText(getMeeting().getVideoChat().getVideoChatSettings().getTopic());
        } else {
            titleTextView.setText(R.string.View_G_ServerNoTitle);
        }
        // Null info hides the whole scroll area and leaves the stored calendarInfo unchanged.
        if (calendarInfo == null) {
            scrollView.setVisibility(View.GONE);
            return;
        }
        this.calendarInfo = calendarInfo;
        scrollView.setVisibility(View.VISIBLE);
        // A zero start or end time hides the time row.
        if (calendarInfo.getTheEventStartTime() == 0 || calendarInfo.getTheEventEndTime() == 0) {
            timeAreaLayout.setVisibility(View.GONE);
        } else {
            CalendarDateTimeShowUtil.showTimeInMultiLine(timeTextView, calendarInfo);
            timeAreaLayout.setVisibility(View.VISIBLE);
        }
        // merge rooms and view rooms that have a location
        Map<String, Room> allMeetingRoomsMap = new HashMap<>();
        // Only rooms with a non-null location are kept; viewRooms are merged second, so an entry
        // with the same key replaces the one from rooms.
        if (calendarInfo.getRooms() != null && calendarInfo.getRooms().size() > 0) {
            for (Map.Entry<String, Room> entry : calendarInfo.getRooms().entrySet()) {
                if (entry.getValue() != null && entry.getValue().location != null) {
                    allMeetingRoomsMap.put(entry.getKey(), entry.getValue());
                }
            }
        }
        if (calendarInfo.getViewRooms() != null && calendarInfo.getViewRooms().size() > 0) {
            for (Map.Entry<String, Room> entry : calendarInfo.getViewRooms().entrySet()) {
                if (entry.getValue() != null && entry.getValue().location != null) {
                    allMeetingRoomsMap.put(entry.getKey(), entry.getValue());
                }
            }
        }
        // Each room becomes one line, floor-name(capacity) building, for example "3F-A(8) B1";
        // lines follow HashMap iteration order, not the source order.
        if (allMeetingRoomsMap.size() > 0) {
            StringBuilder builder = new StringBuilder();
            // 遍历Map的entrySet()
            Set<Map.Entry<String, Room>> entries = allMeetingRoomsMap.entrySet();
            for (Map.Entry<String, Room> entry : entries) {
                builder.append(entry.getValue().location.floorName + "-");
                builder.append(entry.getValue().name + "(");
                builder.append(entry.getValue().capacity + ") ");
                builder.append(entry.getValue().location.buildingName + "\n");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);//去掉结尾的\n
                roomTextView.setText(builder.toString());
                roomAreaLayout.setVisibility(View.VISIBLE);
            } else {
                roomAreaLayout.setVisibility(View.GONE);
            }
        } else {
            roomAreaLayout.setVisibility(View.GONE);
        }

        // Only the first location is used.
        if (calendarInfo.getLocations() == null || calendarInfo.getLocations().size() <= 0) {
            locationAreaLayout.setVisibility(View.GONE);
        } else {
            // use first location
            CalendarLocation location = (CalendarLocation) calendarInfo.getLocations().get(0);
            // The row is hidden when the location is null or both its name and address are empty.
            if (location == null || (TextUtils.isEmpty(location.getName()) && TextUtils.isEmpty(location.getAddress()))) {
                locationAreaLayout.setVisibility(View.GONE);
            } else {
                // Shows the name alone, the address alone, or "name, address" when both are set.
                String name = location.getName();
                if (TextUtils.isEmpty(name)) {
                    name = location.getAddress();
                } else if (!TextUtils.isEmpty(location.getAddress())) {
                    name = name + ", " + location.getAddress();
                }
                locationTextView.setText(name);
                locationAreaLayout.setVisibility(View.VISIBLE);
            }
        }

        showDescription(calendarInfo);

        // The label reads create when the group id is empty or "0", and enter otherwise.
        if (calendarInfo.isCanEnterOrCreateGroup()) {
            enterGroupButton.setVisibility(View.VISIBLE);
            enterGroupTextView.setText(TextUtils.isEmpty(calendarInfo.getGroupId()) || "0".equals(calendarInfo.getGroupId()) ? R.string.View_M_CreateMeetingGroup : R.string.View_M_EnterMeetingGroup);
        } else {
            enterGroupButton.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the description into the web editor and, after a delay, shows the icon and hides the
     * two cover views; an empty description hides the area. Null info does nothing.
     */
    private void showDescription(CalendarInfo calendarInfo) {
        if(MossProxy.iS(new Object[]{calendarInfo}, this, changeQuickRedirect, false, 38018, new Class[]{CalendarInfo.class}, Void.TYPE)){
            MossProxy.aD(new Object[]{calendarInfo}, this, changeQuickRedirect, false, 38018, new Class[]{CalendarInfo.class}, Void.TYPE);
            return;
        }
        if(calendarInfo == null)return;
        if (!TextUtils.isEmpty(calendarInfo.getDescription())) {
            // The pooled editor is restored before new data is set.
            descriptionWebEditor.restore();
            descriptionWebEditor.setData(calendarInfo.getDescription());
            descriptionAreaLayout.setVisibility(View.VISIBLE);

            final int length = calendarInfo.getDescription().length();
            // 400 ms up to 999 characters, then 400 ms per 1000 characters, for example 2500
            // characters gives 1000 ms.
            final long delayTime = length < 1000 ? 400 : (400 * length) / 1000;   //加载的延迟时间
            Logger.i(TAG, "length = " + length + ", delayTime = " + delayTime);

            // Drops every pending post on mainHandler, so only the reveal from the latest call
            // runs.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.postDelayed(() -> {
                if(MossProxy.iS(new Object[0], CalendarInfoDialog.this, changeQuickRedirect, false, 38028, new Class[0], Void.TYPE)){
                    MossProxy.aD(new Object[0], CalendarInfoDialog.this, changeQuickRedirect, false, 38028, new Class[0], Void.TYPE);
                    return;
                }
                descriptionImageIcon.setVisibility(View.VISIBLE);
                descriptionCover1.setVisibility(View.GONE);
                descriptionCover2.setVisibility(View.GONE);
            }, delayTime);
        } else {
            descriptionAreaLayout.setVisibility(View.GONE);
        }
    }

    private void initDescriptionWebEditor() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38019, new Class[0], Void.TYPE)){
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38019, new Class[0], Void.TYPE);
            return;
        }
        // Must run before the editor is added to descriptionFrameLayout below and before any
        // showDescription call.
        descriptionWebEditor = WebEditorManager.getInstance().obtain(getActivity(), true);
        descriptionWebEditor.setEditable(false);
        // Each URL load is routed here and the callback returns true for every URL.
        descriptionWebEditor.setOnUrlLoadingCallback((view, url) -> {
            if(MossProxy.iS(new Object[]{view, url}, this, changeQuickRedirect, false, 38027, new Class[]{WebView.class, String.class}, Boolean.TYPE)){
                return (Boolean) MossProxy.aD(new Object[]{view, url}, this, changeQuickRedirect, false, 38027, new Class[]{WebView.class, String.class}, Boolean.TYPE);
            }
            Logger.i(TAG, "DescriptionWebEditor onStartLoading: " + url);
            // Without the float bubble permission, no browser opens and the dialog stays; the
            // floating-window request below runs in both cases.
            if (FloatBubblePermission.hasPermission(getActivity())) {
                if (VideoChatModuleDependency.getBrowserDependency() != null) {
                    VideoChatModuleDependency.getBrowserDependency().openUrlBrowser(getActivity(), url);
                }
                dismiss();
            }
            checkAndShowFloatingWindow();
            return true;
        });
        // Inserted at index 0, so children already in the frame layout are drawn over the editor.
        descriptionFrameLayout.addView(descriptionWebEditor, 0,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int customDialogHeight(boolean isLandscape) {

        if(MossProxy.iS(new Object[]{new Byte(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38025, new Class[]{boolean.class}, int.class)){
            return (int) MossProxy.aD(new Object[]{new Byte(isLandscape ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38025, new Class[]{boolean.class}, int.class);
        }
        // 150 dp in both orientations.
        return VCCommonUtils.dp2px(150);
    }

    @Override
    public boolean couldDialogInterceptTouchEvent(int direction, int screenY) {

        if(MossProxy.iS(new Object[]{new Integer(direction), new Integer(screenY)}, this, changeQuickRedirect, false, 38024, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE)){
            return (boolean) MossProxy.aD(new Object[]{new Integer(direction), new Integer(screenY)}, this, changeQuickRedirect, false, 38024, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        }
        // Touches above the scroll view's top edge are always intercepted; below it, direction 0
        // is intercepted only when the scroll view is at its bottom, and any other direction only
        // when it is at its top.
        int[] locationOnScreen = new int[2];
        scrollView.getLocationOnScreen(locationOnScreen);
        if (screenY < locationOnScreen[1]) return true;

        if (direction == 0) {
            return scrollView.isReachBottom();
        } else {
            return scrollView.isReachTop();
        }
    }

    @Override
    public void onDialogDismiss() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38020, new Class[0], Void.TYPE)){
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38020, new Class[0], Void.TYPE);
            return;
        }
        // Returns the pooled editor and drops pending reveal posts so none run after the dialog
        // has closed.
        WebEditorManager.getInstance().recovery();
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        if(MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 38021, new Class[]{View.class}, Void.TYPE)){
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 38021, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The title dialog opens only when the last line of the title is ellipsized, meaning the
        // text was cut off.
        if (v.getId() == R.id.calendar_title) {
            Layout layout = titleTextView.getLayout();
            if (layout != null) {
                int lineCount = layout.getLineCount();
                if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
                    // The dialog shows the calendar topic when there is calendar info, else the
                    // video chat topic that titleTextView shows, set in updateViews.
                    showTitleTextDialog(calendarInfo != null ? calendarInfo.getTopic() : titleTextView.getText().toString());
                }
            }
        } else if (v.getId() == R.id.calendar_enter_group) {
            // A tap while the flag is set is ignored; the flag is cleared by the 1000 ms post
            // below.
            if (enterMutex.get()) {
                return;
            }
            enterMutex.set(true);
            // A Handler with no looper argument binds to the calling thread's looper, here the
            // thread that delivered the click.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38032, new Class[0], Void.TYPE)){
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38032, new Class[0], Void.TYPE);
                        return;
                    }
                    enterMutex.set(false);
                }
            }, 1000);
            // Passes the meeting data id and the group id held in calendarInfo.
            getCalendarGroup(meeting.getMeetingData().getId(), calendarInfo.getGroupId());
            MeetingOnTheCallEvent.sendEnterMeetingGroupEvent(getMeeting().getVideoChat());
        }
    }

    private void getCalendarGroup(String meetingNo, String groupId){
    }

    /**
     * Shows the full title in a cancelable dialog at the top of the screen, with selectable text.
     */
    private void showTitleTextDialog(String title) {
        if(MossProxy.iS(new Object[]{title}, this, changeQuickRedirect, false, 38022, new Class[]{String.class}, Void.TYPE)){
            MossProxy.aD(new Object[]{title}, this, changeQuickRedirect, false, 38022, new Class[]{String.class}, Void.TYPE);
            return;
        }
        Dialog dialog = new Dialog(getActivity(), R.style.CalendarTitleDialog);
        dialog.setContentView(R.layout.dialog_calendar_title_text);
        TextView textView = dialog.findViewById(R.id.calendar_title_text);
        dialog.findViewById(R.id.calendar_title_dismiss).setOnClickListener(view -> {
            if(MossProxy.iS(new Object[]{dialog, view}, null, changeQuickRedirect, true, 38026, new Class[]{Dialog.class, View.class}, Void.TYPE)){
                MossProxy.aD(new Object[]{dialog, view}, null, changeQuickRedirect, true, 38026, new Class[]{Dialog.class, View.class}, Void.TYPE);
                return;
            }
            // Dismisses only while the dialog is showing and its context passes
            // checkDialogContext; an exception from dismiss is printed, not thrown.
            if (dialog.isShowing() && VCCommonUtils.checkDialogContext(dialog.getContext())) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // Window animations are turned off; the text view's own scale and fade animation below
            // is used instead.
            window.setWindowAnimations(0);
            window.setGravity(Gravity.TOP);
            // A ColorDrawable made with no color is transparent.
            window.setBackgroundDrawable(new ColorDrawable());
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        AnimationSet animationSet = new AnimationSet(true);
        // Scales the text from 0.8 to 1 about its center over 100 ms, together with a fade from
        // transparent to opaque.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(100);
        animationSet.addAnimation(scaleAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        animationSet.addAnimation(alphaAnimation);
        textView.startAnimation(animationSet);
        textView.setTextIsSelectable(true);
        textView.setText(title);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    private void checkAndShowFloatingWindow() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38023, new Class[0], Void.TYPE)){
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38023, new Class[0], Void.TYPE);
            return;
        }
        // Does nothing unless the host activity is a ByteRTCMeetingActivity with an on-the-call
        // fragment; it passes 1500 below Android 8.0 (API 26) and 800 from there on.
        if (getActivity() instanceof ByteRTCMeetingActivity) {
            ByteRTCMeetingActivity meetingActivity = (ByteRTCMeetingActivity) getActivity();
            if (meetingActivity.getOnTheCallFragment() != null) {
                meetingActivity.getOnTheCallFragment().gotoFloatWindow(Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 1500 : 800, false);
            }
        }
    }
}
