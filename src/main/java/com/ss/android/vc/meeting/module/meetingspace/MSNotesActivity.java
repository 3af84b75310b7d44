/*
 * Shows meeting-space notes in a read-only web editor inside its own activity. start packs the
 * notes text and an entry parameter into the intent. onCreate sets the layout, then builds the
 * title bar and editor in initView, then loads the notes in initData, which finishes the activity
 * at once if the notes are empty. When opened from an in-meeting entry whose meeting is still on
 * the call, the activity registers as a meeting-space listener so onCloseMeetingSpacePage can
 * close it, and onDestroy unregisters it.
 */
package com.ss.android.vc.meeting.module.meetingspace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.ee.bear.doceditor.pool.WebEditorWrapper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.base.fragment.BaseFragmentActivity;
import com.ss.android.lark.ui.CommonTitleBar;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.calendar.WebEditorManager;

public class MSNotesActivity extends BaseFragmentActivity implements MeetingSpaceControl.IMeetingSpaceListener {
	private static final String TAG = "MSNotesActivity";
	/**
	 * Redirect hook read by each MossProxy.iS check here; when a check passes, MossProxy.aD runs
	 * instead of that method's own body.
	 */
	public static IMoss changeQuickRedirect;

	private WebEditorWrapper descriptionWebEditor;
	private FrameLayout flNotes;
	private CommonTitleBar mTitleBar;
	/**
	 * Set only for in-meeting entries whose meeting id is known. onDestroy removes the listener
	 * whenever this is set, even if the meeting was off the call and the listener was never added.
	 */
	private Meeting mMeeting;

	@Override
	public void onCreate(Bundle savedInstanceState){
		// Trace markers bracket onCreate. The redirect branch writes its end marker before
		// returning, so every start marker has a matching end.
		ActivityAgent.onTrace("com.ss.android.vc.meeting.module.meetingspace.MSNotesActivity", "onCreate", true);
		if(MossProxy.iS(new Object[]{savedInstanceState},this,changeQuickRedirect,false,38966,new Class[]{Bundle.class},Void.TYPE)){
			MossProxy.aD(new Object[]{savedInstanceState},this,changeQuickRedirect,false,38966,new Class[]{Bundle.class},Void.TYPE);
			ActivityAgent.onTrace("com.ss.android.vc.meeting.module.meetingspace.MSNotesActivity", "onCreate", false);
			return;
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ms_notes);
		// initView must run before initData, because initData writes the notes into the editor
		// that initView creates.
		initView();
		initData();
		ActivityAgent.onTrace("com.ss.android.vc.meeting.module.meetingspace.MSNotesActivity", "onCreate", false);
	}

	private void initView() {
		if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,38967,new Class[0],Void.TYPE)){
			MossProxy.aD(new Object[0],this,changeQuickRedirect,false,38967,new Class[0],Void.TYPE);
			return;
		}
		setContentView(R.layout.activity_ms_notes);
		mTitleBar = findViewById(R.id.title_bar);
		flNotes = findViewById(R.id.fl_notes_wrapper);

		mTitleBar.setLeftImageResource(R.drawable.titlebar_back_bg_selector);
		mTitleBar.setLeftClickListener(view -> {
			if(MossProxy.iS(new Object[]{view},this,changeQuickRedirect,false,38973,new Class[]{View.class},Void.TYPE)){
				MossProxy.aD(new Object[]{view},this,changeQuickRedirect,false,38973,new Class[]{View.class},Void.TYPE);
				return;
			}
			finish();
		});

		mTitleBar.setTitle(R.string.View_S_Description);
		TextView title = mTitleBar.getCenterText();
		title.getPaint().setFakeBoldText(true);
		title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);

		// read-only editor; links open in the external browser
		descriptionWebEditor = WebEditorManager.getInstance().obtain(flNotes.getContext(), false);
		descriptionWebEditor.setEditable(false);
		// Every URL is logged and answered with true. If no browser dependency is registered,
		// nothing opens.
		descriptionWebEditor.setOnUrlLoadingCallback((view, url) -> {
			if(MossProxy.iS(new Object[]{view,url},this,changeQuickRedirect,false,38972,new Class[]{WebView.class,String.class},Boolean.TYPE)){
				return ((Boolean)MossProxy.aD(new Object[]{view,url},this,changeQuickRedirect,false,38972,new Class[]{WebView.class,String.class},Boolean.TYPE)).booleanValue();
			}else{
				Logger.i(TAG, "DescriptionWebEditor onStartLoading: " + url);
				if (VideoChatModuleDependency.getBrowserDependency() != null) {
					VideoChatModuleDependency.getBrowserDependency().openUrlBrowser(MSNotesActivity.this, url);
				}
				return true;
			}
		});
		// Index 0 places the editor before any other children of the wrapper. The editor fills the
		// width and wraps its content height.
		flNotes.addView(descriptionWebEditor, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	private void initData() {
		if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,38968,new Class[0],Void.TYPE)){
			MossProxy.aD(new Object[0],this,changeQuickRedirect,false,38968,new Class[0],Void.TYPE);
			return;
		}
		Intent intent = getIntent();
		// Stays false when the intent is null or carries no notes, and that case closes the screen
		// at the end of this method.
		boolean isValid = false;
		if (intent != null) {
			String notes = intent.getStringExtra("parameter_ms_notes_data");
			isValid = !TextUtils.isEmpty(notes);
			if (isValid) {
				// restore runs on the editor before each setData of non-empty notes.
				descriptionWebEditor.restore();
				descriptionWebEditor.setData(notes);
			}
			MeetingSpaceEntryParameter entryData = intent.getParcelableExtra("parameter_ms_entry_data");
			// Only in-meeting entries look up the meeting, by the entry's associated id. The
			// listener is added only while that meeting is on the call.
			if (entryData != null && entryData.getPageFrom() == MeetingSpaceEntryParameter.MSPageSource.InMeeting){
				mMeeting = MeetingManager.getInstance().getMeeting(entryData.getAssociatedId());
				if (mMeeting != null && mMeeting.isOnTheCall())
					mMeeting.getMeetingSpaceControl().addMeetingSpaceListener(this);
			}
		}
		Logger.i(TAG, "isValid=" + isValid);
		if (!isValid) {
			finish();
		}
	}

	@Override
	public void onDestroy() {
		if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,38969,new Class[0],Void.TYPE)){
			MossProxy.aD(new Object[0],this,changeQuickRedirect,false,38969,new Class[0],Void.TYPE);
			return;
		}
		// Unregistering first stops the meeting's space control from calling back into this
		// destroyed activity.
		if (mMeeting != null)
			mMeeting.getMeetingSpaceControl().removeMeetingSpaceListener(this);
		super.onDestroy();
		// Detaches the web editor from the wrapper after the superclass teardown.
		flNotes.removeAllViews();
	}

	@Override
	public void onCloseMeetingSpacePage() {
		if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,38970,new Class[0],Void.TYPE)){
			MossProxy.aD(new Object[0],this,changeQuickRedirect,false,38970,new Class[0],Void.TYPE);
			return;
		}
		finish();
	}

	/**
	 * Launches the activity only when the context is non-null and the notes are non-empty;
	 * otherwise it only logs. The entry parameter may be null, which initData treats as not
	 * in-meeting.
	 */
	public static void start(Context context,String notes, MeetingSpaceEntryParameter entryParameter) {
		if(MossProxy.iS(new Object[]{context,notes,entryParameter},null,changeQuickRedirect,true,38971,new Class[]{Context.class,String.class,MeetingSpaceEntryParameter.class},Void.TYPE)){
			MossProxy.aD(new Object[]{context,notes,entryParameter},null,changeQuickRedirect,true,38971,new Class[]{Context.class,String.class,MeetingSpaceEntryParameter.class},Void.TYPE);
			return;
		}else{
			if (context != null && !TextUtils.isEmpty(notes)) {
				Logger.i(TAG, "[start] " + notes);
				Intent intent = new Intent(context, MSNotesActivity.class);
				// These extra keys must match the ones read in initData.
				intent.putExtra("parameter_ms_notes_data", notes);
				intent.putExtra("parameter_ms_entry_data", entryParameter);
				context.startActivity(intent);
			} else {
				Logger.i(TAG, "[start] context == null || TextUtils.isEmpty(notes)");
			}
		}
	}


	/**
	 * Picks a superclass method from the hash code of the given name. One case calls
	 * super.onDestroy, and another calls super.onCreate with the first array element cast to a
	 * Bundle. Any other name does nothing. It returns null in every case.
	 */
	private Object proxySuper09f6(String paramString, Object[] paramArrayOfObject) {
		switch (paramString.hashCode()) {
			default:
				return null;
			case -1965464390:
				super.onDestroy();
				return null;
			case -151319751:
				super.onCreate((Bundle) paramArrayOfObject[0]);
		}
		return null;
	}

	@Override
	public void onResume() {
		// onResume and onWindowFocusChanged only wrap the superclass call in start and end trace
		// markers.
		ActivityAgent.onTrace("com.ss.android.vc.meeting.module.meetingspace.MSNotesActivity", "onResume", true);
		super.onResume();
		ActivityAgent.onTrace("com.ss.android.vc.meeting.module.meetingspace.MSNotesActivity", "onResume", false);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		ActivityAgent.onTrace("com.ss.android.vc.meeting.module.meetingspace.MSNotesActivity", "onWindowFocusChanged", true);
		super.onWindowFocusChanged(hasFocus);
		ActivityAgent.onTrace("com.ss.android.vc.meeting.module.meetingspace.MSNotesActivity", "onWindowFocusChanged", false);
	}
}
