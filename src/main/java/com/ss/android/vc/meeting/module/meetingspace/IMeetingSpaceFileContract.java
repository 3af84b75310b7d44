/*
 * MVP contract for a meeting's space. The model loads files, agenda and calendar info, shares and
 * deletes files, and can retry a load. The view switches between loading, list, error and
 * no-network states, and shows files as first results or load-more pages. The model and view are
 * linked both ways through setView and setModel. The view's Delegate reports refreshes and
 * load-more requests.
 */
package com.ss.android.vc.meeting.module.meetingspace;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.vc.entity.MeetingSpaceMetadata;

import java.util.List;

/**
 * The contract of a meeting's space: its files and agenda, shared, deleted and loaded page by
 * page, and the calendar event it belongs to.
 */
public interface IMeetingSpaceFileContract {

    interface IModel extends com.ss.android.mvp.IModel {

        /** Told whether the meeting comes from a calendar event, and the event's unique id. */
        interface GetCalendarInfoCallBack {
            /**
             * The answer comes through this callback rather than as a return value.
             */
            void onGetCalendarInfo(boolean isCalendar, String uniqueId);
        }

        void setView(IView view);

        MeetingSpaceMetadata getMeetingSpaceMetadata();

        MeetingSpaceEntryParameter getParameter();

        String getMeetingId();

        String getMeetingSpaceId();

        boolean hasMore();

        /**
         * Calls the load again after a failure.
         */
        void retry();

        void getCalendarInfoByMeetingId(String meetingId, GetCalendarInfoCallBack callBack);

        void requestCalendarMeetingEvent(String calendarId, String key, long originalTime);

        void meetingSpaceShareFile(String fileToken, String chatId, boolean needMsg, boolean needShare);

        void meetingSpaceDeleteFile(String fileToken, int pos);
    }

    /**
     * Typed on its own Delegate, which carries refreshes and paging back from the view.
     */
    interface IView extends com.ss.android.mvp.IView<IView.Delegate> {

        interface Delegate extends com.ss.android.mvp.IView.IViewDelegate {

            void onLoadMoreBegin();

            void refresh();

            boolean onCheckedCanDoLoadMore();
        }

        void setModel(IModel model);

        /**
         * Reports the view's current content status.
         */
        MeetingSpaceView.ContentStatus getContentStatus();

        void showLoading();

        void showListView();

        void showErrorView();

        void showNoNetView();

        void updateMSTitleByGroupId(String groupId);

        void initFileData();

        void setAgendaData(ItemBean itemBean);

        void showFilesResultEmpty();

        void showFilesResult(List<ItemBean> modelList);

        void showFilesResultError(ErrorResult error);

        /**
         * showFilesResult gets the first result list, and later pages come here.
         */
        void showFilesLoadMoreResult(List<ItemBean> modelList);

        void updateSharingDocToken(String docToken);

        void onMeetingHostChanged();

        /**
         * Lets the model close the page that hosts this view.
         */
        void finishActivity();
    }
}
