/*
 * Gives do-nothing bodies for the main tab list's click callbacks, so a subclass overrides only
 * the clicks it reacts to and the others are silently ignored.
 */
package com.ss.android.vc.meeting.module.tab.interfaces;

import com.bytedance.moss.IMoss;
import com.ss.android.vc.meeting.module.tab.main.VcMainTabItemModel;

public class AbstractVcTabItemClickListener implements IVcTabMainRvClickListener{
    public static IMoss changeQuickRedirect;

    public void onItemClick(VcMainTabItemModel item){

    }

    public void onJoinMeeting(VcMainTabItemModel item){

    }

    public void onCreateMeeting(){

    }

    public void onJoinMeetingById(){

    }

    public void onHistotyHeaderClicked(){

    }

    public void onUpComingShowAllClicked(){

    }
}
