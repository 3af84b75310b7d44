/*
 * Pairs a model that loads the meeting card's attendees through a callback and names the creator
 * with a view that gets both together and passes taps on the title's left side and on an attendee
 * to its delegate.
 */
package com.ss.android.vc.lark.card.attendee;

import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;

import java.util.List;

/**
 * The meeting card's attendee list: the model loads the attendees, the view shows them.
 */
public interface IMeetingCardAttendeeContract {

    interface IModel extends com.ss.android.mvp.IModel {
        void getAttendeeInfos(IGetDataCallback<List<MeetingCardAttendeeModel.AttendeeInfo>> callback);

        String getCreatorId();
    }

    interface IView extends com.ss.android.mvp.IView<IView.Delegate> {
        void setData(List<MeetingCardAttendeeModel.AttendeeInfo> list, String creatorId);

        interface Delegate extends com.ss.android.mvp.IView.IViewDelegate {
            void onTitleLeftClick();

            void onAttendeeItemClick(OpenChatter openChatter);
        }
    }
}
