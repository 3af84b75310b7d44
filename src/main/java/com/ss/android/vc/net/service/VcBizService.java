package com.ss.android.vc.net.service;

import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.GetFeedbackReasonsRequest;
import com.ss.android.lark.pb.videoconference.v1.GetFeedbackReasonsResponse;
import com.ss.android.lark.pb.videoconference.v1.GrootChannel;
import com.ss.android.lark.pb.videoconference.v1.LiveBindingData;
import com.ss.android.lark.pb.videoconference.v1.RegisterColdSourceResponse;
import com.ss.android.lark.pb.videoconference.v1.SubmitFeedbacksRequest;
import com.ss.android.lark.pb.videoconference.v1.VideoChatBindingInfoResponse;
import com.ss.android.lark.pb.videoconference.v1.VideoChatStreamBindingRequest;
import com.ss.android.lark.pb.videoconference.v1.VideoChatStreamBindingResponse;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.FeedbackBean;
import com.ss.android.vc.entity.FeedbackReasons;
import com.ss.android.vc.dto.VideoChatGroupChatters;
import com.ss.android.vc.entity.CalendarInfo;
import com.ss.android.vc.entity.Room;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.entity.VcDocType;
import com.ss.android.vc.meeting.module.feedback.FeedbackDialog;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.request.VcErrorResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The meeting requests that callers make with a plain callback: each goes out through VcBizSender
 * or SdkSender, and its answer, turned into what the caller needs, comes back through the callback.
 */
public class VcBizService {
    private static final String TAG = "VcBizService";

    /** Wraps a data callback as a request callback, passing the request's error on. */
    private abstract static class Adapter<S, T> implements IVcGetDataCallback<S> {
        private final IGetDataCallback<T> callback;

        Adapter(IGetDataCallback<T> callback) {
            this.callback = callback;
        }

        abstract T convert(S data);

        @Override
        public void onSuccess(S data) {
            if (callback != null) {
                callback.onSuccess(convert(data));
            }
        }

        @Override
        public void onError(VcErrorResult error) {
            if (callback != null) {
                callback.onError(error.errorResult != null ? error.errorResult : new ErrorResult(error.getErrorCode(), error.getErrorMsg()));
            }
        }
    }

    /**
     * Searches the documents of the given kinds that a meeting can share, a page at a time. The
     * documents live in the docs service, which this app has no client for: the search ends in
     * an error that says so.
     */
    public static void searchVcDoc(String key, String meetingSpaceId, int start, int count, List<VcDocType> docTypes,
                                   IVcGetDataCallback callback) {
        Logger.i(TAG, "searchVcDoc: " + start + " + " + count + ", " + docTypes);
        if (callback != null) {
            callback.onError(new VcErrorResult(new ErrorResult(-1, "document search is not available")));
        }
    }

    /** The calendar event of the meeting under way with this id, as the meeting last heard it. */
    public static void getCalendarInfo(String meetingId, IGetDataCallback<CalendarInfo> callback) {
        Meeting meeting = MeetingManager.getInstance().getMeeting(meetingId);
        CalendarInfo info = meeting == null || meeting.getMeetingData() == null ? null : meeting.getMeetingData().getCalendarInfo();
        if (info != null) {
            callback.onSuccess(info);
        } else {
            callback.onError(new ErrorResult(-1, "no calendar event for meeting " + meetingId));
        }
    }

    /**
     * The members of a group chat to invite from. This app has no group chats, so there are no
     * members to offer: invitees are found by search.
     */
    public static void getGroupChatters(String chatId, boolean isAll, IGetDataCallback<VideoChatGroupChatters> callback) {
        VideoChatGroupChatters chatters = new VideoChatGroupChatters();
        chatters.setChatters(new java.util.HashMap<String, OpenChatter>());
        callback.onSuccess(chatters);
    }

    public static void getRoomById(List<String> roomIds, IGetDataCallback<Map<String, Room>> callback) {
        VcBizSender.mgetRooms(roomIds).start(new Adapter<Map<String, Room>, Map<String, Room>>(callback) {
            @Override
            Map<String, Room> convert(Map<String, Room> data) {
                return data;
            }
        });
    }

    public static void getChatterById(String chatterId, IGetDataCallback<OpenChatter> callback) {
        VideoChatModuleDependency.getChatDependency().getChatterById(chatterId, callback);
    }

    public static void meetingSpaceOpenChannel(GrootChannel channel, String sourceId, int channelType, IVcGetDataCallback callback) {
        VcBizSender.meetingSpaceOpenChannel(channel, sourceId, channelType).start(callback);
    }

    public static void meetingSpaceCloseChannel(GrootChannel channel, String sourceId, IVcGetDataCallback callback) {
        VcBizSender.meetingSpaceCloseChannel(channel, sourceId).start(callback);
    }

    public static void sendGrootChannelHeartBeat(String videoChatId, GrootChannel channel, IVcGetDataCallback callback) {
        VcBizSender.sendGrootChannelHeartBeat(videoChatId, channel).start(callback);
    }

    /** Binds or unbinds a livestream account; the callback gets the first account of the answer, on the main thread. */
    public static void bindLiveStream(String userId, String deviceId, String bindId, LiveBindingData.BINDING_TYPE bindType,
                                      VideoChatStreamBindingRequest.BINDING_ACTION action, IGetDataCallback<LiveBindingData.LiveAccountData> callback) {
        VcBizSender.bindLiveStream(userId, deviceId, bindId, bindType, action).postMain().start(
                new Adapter<VideoChatStreamBindingResponse, LiveBindingData.LiveAccountData>(callback) {
                    @Override
                    LiveBindingData.LiveAccountData convert(VideoChatStreamBindingResponse data) {
                        return data == null ? null : firstAccount(data.binding_info);
                    }
                });
    }

    /** The livestream account bound to the user, or null when none is. */
    public static void getBindingInfo(String userId, IGetDataCallback<LiveBindingData.LiveAccountData> callback) {
        VcBizSender.getBindingInfo(userId).start(new Adapter<VideoChatBindingInfoResponse, LiveBindingData.LiveAccountData>(callback) {
            @Override
            LiveBindingData.LiveAccountData convert(VideoChatBindingInfoResponse data) {
                return data == null ? null : firstAccount(data.binding_info);
            }
        });
    }

    private static LiveBindingData.LiveAccountData firstAccount(LiveBindingData data) {
        if (data == null || data.live_account_data == null || data.live_account_data.isEmpty()) {
            return null;
        }
        return data.live_account_data.get(0);
    }

    /** Tells the server where the app was installed from; the callback hears whether it took it. */
    public static void registerColdSource(String source, IGetDataCallback<Boolean> callback) {
        VcBizSender.registerColdSource(source).start(new Adapter<RegisterColdSourceResponse, Boolean>(callback) {
            @Override
            Boolean convert(RegisterColdSourceResponse data) {
                return Boolean.TRUE;
            }
        });
    }

    /** Loads the reasons the feedback dialog offers, in the current language. */
    public static void initForFeedback() {
        SdkSender.sendRequest(Command.GET_FEEDBACK_REASONS, new GetFeedbackReasonsRequest.Builder(), new IGetDataCallback<FeedbackReasons.FeedbackReasonBundle>() {
            @Override
            public void onError(ErrorResult err) {
                Logger.e(TAG, "[initForFeedback] error = " + err);
            }

            @Override
            public void onSuccess(FeedbackReasons.FeedbackReasonBundle data) {
                FeedbackDialog.getInstance().setFeedbackReasons(data);
            }
        }, bytes -> {
            GetFeedbackReasonsResponse response = GetFeedbackReasonsResponse.ADAPTER.decode(bytes);
            FeedbackReasons.FeedbackReasonBundle bundle = new FeedbackReasons.FeedbackReasonBundle();
            bundle.videoItems = toItems(response.av_items);
            bundle.shareScreenItems = toItems(response.share_content_items);
            return bundle;
        });
    }

    private static ArrayList<FeedbackReasons.FeedbackReasonItem> toItems(List<GetFeedbackReasonsResponse.Item> items) {
        ArrayList<FeedbackReasons.FeedbackReasonItem> result = new ArrayList<>();
        if (items != null) {
            for (GetFeedbackReasonsResponse.Item item : items) {
                FeedbackReasons.FeedbackReasonItem reason = new FeedbackReasons.FeedbackReasonItem();
                reason.key = item.key;
                reason.template = item.template;
                result.add(reason);
            }
        }
        return result;
    }

    /** Sends the user's rating of a call and the reasons picked. */
    public static void submitFeedback(FeedbackBean feedbackBean) {
        SubmitFeedbacksRequest.Builder builder = new SubmitFeedbacksRequest.Builder()
                .setMeetingId(feedbackBean.id)
                // Sent from a person's device, not a meeting room.
                .setRoomId("")
                .setQuality(SubmitFeedbacksRequest.Quality.fromValue(feedbackBean.quatity.getNumber()));
        if (feedbackBean.audioVideoFeedback != null && feedbackBean.audioVideoFeedback.reasonSubkeys != null) {
            builder.avKeys.addAll(feedbackBean.audioVideoFeedback.reasonSubkeys);
        }
        if (feedbackBean.shareScreenFeedback != null && feedbackBean.shareScreenFeedback.reasonSubkeys != null) {
            builder.shareContentKeys.addAll(feedbackBean.shareScreenFeedback.reasonSubkeys);
        }
        SdkSender.sendRequest(Command.SUBMIT_FEEDBACKS, builder, new IGetDataCallback<Object>() {
            @Override
            public void onError(ErrorResult err) {
                Logger.e(TAG, "[submitFeedback] error = " + err);
            }

            @Override
            public void onSuccess(Object data) {
                Logger.i(TAG, "[submitFeedback] success");
            }
        }, bytes -> bytes);
    }
}
