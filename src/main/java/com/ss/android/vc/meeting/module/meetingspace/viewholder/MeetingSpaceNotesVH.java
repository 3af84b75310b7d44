/*
 * Shows a meeting's notes in a list row as a read-only web editor placed inside a NotesWebWrapper.
 * bind sends the notes to showDescription. showDescription either shows the empty tip, or stores
 * the notes as descriptionFl's tag, resets the height to wrap_content and loads the notes into the
 * editor. The size listener set up in initDescription then compares the rendered height with
 * NOTES_MAX_HEIGHT. It shows or hides the "show all" views and shadow, and either wraps or caps
 * the wrapper's height. Clicking the mask opens MSNotesActivity with the tagged notes and the
 * parameter from setParameter.
 */
package com.ss.android.vc.meeting.module.meetingspace.viewholder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.ee.bear.doceditor.pool.WebEditorWrapper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.widget.listener.OnSingleClickListener;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.meeting.module.calendar.WebEditorManager;
import com.ss.android.vc.meeting.module.meetingspace.ItemBean;
import com.ss.android.vc.meeting.module.meetingspace.MSNotesActivity;
import com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceEntryParameter;
import com.ss.android.vc.meeting.module.meetingspace.widget.NotesWebWrapper;

public class MeetingSpaceNotesVH extends RecyclerView.ViewHolder {
    public static IMoss changeQuickRedirect;

    private static final String TAG = "MeetingSpaceNotesVH";

    private TextView title;
    private WebEditorWrapper descriptionWebEditor;
    private NotesWebWrapper descriptionFl;
    private View vShowALl;
    /**
     * Click target that opens the full notes screen; every branch of the size callback gives it
     * the same visibility as vShowALl.
     */
    private View vShowAllClick;
    private View vShadow;
    /**
     * Null until setParameter is called, and passed unchanged to MSNotesActivity.start on click.
     */
    private MeetingSpaceEntryParameter mParameter;
    private NotesWebWrapper.OnSizeChanged mNotesOnSizeChanged;
    /**
     * Height cap in pixels for 156dp, computed once when the class loads and shared by all
     * holders.
     */
    private static final int NOTES_MAX_HEIGHT = VCCommonUtils.dp2px(156.0);
    private View emptyTip;
    private View notesContent;

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself.
     */
    public static MeetingSpaceNotesVH create(ViewGroup parent) {
        if (MossProxy.iS(new Object[]{parent}, null, changeQuickRedirect, true, 39250, new Class[]{ViewGroup.class}, MeetingSpaceNotesVH.class)) {
            return (MeetingSpaceNotesVH) MossProxy.aD(new Object[]{parent}, null, changeQuickRedirect, true, 39250, new Class[]{ViewGroup.class}, MeetingSpaceNotesVH.class);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meeting_space_item_notes, parent, false);
        return new MeetingSpaceNotesVH(view);
    }

    /**
     * descriptionFl is assigned before initDescription runs, because initDescription adds the
     * editor to it and sets its listener.
     */
    public MeetingSpaceNotesVH(View itemView) {
        super(itemView);
        Logger.i("MeetingSpaceNotesVH", "[MeetingSpaceNotesVH] new MeetingSpaceNotesVH()");
        title = itemView.findViewById(R.id.tv_title);
        notesContent = itemView.findViewById(R.id.layout_content);
        emptyTip = itemView.findViewById(R.id.empty_tip);
        vShowALl = itemView.findViewById(R.id.layout_all);
        vShowAllClick = itemView.findViewById(R.id.layout_all_click_mask);
        vShowAllClick.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The tag holds the last non-empty notes passed to showDescription, which is null
                // if none have been shown yet.
                MSNotesActivity.start(v.getContext(), (String) descriptionFl.getTag(), mParameter);
            }
        });
        vShadow = itemView.findViewById(R.id.v_shadow);
        descriptionFl = itemView.findViewById(R.id.description_fl);
        initDescription();
    }

    public void setParameter(MeetingSpaceEntryParameter parameter) {
        mParameter = parameter;
    }

    /**
     * Returns the editor through recycle and detaches it from descriptionFl. The field keeps its
     * reference, and nothing in this class adds the editor back.
     */
    public void recycleNotes() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39251, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39251, new Class[0], Void.TYPE);
            return;
        }
        if (descriptionWebEditor != null) {
            Logger.i(TAG, "[recycleNotes] descriptionWebEditor.recycle()");
            descriptionWebEditor.recycle();
            descriptionFl.removeAllViews();
        }
    }

    /**
     * data must be non-null, since getNotes is called on it directly.
     */
    public void bind(ItemBean data){
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 39252, new Class[]{ItemBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 39252, new Class[]{ItemBean.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[bind] showDescription");
        showDescription(data.getNotes());
    }

    /**
     * Takes an editor from the WebEditorManager singleton and makes it read-only. Link loads are
     * handed to the browser dependency when one exists, and are only logged otherwise. The
     * callback returns true in both cases.
     */
    private void initDescription() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39253, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39253, new Class[0], Void.TYPE);
            return;
        }
        descriptionWebEditor = WebEditorManager.getInstance().obtain(descriptionFl.getContext(), false);
        descriptionWebEditor.setEditable(false);
        descriptionWebEditor.setOnUrlLoadingCallback((view, url) -> {
            if (MossProxy.iS(new Object[]{view, url}, this, changeQuickRedirect, false, 39259, new Class[]{WebView.class, String.class}, Boolean.TYPE)) {
                return (boolean) MossProxy.aD(new Object[]{view, url}, this, changeQuickRedirect, false, 39259, new Class[]{WebView.class, String.class}, Boolean.TYPE);
            }
            Logger.i(TAG, "DescriptionWebEditor onStartLoading: " + url);
            if (VideoChatModuleDependency.getBrowserDependency() != null) {
                VideoChatModuleDependency.getBrowserDependency().openUrlBrowser(descriptionFl.getContext(), url);
            }
            return true;
        });
        // Index 0 puts the editor first in descriptionFl's drawing order, beneath any children the
        // layout already declares.
        descriptionFl.addView(descriptionWebEditor, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Runs on every size change of descriptionFl and has three outcomes: height above the cap,
        // below the cap, or exactly the cap.
        mNotesOnSizeChanged = (w, h, oldW, oldH) -> {
            if (MossProxy.iS(new Object[]{w, h, oldW, oldH}, this, changeQuickRedirect, false, 39255, new Class[]{int.class, int.class, int.class, int.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{w, h, oldW, oldH}, this, changeQuickRedirect, false, 39255, new Class[]{int.class, int.class, int.class, int.class}, Void.TYPE);
                return;
            }
            Logger.i(TAG, "[onSizeChanged]oldH=" + oldH + " , curH=" + h + " , max=" + NOTES_MAX_HEIGHT);
            ViewGroup.LayoutParams layoutParams = descriptionFl.getLayoutParams();
            // Example, assuming a cap of 312px and h = 500: the indicators appear. Notes of 300
            // characters restore wrap_content, while 600 characters fix the height at 312.
            if (h > NOTES_MAX_HEIGHT) {
                vShowALl.setVisibility(View.VISIBLE);
                vShowAllClick.setVisibility(View.VISIBLE);
                vShadow.setVisibility(View.VISIBLE);
                String notes = (String) descriptionFl.getTag();
                // Short notes go back to wrap_content; longer ones are capped at NOTES_MAX_HEIGHT
                if (!TextUtils.isEmpty(notes) && notes.length() < 450) {
                    // Posting defers the height change until the current layout pass, which raised
                    // this callback, has finished.
                    descriptionFl.post(() -> {
                        if (MossProxy.iS(new Object[]{layoutParams}, this, changeQuickRedirect, false, 39258, new Class[]{ViewGroup.LayoutParams.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{layoutParams}, this, changeQuickRedirect, false, 39258, new Class[]{ViewGroup.LayoutParams.class}, Void.TYPE);
                            return;
                        }
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
                        layoutParams.height = -2;
                        descriptionFl.requestLayout();
                    });
                } else {
                    descriptionFl.post(() -> {
                        if (MossProxy.iS(new Object[]{layoutParams}, this, changeQuickRedirect, false, 39257, new Class[]{ViewGroup.LayoutParams.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{layoutParams}, this, changeQuickRedirect, false, 39257, new Class[]{ViewGroup.LayoutParams.class}, Void.TYPE);
                            return;
                        }
                        layoutParams.height = NOTES_MAX_HEIGHT;
                        descriptionFl.requestLayout();
                    });
                }

            } else if (h < NOTES_MAX_HEIGHT) {
                // Content fits under the cap, so the indicators are hidden and the height goes
                // back to wrap_content.
                vShowALl.setVisibility(View.GONE);
                vShowAllClick.setVisibility(View.GONE);
                vShadow.setVisibility(View.GONE);
                descriptionFl.post(() -> {
                    if (MossProxy.iS(new Object[]{layoutParams}, this, changeQuickRedirect, false, 39256, new Class[]{ViewGroup.LayoutParams.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{layoutParams}, this, changeQuickRedirect, false, 39256, new Class[]{ViewGroup.LayoutParams.class}, Void.TYPE);
                        return;
                    }
                    layoutParams.height = -2;
                    descriptionFl.requestLayout();
                });
            } else {
                // Height equals the cap, as happens right after the capping branch applies
                // NOTES_MAX_HEIGHT. The indicators stay visible and the height is left alone, so
                // the callback does not keep triggering itself.
                vShowALl.setVisibility(View.VISIBLE);
                vShowAllClick.setVisibility(View.VISIBLE);
                vShadow.setVisibility(View.VISIBLE);
            }
        };
        descriptionFl.setOnSizeChangedListener(mNotesOnSizeChanged);
    }

    private void showDescription(String notes) {
        if (MossProxy.iS(new Object[]{notes}, this, changeQuickRedirect, false, 39254, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{notes}, this, changeQuickRedirect, false, 39254, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // An empty or null value returns early and leaves the tag and the editor's previous
        // content as they were.
        if (TextUtils.isEmpty(notes)) {
            Logger.i(TAG, "[showDescription]notes is empty, then return");
            emptyTip.setVisibility(View.VISIBLE);
            notesContent.setVisibility(View.GONE);
            return;
        }
        emptyTip.setVisibility(View.GONE);
        notesContent.setVisibility(View.VISIBLE);

        // preNotes is used only for the log line.
        String preNotes = (String) descriptionFl.getTag();
        Logger.i(TAG, "[showDescription]isEquals=" + TextUtils.equals(preNotes, notes) + ", preNotes=" + preNotes + " , notes=" + notes);

        // The tag is set before setData so that the size callback triggered by the new content
        // reads the new notes' length.
        descriptionFl.setTag(notes);
        descriptionWebEditor.restore();
        // Resetting to wrap_content lets the editor measure its full height. If a height capped by
        // an earlier bind stayed in place, h would stay at the cap and never be checked again.
        descriptionFl.getLayoutParams().height = -2;
        descriptionWebEditor.setData(notes);
    }
}
