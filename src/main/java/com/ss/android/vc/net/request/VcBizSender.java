/*
 * Builds and sends the module's video-conference requests, turning caller arguments into protobuf
 * request builders and pairing each with a parser that decodes the reply bytes. Each static method
 * opens with a MossProxy check and, when it reports a redirect, returns MossProxy.aD's result
 * instead of running its body. Most methods return a VcBizTask holding a Command, a builder and a
 * parser, so the caller decides when it runs. getRtcDns and updateVideoChatSync send through
 * SdkSender.sendRequestSync instead. The polling and heartbeat methods start their tasks
 * themselves and report only to a VcLogCallback that logs the outcome. getViewI18nTemplate fills
 * server templates from caller arguments, falling back to local Android string resources through
 * getStringByKey.
 */
package com.ss.android.vc.net.request;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.TiktokUtils;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.pb.videoconference.v1.ActionTime;
import com.ss.android.lark.pb.videoconference.v1.ChannelMeta;
import com.ss.android.lark.pb.videoconference.v1.CheckUpdateRequest;
import com.ss.android.lark.pb.videoconference.v1.CheckUpdateResponse;
import com.ss.android.lark.pb.videoconference.v1.CloseGrootChannelRequest;
import com.ss.android.lark.pb.videoconference.v1.CloseGrootChannelResponse;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.CreateVideoChatRequest;
import com.ss.android.lark.pb.videoconference.v1.GetAssociatedVideoChatRequest;
import com.ss.android.lark.pb.videoconference.v1.GetAssociatedVideoChatResponse;
import com.ss.android.lark.pb.videoconference.v1.GetRTCDNSRequest;
import com.ss.android.lark.pb.videoconference.v1.GetRTCDNSResponse;
import com.ss.android.lark.pb.videoconference.v1.GetViewI18nTemplateRequest;
import com.ss.android.lark.pb.videoconference.v1.GetViewI18nTemplateResponse;
import com.ss.android.lark.pb.videoconference.v1.GrootChannel;
import com.ss.android.lark.pb.videoconference.v1.HostManageResponse;
import com.ss.android.lark.pb.videoconference.v1.InviteVideoChatRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingRequest;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.lark.pb.videoconference.v1.LiveBindingData;
import com.ss.android.lark.pb.videoconference.v1.MGetRoomsRequest;
import com.ss.android.lark.pb.videoconference.v1.MGetRoomsResponse;
import com.ss.android.lark.pb.videoconference.v1.OpenGrootChannelRequest;
import com.ss.android.lark.pb.videoconference.v1.OpenGrootChannelResponse;
import com.ss.android.lark.pb.videoconference.v1.ParticipantChangeSettingsRequest;
import com.ss.android.lark.pb.videoconference.v1.ParticipantChangeSettingsResponse;
import com.ss.android.lark.pb.videoconference.v1.ParticipantSettings;
import com.ss.android.lark.pb.videoconference.v1.ParticipantType;
import com.ss.android.lark.pb.videoconference.v1.RegisterClientInfoRequest;
import com.ss.android.lark.pb.videoconference.v1.RegisterClientInfoResponse;
import com.ss.android.lark.pb.videoconference.v1.RegisterColdSourceRequest;
import com.ss.android.lark.pb.videoconference.v1.RegisterColdSourceResponse;
import com.ss.android.lark.pb.videoconference.v1.RejoinVideoChatRequest;
import com.ss.android.lark.pb.videoconference.v1.RejoinVideoChatResponse;
import com.ss.android.lark.pb.videoconference.v1.ReplyVideoChatNoticeRequest;
import com.ss.android.lark.pb.videoconference.v1.ReplyVideoChatNoticeResponse;
import com.ss.android.lark.pb.videoconference.v1.SendGrootCellsRequest;
import com.ss.android.lark.pb.videoconference.v1.SendGrootCellsResponse;
import com.ss.android.lark.pb.videoconference.v1.SendHttpRequest;
import com.ss.android.lark.pb.videoconference.v1.SendHttpResponse;
import com.ss.android.lark.pb.videoconference.v1.ShareVideoChatRequest;
import com.ss.android.lark.pb.videoconference.v1.ShareVideoChatResponse;
import com.ss.android.lark.pb.videoconference.v1.StartByteviewHeartbeatRequest;
import com.ss.android.lark.pb.videoconference.v1.StartByteviewPollingRequest;
import com.ss.android.lark.pb.videoconference.v1.StopByteviewHeartbeatRequest;
import com.ss.android.lark.pb.videoconference.v1.StopByteviewPollingRequest;
import com.ss.android.lark.pb.videoconference.v1.UpdateVideoChatRequest;
import com.ss.android.lark.pb.videoconference.v1.UpdateVideoChatResponse;
import com.ss.android.lark.pb.videoconference.v1.VideoChatBindingInfoRequest;
import com.ss.android.lark.pb.videoconference.v1.VideoChatBindingInfoResponse;
import com.ss.android.lark.pb.videoconference.v1.VideoChatInfo;
import com.ss.android.lark.pb.videoconference.v1.VideoChatLiveActionRequest;
import com.ss.android.lark.pb.videoconference.v1.VideoChatLiveActionResponse;
import com.ss.android.lark.pb.videoconference.v1.VideoChatLivePreCheckRequest;
import com.ss.android.lark.pb.videoconference.v1.VideoChatLivePreCheckResponse;
import com.ss.android.lark.pb.videoconference.v1.VideoChatSettings;
import com.ss.android.lark.pb.videoconference.v1.VideoChatStreamBindingRequest;
import com.ss.android.lark.pb.videoconference.v1.VideoChatStreamBindingResponse;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.util.StringUtil;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.PrinterUtils;
import com.ss.android.vc.common.utils.VCPermissionUtils;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.ByteviewUser;
import com.ss.android.vc.entity.MeetingSpaceMetadata;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.RegisterClientInfoEntity;
import com.ss.android.vc.entity.ReplyVCNotice;
import com.ss.android.vc.entity.Room;
import com.ss.android.vc.entity.RtcDnsInfo;
import com.ss.android.vc.entity.ShareCardResponse;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatConfig;
import com.ss.android.vc.entity.parser.ModelHelper;
import com.ss.android.vc.entity.parser.ModelParserVideoChat;
import com.ss.android.vc.entity.request.HostManageRequest;
import com.ss.android.vc.entity.request.ParticipantSettingRequest;
import com.ss.android.vc.service.VideoChatManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of static request factories; the only mutable static is changeQuickRedirect,
 * and nothing here keeps per-call state between requests.
 */
public class VcBizSender {
    private static final String TAG = "VcBizSender";
    /**
     * Handed to every MossProxy.iS and MossProxy.aD call in the static methods, together with each
     * method's own int constant, arguments and parameter types; the nested parsers and
     * VcLogCallback each declare their own field of the same name for their checks.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Sends the request synchronously, so the caller blocks until SdkSender returns and gets the
     * parsed RtcDnsInfo or null directly, not a task.
     */
    public static RtcDnsInfo getRtcDns() {
        // When MossProxy.iS accepts this method's id, argument array and return type, the body
        // below is skipped and MossProxy.aD's value is returned instead; every redirect check in
        // this class follows the same two-step shape.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 41863, new Class[0], RtcDnsInfo.class)) {
            return (RtcDnsInfo) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 41863, new Class[0], RtcDnsInfo.class);
        }
        // The DNS request carries no fields; the builder is sent as is.
        GetRTCDNSRequest.Builder getRTCDNSRequestBuilder = new GetRTCDNSRequest.Builder();
        return SdkSender.sendRequestSync(Command.GET_RTC_DNS, getRTCDNSRequestBuilder, new SdkSender.IParser<RtcDnsInfo>() {
            public static IMoss changeQuickRedirect;

            public RtcDnsInfo parse(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, changeQuickRedirect, false, 41916, new Class[]{byte[].class}, RtcDnsInfo.class)) {
                    return (RtcDnsInfo)MossProxy.aD(new Object[]{bytes}, this, changeQuickRedirect, false, 41916, new Class[]{byte[].class}, RtcDnsInfo.class);
                }
                // A null response or a null result map yields null, but a response whose entries
                // are all filtered out still yields an RtcDnsInfo holding an empty map.
                GetRTCDNSResponse getRTCDNSResponse = GetRTCDNSResponse.ADAPTER.decode(bytes);
                if (getRTCDNSResponse != null && getRTCDNSResponse.result != null) {
                    Map<String, List<String>> dnsResult = new HashMap<>();
                    for (Map.Entry<String, GetRTCDNSResponse.IPList> entry : getRTCDNSResponse.result.entrySet()) {
                        // Keeps a host only when its key, its IPList and its ips list are all
                        // present and the list is non-empty; for example a result of {"a": [ip1,
                        // ip2], "b": [], null: [ip3]} leaves only "a" with its two addresses.
                        if (entry.getKey() != null && entry.getValue() != null
                                && entry.getValue().ips != null && entry.getValue().ips.size() > 0) {
                            // Stores the response's own ips list object under the host key,
                            // without making a new list.
                            dnsResult.put(entry.getKey(), entry.getValue().ips);
                        }
                    }
                    // The filtered map becomes the whole host-to-addresses table of the returned
                    // RtcDnsInfo.
                    RtcDnsInfo rtcDnsInfo = new RtcDnsInfo();
                    rtcDnsInfo.setHostIps(dnsResult);
                    return rtcDnsInfo;
                } else {
                    return null;
                }

            }
        });
    }

    /**
     * @param status           状态
     * @param microphoneClosed microphone是否关闭
     */
    public static VcBizTask<RegisterClientInfoEntity> registerClientInfo(Participant.Status status, boolean microphoneClosed, RegisterClientInfoRequest.SourceType interactiveSourcType) {
        if (MossProxy.iS(new Object[]{status, new Byte(microphoneClosed ? (byte) 1 : (byte) 0), interactiveSourcType}, null, changeQuickRedirect, true, 41864, new Class[]{Participant.Status.class, boolean.class, RegisterClientInfoRequest.SourceType.class}, VcBizTask.class)) {
            return (VcBizTask<RegisterClientInfoEntity>) MossProxy.aD(new Object[]{status, new Byte(microphoneClosed ? (byte) 1 : (byte) 0), interactiveSourcType}, null, changeQuickRedirect, true, 41864, new Class[]{Participant.Status.class, boolean.class, RegisterClientInfoRequest.SourceType.class}, VcBizTask.class);
        }
        // The entity status is carried over by its number: status.getNumber() is looked up with
        // the protobuf Participant.Status.fromValue, so both enums must use the same numeric
        // values for a status to survive the conversion.
        RegisterClientInfoRequest.Builder builder = new RegisterClientInfoRequest
                .Builder()
                .status(com.ss.android.lark.pb.videoconference.v1.Participant.Status.fromValue(status.getNumber()))
                .microphoneClosed(microphoneClosed)
                .sourceType(interactiveSourcType);

        // The parser logs the full decoded reply before converting it, then hands the conversion
        // to ModelParserVideoChat.parseClientInfoFromPb.
        return new VcBizTask<RegisterClientInfoEntity>(Command.REGISTER_CLIENT_INFO, builder, new SdkSender.IParser<RegisterClientInfoEntity>() {
            public static IMoss changeQuickRedirect;

            public RegisterClientInfoEntity parse(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, changeQuickRedirect, false, 41928, new Class[]{byte[].class}, RegisterClientInfoEntity.class)) {
                    return (RegisterClientInfoEntity)MossProxy.aD(new Object[]{bytes}, this, changeQuickRedirect, false, 41928, new Class[]{byte[].class}, RegisterClientInfoEntity.class);
                }
                RegisterClientInfoResponse registerClientInfoResponse = RegisterClientInfoResponse.ADAPTER.decode(bytes);
                // PrinterUtils.objectString renders the response for the info log; this runs on
                // every successful decode.
                Log.i(TAG, "registerClientInfo " + PrinterUtils.objectString(registerClientInfoResponse));
                return ModelParserVideoChat.parseClientInfoFromPb(registerClientInfoResponse);
            }
        });
    }

    /**
     * @param hostName    会议title
     * @param type        {@link VideoChat.Type}
     */
    public static VcBizTask<VideoChatInfo> createVideoChat(String hostName, VideoChat.Type type, List<String> userIds, int vendorType, String description, long startTime, boolean screenShareEnabled, boolean screenCastEnabled, boolean cameraClosed, boolean microphoneClosed) {
        if (MossProxy.iS(new Object[]{hostName, type, userIds, new Integer(vendorType), description, new Long(startTime), new Byte(screenShareEnabled ? (byte) 1 : (byte) 0), new Byte(screenCastEnabled ? (byte) 1 : (byte) 0), new Byte(cameraClosed ? (byte) 1 : (byte) 0), new Byte(microphoneClosed ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41865, new Class[]{String.class, VideoChat.Type.class, List.class, int.class, String.class, long.class, boolean.class, boolean.class, boolean.class, boolean.class}, VcBizTask.class)) {
            return (VcBizTask<VideoChatInfo>) MossProxy.aD(new Object[]{hostName, type, userIds, new Integer(vendorType), description, new Long(startTime), new Byte(screenShareEnabled ? (byte) 1 : (byte) 0), new Byte(screenCastEnabled ? (byte) 1 : (byte) 0), new Byte(cameraClosed ? (byte) 1 : (byte) 0), new Byte(microphoneClosed ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41865, new Class[]{String.class, VideoChat.Type.class, List.class, int.class, String.class, long.class, boolean.class, boolean.class, boolean.class, boolean.class}, VcBizTask.class);
        }
        // hostName is used twice, as the topic inside VideoChatSettings and as the request's own
        // topic; new calls are always created unlocked and without mute-on-entry.
        VideoChatSettings videoChatSettings = new VideoChatSettings.Builder().isLocked(false).isMuteOnEntry(false).topic(hostName)
                .build();
        ParticipantSettings participantSettings = new ParticipantSettings.Builder()
                .cameraMuted(cameraClosed)
                .microphoneMuted(microphoneClosed)
                .cameraStatus(ParticipantSettings.EquipmentStatus.UNKNOWN) //创建者的麦克风、摄像头状态标记为UNKNOWN
                .microphoneStatus(ParticipantSettings.EquipmentStatus.UNKNOWN).build();

        // vendorType is passed as a raw int and resolved with VideoChatInfo.VendorType.fromValue,
        // and type is carried over by its number, so both depend on the protobuf enums using the
        // same values as the caller's.
        CreateVideoChatRequest.Builder builder =
                new CreateVideoChatRequest.Builder()
                        .userIds(userIds)
                        .type(VideoChatInfo.Type.fromValue(type.getNumber()))
                        .topic(hostName)
                        .vendorType(VideoChatInfo.VendorType.fromValue(vendorType))
                        .videoChatSettings(videoChatSettings)
                        .participantSettings(participantSettings)
                        .description(description)
                        .actionTime(new ActionTime.Builder().startTime(startTime).build())
                        .screenShareEnabled(screenShareEnabled)
                        .screenCastEnabled(screenCastEnabled);

        // The task's result is the raw protobuf VideoChatInfo, with no conversion to an entity
        // type.
        return new VcBizTask<VideoChatInfo>(Command.CREATE_VIDEO_CHAT, builder, bytes -> {
            if (MossProxy.iS(new Object[]{bytes}, null, changeQuickRedirect, true, 41914, new Class[]{byte[].class}, VideoChatInfo.class)) {
                return (VideoChatInfo) MossProxy.aD(new Object[]{bytes}, null, changeQuickRedirect, true, 41914, new Class[]{byte[].class}, VideoChatInfo.class);
            }
            return VideoChatInfo.ADAPTER.decode(bytes);
        });
    }

    /**
     * @param hostName       会议title
     * @param type           {@link VideoChat.Type}
     */
    public static VcBizTask<JoinMeetingResponse> createVideoChat2(String hostName, VideoChat.Type type, String description, long startTime, boolean cameraClosed, boolean microphoneClosed) {
        if (MossProxy.iS(new Object[]{hostName, type, description, new Long(startTime), new Byte(cameraClosed ? (byte) 1 : (byte) 0), new Byte(microphoneClosed ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41866, new Class[]{String.class, VideoChat.Type.class, String.class, long.class, boolean.class, boolean.class}, VcBizTask.class)) {
            return (VcBizTask<JoinMeetingResponse>) MossProxy.aD(new Object[]{hostName, type, description, new Long(startTime), new Byte(cameraClosed ? (byte) 1 : (byte) 0), new Byte(microphoneClosed ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41866, new Class[]{String.class, VideoChat.Type.class, String.class, long.class, boolean.class, boolean.class}, VcBizTask.class);
        }
        VideoChatSettings videoChatSettings = new VideoChatSettings.Builder().isLocked(false).isMuteOnEntry(false).topic(hostName)
                .build();
        ParticipantSettings participantSettings = new ParticipantSettings.Builder()
                .cameraMuted(cameraClosed)
                .microphoneMuted(microphoneClosed)
                .cameraStatus(ParticipantSettings.EquipmentStatus.UNKNOWN) //创建者的麦克风、摄像头状态标记为UNKNOWN
                .microphoneStatus(ParticipantSettings.EquipmentStatus.UNKNOWN).build();
        // All four handle slots are null because no existing meeting is referenced when creating
        // one.
        JoinMeetingRequest.Handle handle = new JoinMeetingRequest.Handle(null, null, null, null);
        // Carries the meeting type by number, the title, the start time and the same unlocked,
        // not-mute-on-entry settings; the last three constructor slots are left null.
        JoinMeetingRequest.CreationMetaData creationMetaData
                = new JoinMeetingRequest.CreationMetaData(
                VideoChatInfo.Type.fromValue(type.getNumber()), hostName, new ActionTime.Builder().startTime(startTime).build(),
                videoChatSettings, null, null, null);

        ParticipantType participantType;
        // The login state decides the participant type: a logged-in caller joins as NEO_USER,
        // anyone else as NEO_GUEST_USER.
        if (VideoChatModuleDependency.getLoginDependency().isLogin()) {
            participantType = ParticipantType.NEO_USER;
        } else {
            participantType = ParticipantType.NEO_GUEST_USER;
        }
        JoinMeetingRequest.SelfParticipantInfo selfParticipantInfo = new JoinMeetingRequest.SelfParticipantInfo(participantType, participantSettings);
        JoinMeetingRequest.Builder joinMeetingRequestBuilder = new JoinMeetingRequest.Builder();
        // JOIN_VC_CREATE_ONLY, together with the empty handle and filled CreationMetaData, marks
        // this join as a creation request.
        joinMeetingRequestBuilder.joinType(JoinMeetingRequest.JoinType.JOIN_VC_CREATE_ONLY);
        joinMeetingRequestBuilder.handle(handle);
        joinMeetingRequestBuilder.selfParticipantInfo(selfParticipantInfo);
        joinMeetingRequestBuilder.creationMetaData(creationMetaData);

        return new VcBizTask<JoinMeetingResponse>(Command.JOIN_MEETING, joinMeetingRequestBuilder, bytes -> {
            if (MossProxy.iS(new Object[]{bytes}, null, changeQuickRedirect, true, 41913, new Class[]{byte[].class}, JoinMeetingResponse.class)) {
                return (JoinMeetingResponse) MossProxy.aD(new Object[]{bytes}, null, changeQuickRedirect, true, 41913, new Class[]{byte[].class}, JoinMeetingResponse.class);
            }
            return JoinMeetingResponse.ADAPTER.decode(bytes);
        });
    }

    /**
     * Two action parameters are involved: the int action picks the protobuf
     * UpdateVideoChatRequest.Action, while updateVideoChatAction only controls whether startTime
     * is attached.
     */
    public static VcBizTask<UpdateVideoChatResponse> updateVideoChat(int action, String videoChatId, String replyMsgForHost, boolean microphoneClosed, boolean cameraClosed, com.ss.android.vc.entity.ParticipantSettings.EquipmentStatus microphoneStatus, com.ss.android.vc.entity.ParticipantSettings.EquipmentStatus cameraStatus, VideoChat.UpdateVideoChatAction updateVideoChatAction, long startTime) {
        if (MossProxy.iS(new Object[]{new Integer(action), videoChatId, replyMsgForHost, new Byte(microphoneClosed ? (byte) 1 : (byte) 0), new Byte(cameraClosed ? (byte) 1 : (byte) 0), microphoneStatus, cameraStatus, updateVideoChatAction, new Long(startTime)}, null, changeQuickRedirect, true, 41867, new Class[]{int.class, String.class, String.class, boolean.class, boolean.class, com.ss.android.vc.entity.ParticipantSettings.EquipmentStatus.class, com.ss.android.vc.entity.ParticipantSettings.EquipmentStatus.class, VideoChat.UpdateVideoChatAction.class, long.class}, VcBizTask.class)) {
            return (VcBizTask<UpdateVideoChatResponse>) MossProxy.aD(new Object[]{new Integer(action), videoChatId, replyMsgForHost, new Byte(microphoneClosed ? (byte) 1 : (byte) 0), new Byte(cameraClosed ? (byte) 1 : (byte) 0), microphoneStatus, cameraStatus, updateVideoChatAction, new Long(startTime)}, null, changeQuickRedirect, true, 41867, new Class[]{int.class, String.class, String.class, boolean.class, boolean.class, com.ss.android.vc.entity.ParticipantSettings.EquipmentStatus.class, com.ss.android.vc.entity.ParticipantSettings.EquipmentStatus.class, VideoChat.UpdateVideoChatAction.class, long.class}, VcBizTask.class);
        }
        // Entity equipment statuses are converted to protobuf values through
        // ModelHelper.transferEquipmentStatus, while the muted flags are copied directly.
        ParticipantSettings participantSettings = new ParticipantSettings.Builder()
                .microphoneMuted(microphoneClosed)
                .cameraMuted(cameraClosed)
                .microphoneStatus(ModelHelper.transferEquipmentStatus(microphoneStatus))
                .cameraStatus(ModelHelper.transferEquipmentStatus(cameraStatus))
                .build();
        UpdateVideoChatRequest.Builder builder = new UpdateVideoChatRequest.Builder().action(UpdateVideoChatRequest.Action.fromValue(action))
                .videoChatId(videoChatId)
                .replyMsgForHost(replyMsgForHost)
                .participantSettings(participantSettings);
        // Only for ACCEPT is startTime sent, and then as acceptTime rather than startTime; for
        // every other updateVideoChatAction the request has no ActionTime at all.
        if (updateVideoChatAction == VideoChat.UpdateVideoChatAction.ACCEPT) {
            builder = builder.actionTime(new ActionTime.Builder().acceptTime(startTime).build());
        }
        return new VcBizTask<UpdateVideoChatResponse>(Command.UPDATE_VIDEO_CHAT, builder, new SdkSender.IParser<UpdateVideoChatResponse>() {
            public static IMoss changeQuickRedirect;

            public UpdateVideoChatResponse parse(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, changeQuickRedirect, false, 41930, new Class[]{byte[].class}, UpdateVideoChatResponse.class)) {
                    return (UpdateVideoChatResponse) MossProxy.aD(new Object[]{bytes}, this, changeQuickRedirect, false, 41930, new Class[]{byte[].class}, UpdateVideoChatResponse.class);
                }
                return UpdateVideoChatResponse.ADAPTER.decode(bytes);
            }
        });
    }

    /**
     * Fire-and-wait variant with only an action and a meeting id: no participant settings are
     * sent, and the decoded reply is discarded after sendRequestSync returns.
     */
    public static void updateVideoChatSync(UpdateVideoChatRequest.Action action, String videoChatId) {
        if (MossProxy.iS(new Object[]{action, videoChatId}, null, changeQuickRedirect, true, 41868, new Class[]{UpdateVideoChatRequest.Action.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{action, videoChatId}, null, changeQuickRedirect, true, 41868, new Class[]{UpdateVideoChatRequest.Action.class, String.class}, Void.TYPE);
        } else {
            UpdateVideoChatRequest.Builder builder = new UpdateVideoChatRequest.Builder();
            builder.action(action);
            builder.videoChatId(videoChatId);
            // The method reference decodes the reply so that sendRequestSync has a parser, even
            // though its result is not used.
            SdkSender.sendRequestSync(Command.UPDATE_VIDEO_CHAT, builder,
                    UpdateVideoChatResponse.ADAPTER::decode);
        }
    }

    public static VcBizTask<RejoinVideoChatResponse> rejoinVideoChat(String videoChatId, boolean microphoneClosed) {
        if (MossProxy.iS(new Object[]{videoChatId, new Byte(microphoneClosed ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41869, new Class[]{String.class, boolean.class}, VcBizTask.class)) {
            return (VcBizTask<RejoinVideoChatResponse>) MossProxy.aD(new Object[]{videoChatId, new Byte(microphoneClosed ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41869, new Class[]{String.class, boolean.class}, VcBizTask.class);
        }
        // Only the meeting id and the microphone flag are sent on rejoin; camera state is not part
        // of this request.
        RejoinVideoChatRequest.Builder builder = new RejoinVideoChatRequest.Builder().videoChatId(videoChatId)
                .microphoneClosed(microphoneClosed);

        return new VcBizTask<RejoinVideoChatResponse>(Command.REJOIN_VIDEO_CHAT, builder, new SdkSender.IParser<RejoinVideoChatResponse>() {
            public static IMoss changeQuickRedirect;

            public RejoinVideoChatResponse parse(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, changeQuickRedirect, false, 41932, new Class[]{byte[].class}, RejoinVideoChatResponse.class)) {
                    return (RejoinVideoChatResponse) MossProxy.aD(new Object[]{bytes}, this, changeQuickRedirect, false, 41932, new Class[]{byte[].class}, RejoinVideoChatResponse.class);
                }
                RejoinVideoChatResponse rejoinVideoChatResponse = RejoinVideoChatResponse.ADAPTER.decode(bytes);
                if (rejoinVideoChatResponse == null) {
                    return null;
                }
                return rejoinVideoChatResponse;
            }
        });
    }

    public static VcBizTask<Map<String, Room>> mgetRooms(List<String> videoChatIds) {
        if (MossProxy.iS(new Object[]{videoChatIds}, null, changeQuickRedirect, true, 41870, new Class[]{List.class}, VcBizTask.class)) {
            return (VcBizTask<Map<String, Room>>) MossProxy.aD(new Object[]{videoChatIds}, null, changeQuickRedirect, true, 41870, new Class[]{List.class}, VcBizTask.class);
        }
        // All requested ids go out in a single MGET_ROOMS request.
        MGetRoomsRequest.Builder mGetRoomsRequestBuilder = new MGetRoomsRequest.Builder().videoChatIds(videoChatIds);

        return new VcBizTask<Map<String, Room>>(Command.MGET_ROOMS, mGetRoomsRequestBuilder, bytes -> {
            if (MossProxy.iS(new Object[]{bytes}, null, changeQuickRedirect, true, 41912, new Class[]{byte[].class}, Map.class)) {
                return (Map) MossProxy.aD(new Object[]{bytes}, null, changeQuickRedirect, true, 41912, new Class[]{byte[].class}, Map.class);
            }

            // Starts as null and stays null when the reply has no rooms, so callers get null
            // rather than an empty map in that case.
            Map<String, Room> videoChat_Room_Mapper = null;

            MGetRoomsResponse response = MGetRoomsResponse.ADAPTER.decode(bytes);
            // A null or empty rooms map skips the loop entirely, which is what leaves the result
            // null.
            if ((response.rooms != null) && (response.rooms.size() > 0)) {
                videoChat_Room_Mapper = new HashMap<>();
                for (Map.Entry<String, com.ss.android.lark.pb.videoconference.v1.Room> room : response.rooms.entrySet()) {
                    // Entries with an empty or null id, or a null room, are dropped; for example
                    // {"v1": room, "": room, "v2": null} yields a map holding only "v1", converted
                    // by ModelParserVideoChat.parseMRoom.
                    if (!TextUtils.isEmpty(room.getKey()) && room.getValue() != null) {
                        videoChat_Room_Mapper.put(room.getKey(),
                                ModelParserVideoChat.parseMRoom(room.getValue()));
                    }
                }
            }

            return videoChat_Room_Mapper;
        });
    }

    public static VcBizTask<String> hostManage(HostManageRequest request) {
        if (MossProxy.iS(new Object[]{request}, null, changeQuickRedirect, true, 41871, new Class[]{HostManageRequest.class}, VcBizTask.class)) {
            return (VcBizTask<String>) MossProxy.aD(new Object[]{request}, null, changeQuickRedirect, true, 41871, new Class[]{HostManageRequest.class}, VcBizTask.class);
        }
        // Copies the HostManageRequest entity field by field into the protobuf builder; the action
        // is carried over by its number.
        com.ss.android.lark.pb.videoconference.v1.HostManageRequest.Builder builder = new com.ss.android.lark.pb.videoconference.v1.HostManageRequest.Builder();
        builder.action(com.ss.android.lark.pb.videoconference.v1.HostManageRequest.Action.fromValue(request.getAction().getNumber()));
        builder.isMuted(request.isMuted());
        builder.isLocked(request.isLocked());
        builder.isMuteOnEntry(request.isMuteOnEntry());

        builder.topic(request.getTopic());
        builder.meetingId(request.getMeetingId());
        builder.participantId(request.getParticipantId());
        builder.participantDeviceId(request.getParticipantDeviceId());
        // participantType is optional in the entity, and it is only converted when present because
        // getNumber would otherwise be called on null.
        if (request.getParticipantType() != null) {
            builder.participantType(com.ss.android.lark.pb.videoconference.v1.ParticipantType.fromValue(request.getParticipantType().getNumber()));
        }
        return new VcBizTask<String>(Command.HOST_MANAGE, builder, new SdkSender.IParser<String>() {
            public static IMoss changeQuickRedirect;

            public String parse(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, changeQuickRedirect, false, 41934, new Class[]{byte[].class}, String.class)) {
                    return (String)MossProxy.aD(new Object[]{bytes}, this, changeQuickRedirect, false, 41934, new Class[]{byte[].class}, String.class);
                }
                // The caller receives the reply's toString text rather than the message, or null
                // when decoding yields null.
                HostManageResponse response = HostManageResponse.ADAPTER.decode(bytes);
                if (response == null) {
                    return null;
                }
                return response.toString();
            }
        });
    }

    public static VcBizTask<String> muteCamera(String videoChatId, boolean cameraClosed) {
        if (MossProxy.iS(new Object[]{videoChatId, new Byte(cameraClosed ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41872, new Class[]{String.class, boolean.class}, VcBizTask.class)) {
            return (VcBizTask<String>) MossProxy.aD(new Object[]{videoChatId, new Byte(cameraClosed ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41872, new Class[]{String.class, boolean.class}, VcBizTask.class);
        }
        // Only cameraMuted is set in these settings; every other ParticipantSettings field stays
        // unset in the request.
        ParticipantSettings.Builder pSBuilder = new ParticipantSettings.Builder();
        pSBuilder.cameraMuted(cameraClosed);
        ParticipantChangeSettingsRequest.Builder builder = new ParticipantChangeSettingsRequest.Builder();
        builder.meetingId(videoChatId);
        builder.participantSettings(pSBuilder.build());

        // Shares the PARTICIPANT_CHANGE_SETTINGS command with muteAudio,
        // participantChangeSettings, participantUpdateNickName, subtitleChangeSettings and
        // changeFollowState; only the settings fields filled in differ.
        return new VcBizTask<String>(Command.PARTICIPANT_CHANGE_SETTINGS, builder, new SdkSender.IParser<String>() {
            public static IMoss changeQuickRedirect;

            public String parse(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, changeQuickRedirect, false, 41936, new Class[]{byte[].class}, String.class)) {
                    return (String)MossProxy.aD(new Object[]{bytes}, this, changeQuickRedirect, false, 41936, new Class[]{byte[].class}, String.class);
                }
                ParticipantChangeSettingsResponse response
                        = ParticipantChangeSettingsResponse.ADAPTER.decode(bytes);
                if (response == null)
                    return null;
                return response.toString();
            }
        });
    }

    public static VcBizTask<String> muteAudio(String videoChatId, boolean microphoneClosed) {
        if (MossProxy.iS(new Object[]{videoChatId, new Byte(microphoneClosed ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41873, new Class[]{String.class, boolean.class}, VcBizTask.class)) {
            return (VcBizTask<String>) MossProxy.aD(new Object[]{videoChatId, new Byte(microphoneClosed ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41873, new Class[]{String.class, boolean.class}, VcBizTask.class);
        }

        // Only microphoneMuted is set here, so this request carries no camera state.
        ParticipantSettings.Builder pSBuilder = new ParticipantSettings.Builder();
        pSBuilder.microphoneMuted(microphoneClosed);
        ParticipantChangeSettingsRequest.Builder builder = new ParticipantChangeSettingsRequest.Builder();
        builder.meetingId(videoChatId);
        builder.participantSettings(pSBuilder.build());

        return new VcBizTask<String>(Command.PARTICIPANT_CHANGE_SETTINGS, builder, new SdkSender.IParser<String>() {
            public static IMoss changeQuickRedirect;

            public String parse(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, changeQuickRedirect, false, 41938, new Class[]{byte[].class}, String.class)) {
                    return (String)MossProxy.aD(new Object[]{bytes}, this, changeQuickRedirect, false, 41938, new Class[]{byte[].class}, String.class);
                }
                ParticipantChangeSettingsResponse response
                        = ParticipantChangeSettingsResponse.ADAPTER.decode(bytes);
                if (response == null)
                    return null;
                return response.toString();
            }
        });
    }

    public static VcBizTask<String> participantChangeSettings(ParticipantSettingRequest request) {
        if (MossProxy.iS(new Object[]{request}, null, changeQuickRedirect, true, 41874, new Class[]{ParticipantSettingRequest.class}, VcBizTask.class)) {
            return (VcBizTask<String>) MossProxy.aD(new Object[]{request}, null, changeQuickRedirect, true, 41874, new Class[]{ParticipantSettingRequest.class}, VcBizTask.class);
        }
        // Copies four values from the entity: both muted flags directly and both equipment
        // statuses through ModelHelper.transferEquipmentStatus.
        ParticipantSettings.Builder pSBuilder = new ParticipantSettings.Builder();
        pSBuilder.cameraMuted(request.getParticipantSettings().isCameraMuted());
        pSBuilder.microphoneMuted(request.getParticipantSettings().isMicrophoneMuted());
        pSBuilder.microphoneStatus(ModelHelper.transferEquipmentStatus(request.getParticipantSettings().getMicrophoneStatus()));
        pSBuilder.cameraStatus(ModelHelper.transferEquipmentStatus(request.getParticipantSettings().getCameraStatus()));
        ParticipantChangeSettingsRequest.Builder builder = new ParticipantChangeSettingsRequest.Builder();
        builder.meetingId(request.getMeetingId());
        builder.participantSettings(pSBuilder.build());
        return new VcBizTask<String>(Command.PARTICIPANT_CHANGE_SETTINGS, builder, new SdkSender.IParser<String>() {
            public static IMoss changeQuickRedirect;

            public String parse(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, changeQuickRedirect, false, 41940, new Class[]{byte[].class}, String.class)) {
                    return (String)MossProxy.aD(new Object[]{bytes}, this, changeQuickRedirect, false, 41940, new Class[]{byte[].class}, String.class);
                }
                ParticipantChangeSettingsResponse response
                        = ParticipantChangeSettingsResponse.ADAPTER.decode(bytes);
                if (response == null)
                    return null;
                return response.toString();
            }
        });
    }

    public static VcBizTask<Void> participantUpdateNickName(String videoChatId, String nickName) {
        if (MossProxy.iS(new Object[]{videoChatId, nickName}, null, changeQuickRedirect, true, 41875, new Class[]{String.class, String.class}, VcBizTask.class)) {
            return (VcBizTask<Void>) MossProxy.aD(new Object[]{videoChatId, nickName}, null, changeQuickRedirect, true, 41875, new Class[]{String.class, String.class}, VcBizTask.class);
        }
        // The nickname is the only settings field sent.
        ParticipantSettings.Builder pSBuilder = new ParticipantSettings.Builder();
        pSBuilder.nickname(nickName);
        ParticipantChangeSettingsRequest.Builder builder = new ParticipantChangeSettingsRequest.Builder();
        builder.meetingId(videoChatId);
        builder.participantSettings(pSBuilder.build());

        // The parser ignores the reply bytes and always returns null, so success carries no data
        // for this request.
        return new VcBizTask<Void>(Command.PARTICIPANT_CHANGE_SETTINGS, builder, new SdkSender.IParser<Void>() {
            public Void parse(byte[] bytes) throws IOException {
                return null;
            }
        });
    }

    /**
     * Starts the polling request immediately and returns nothing; the outcome only reaches the log
     * through VcLogCallback.
     */
    public static void startByteviewPolling(VideoChat videoChat, boolean isCalling) {
        if (MossProxy.iS(new Object[]{videoChat, new Byte(isCalling ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41876, new Class[]{VideoChat.class, boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat, new Byte(isCalling ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41876, new Class[]{VideoChat.class, boolean.class}, Void.TYPE);
            return;
        }
        // A null chat or a blank id logs an error and returns before any request is built.
        if (videoChat == null) {
            Logger.e(TAG, "[startPolling] videochat is null");
            return;
        }
        if (StringUtil.isBlank(videoChat.getId())) {
            Logger.e(TAG, "[startPolling] videochat.getID is blank");
            return;
        }
        // Prints the whole VideoChat object through its toString under the meetingID label, not
        // just its id.
        Log.i(TAG, "[startPolling] meetingID = " + videoChat + ", isCalling = " + isCalling);
        // isCalling true selects CALLING, false selects RINGING; stopByteviewPolling uses the same
        // mapping.
        StartByteviewPollingRequest.ServiceType serviceType = isCalling ? StartByteviewPollingRequest.ServiceType.CALLING :
                StartByteviewPollingRequest.ServiceType.RINGING;

        StartByteviewPollingRequest.Builder startByteviewPollingBuilder =
                new StartByteviewPollingRequest.Builder().meetingId(videoChat.getId())
                        .serviceType(serviceType);

        // The parser returns an empty string, so the success log shows no reply data.
        VcBizTask<String> startByteviewPollingTask = new VcBizTask<>(Command.START_BYTEVIEW_POLLING,
                startByteviewPollingBuilder, new SdkSender.IParser<String>() {
            public String parse(byte[] bytes) throws IOException {
                return "";
            }
        });

        // The task is started here with a logging callback tagged startPolling; the caller keeps
        // no reference to it.
        startByteviewPollingTask.start(new VcLogCallback("startPolling"));
    }

    public static void stopByteviewPolling(boolean isCalling) {
        if (MossProxy.iS(new Object[]{new Byte(isCalling ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41877, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isCalling ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41877, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        // Uses the start request's ServiceType enum for the stop request, with the same isCalling
        // mapping as startByteviewPolling, so passing the same flag yields the same service type.
        StartByteviewPollingRequest.ServiceType serviceType = isCalling ? StartByteviewPollingRequest.ServiceType.CALLING :
                StartByteviewPollingRequest.ServiceType.RINGING;

        // Unlike start, the stop request carries no meeting id, only the service type.
        StopByteviewPollingRequest.Builder stopByteviewPollingBuilder = new StopByteviewPollingRequest.Builder().serviceType(serviceType);

        VcBizTask<String> stopByteviewPollingTask = new VcBizTask<String>(Command.STOP_BYTEVIEW_POLLING,
                stopByteviewPollingBuilder, new SdkSender.IParser<String>() {
            public String parse(byte[] bytes) throws IOException {
                return "";
            }
        });
        // Started immediately, with failures only logged under stopPolling.
        stopByteviewPollingTask.start(new VcLogCallback("stopPolling"));
    }

    /**
     * 预览加入会议
     */
    public static VcBizTask<JoinMeetingResponse> previewJoinVideoChat(final String id, final String nickname,
                                                                      boolean cameraClosed, boolean microphoneClosed,
                                                                      boolean enableAudioDevice) {
        if (MossProxy.iS(new Object[]{id, nickname, new Byte(cameraClosed ? (byte) 1 : (byte) 0), new Byte(microphoneClosed ? (byte) 1 : (byte) 0), new Byte(enableAudioDevice ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41878, new Class[]{String.class, String.class, boolean.class, boolean.class, boolean.class}, VcBizTask.class)) {
            return (VcBizTask<JoinMeetingResponse>) MossProxy.aD(new Object[]{id, nickname, new Byte(cameraClosed ? (byte) 1 : (byte) 0), new Byte(microphoneClosed ? (byte) 1 : (byte) 0), new Byte(enableAudioDevice ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41878, new Class[]{String.class, String.class, boolean.class, boolean.class, boolean.class}, VcBizTask.class);
        }
        // Only the two muted flags are set; no equipment status or nickname is included.
        ParticipantSettings.Builder participantSettingsBuilder = new ParticipantSettings.Builder();
        participantSettingsBuilder.cameraMuted(cameraClosed)
                .microphoneMuted(microphoneClosed);


        // The id goes into the first handle slot, unlike joinMeetingById, which puts its id in the
        // second slot.
        JoinMeetingRequest.Handle handle = new JoinMeetingRequest.Handle(id, null, null, null);
        // Joining an existing meeting needs no creation data, so every slot is null.
        JoinMeetingRequest.CreationMetaData creationMetaData = new JoinMeetingRequest.CreationMetaData(null, null, null, null, null, null, null);
        JoinMeetingRequest.SelfParticipantInfo selfParticipantInfo;
        // A logged-in user joins as NEO_USER; otherwise the request joins as NEO_GUEST_USER.
        if (VideoChatModuleDependency.getLoginDependency().isLogin()) {
            selfParticipantInfo = new JoinMeetingRequest.SelfParticipantInfo(ParticipantType.NEO_USER, participantSettingsBuilder.build());
        } else {
            // 游客进会
            selfParticipantInfo = new JoinMeetingRequest.SelfParticipantInfo(ParticipantType.NEO_GUEST_USER, participantSettingsBuilder.build());
        }

        JoinMeetingRequest.Builder request = new JoinMeetingRequest.Builder();
        // JOIN_VC_VIA_MEETING_ID pairs with the first handle slot that holds the id.
        request.joinType(JoinMeetingRequest.JoinType.JOIN_VC_VIA_MEETING_ID);
        request.handle(handle);
        request.selfParticipantInfo(selfParticipantInfo);
        request.creationMetaData(creationMetaData);

        return new VcBizTask<JoinMeetingResponse>(Command.JOIN_MEETING, request, bytes -> {
            if (MossProxy.iS(new Object[]{bytes}, null, changeQuickRedirect, true, 41911, new Class[]{byte[].class}, JoinMeetingResponse.class)) {
                return (JoinMeetingResponse) MossProxy.aD(new Object[]{bytes}, null, changeQuickRedirect, true, 41911, new Class[]{byte[].class}, JoinMeetingResponse.class);
            }
            return JoinMeetingResponse.ADAPTER.decode(bytes);
        });
    }

    public static void startByteviewHeartbeat(VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{videoChat}, null, changeQuickRedirect, true, 41879, new Class[]{VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat}, null, changeQuickRedirect, true, 41879, new Class[]{VideoChat.class}, Void.TYPE);
            return;
        }
        // The config is read before the chat is checked, so a missing config stops the heartbeat
        // even for a valid chat.
        VideoChatConfig config = VideoChatManager.getInstance().getVideoChatConfig();
        if (config == null) {
            Logger.e(TAG, "[startHeartbeat] videoChatConfig is null");
            return;
        }
        if (videoChat == null) {
            Logger.e(TAG, "[startHeartbeat] videoChat is null");
            return;
        }
        Logger.i(TAG, "[startHeartbeat]");
        int heartbeatCycle = 15;           // 心跳周期
        int heartbeatExpireTime = 60;      // 心跳超过这个周期认为出现异常了。
        // Types are compared by number: CALL takes the call cycle and expiry from the config, MEET
        // takes the meeting ones, and any other type keeps the defaults of 15 and 60.
        if (videoChat.getType().getNumber() == VideoChat.Type.CALL.getNumber()) {
            heartbeatCycle = config.getCallHeartbeatCycle();
            heartbeatExpireTime = config.getCallHeartbeatExpireTime();
        } else if (videoChat.getType().getNumber() == VideoChat.Type.MEET.getNumber()) {
            heartbeatCycle = config.getMeetingHeartbeatCycle();
            heartbeatExpireTime = config.getMeetingHeartbeatExpireTime();
        }
        // The UNKNOWN value is overwritten on the next line, so the request always goes out with
        // service type VC.
        StartByteviewHeartbeatRequest.ServiceType serviceType = StartByteviewHeartbeatRequest.ServiceType.UNKNOWN;
        serviceType = StartByteviewHeartbeatRequest.ServiceType.VC;

        StartByteviewHeartbeatRequest.Builder startByteviewHeartbeatBuilder = new StartByteviewHeartbeatRequest.Builder()
                .serviceType(serviceType)
                .heartbeatCycle(heartbeatCycle)
                .heartbeatExpireTime(heartbeatExpireTime)
                .meetingId(videoChat.getId());

        // The parser ignores the reply and returns an empty string; the task starts right away
        // with a startHeartbeat logging callback.
        VcBizTask<String> startByteviewHeartbeatTask = new VcBizTask<String>(Command.START_BYTEVIEW_HEARTBEAT,
                startByteviewHeartbeatBuilder, bytes -> "");
        startByteviewHeartbeatTask.start(new VcLogCallback("startHeartbeat"));
    }

    public static void stopByteviewHeartbeat(VideoChat videoChat) {
        if (MossProxy.iS(new Object[]{videoChat}, null, changeQuickRedirect, true, 41880, new Class[]{VideoChat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoChat}, null, changeQuickRedirect, true, 41880, new Class[]{VideoChat.class}, Void.TYPE);
            return;
        }
        // Unlike start, no config is needed here; only a null chat stops the request.
        if (videoChat == null) {
            Logger.e(TAG, "[stopHeartbeat] videoChat is null");
            return;
        }
        Logger.i(TAG, "[stopHeartbeat]");
        // Uses the start request's ServiceType enum with the fixed VC value, matching what
        // startByteviewHeartbeat sends.
        StartByteviewHeartbeatRequest.ServiceType serviceType = StartByteviewHeartbeatRequest.ServiceType.VC;
        StopByteviewHeartbeatRequest.Builder stopByteviewHeartbeatBuilder = new StopByteviewHeartbeatRequest.Builder()
                .serviceType(serviceType)
                .meetingId(videoChat.getId());

        VcBizTask<String> stopByteviewHeartbeatTask = new VcBizTask<String>(Command.STOP_BYTEVIEW_HEARTBEAT,
                stopByteviewHeartbeatBuilder, bytes -> "");
        stopByteviewHeartbeatTask.start(new VcLogCallback("stopHeartbeat"));
    }

    public static VcBizTask<String> inviteVideoChat(List<String> userIds, List<String> interviewees, String videoChatId) {
        if (MossProxy.iS(new Object[]{userIds, interviewees, videoChatId}, null, changeQuickRedirect, true, 41881, new Class[]{List.class, List.class, String.class}, VcBizTask.class)) {
            return (VcBizTask<String>) MossProxy.aD(new Object[]{userIds, interviewees, videoChatId}, null, changeQuickRedirect, true, 41881, new Class[]{List.class, List.class, String.class}, VcBizTask.class);
        }
        // Both lists and the meeting id are passed through unchanged.
        InviteVideoChatRequest.Builder builder = new InviteVideoChatRequest.Builder().userIds(userIds).interviewees(interviewees).videoChatId(videoChatId);

        // Success yields an empty string, so callers learn only whether the invitation went
        // through.
        return new VcBizTask<String>(Command.INVITE_VIDEO_CHAT, builder, new SdkSender.IParser<String>() {
            public String parse(byte[] bytes) throws IOException {
                return "";
            }
        });
    }

    public static VcBizTask<String> cancelInviteVideoChat(List<String> userIds, List<String> interviewees, String videoChatId) {
        if (MossProxy.iS(new Object[]{userIds, interviewees, videoChatId}, null, changeQuickRedirect, true, 41882, new Class[]{List.class, List.class, String.class}, VcBizTask.class)) {
            return (VcBizTask<String>) MossProxy.aD(new Object[]{userIds, interviewees, videoChatId}, null, changeQuickRedirect, true, 41882, new Class[]{List.class, List.class, String.class}, VcBizTask.class);
        }
        // Cancelling an invitation is an UPDATE_VIDEO_CHAT request with the CANCEL action carrying
        // the same user and interviewee lists as the invitation.
        UpdateVideoChatRequest.Builder builder = new UpdateVideoChatRequest.Builder().action(UpdateVideoChatRequest.Action.CANCEL)
                .userIds(userIds)
                .interviewees(interviewees)
                .videoChatId(videoChatId);

        // The reply bytes are ignored and an empty string is returned on success.
        return new VcBizTask<String>(Command.UPDATE_VIDEO_CHAT, builder, new SdkSender.IParser<String>() {
            public String parse(byte[] bytes) throws IOException {
                return "";
            }
        });
    }

    public static VcBizTask<ShareCardResponse> shareVideoChat(String videoChatId, List<String> shareChatIds, List<String> shareUserIds) {
        if (MossProxy.iS(new Object[]{videoChatId, shareChatIds, shareUserIds}, null, changeQuickRedirect, true, 41883, new Class[]{String.class, List.class, List.class}, VcBizTask.class)) {
            return (VcBizTask<ShareCardResponse>) MossProxy.aD(new Object[]{videoChatId, shareChatIds, shareUserIds}, null, changeQuickRedirect, true, 41883, new Class[]{String.class, List.class, List.class}, VcBizTask.class);
        }
        // Sends one request covering both the target chats and the target users.
        ShareVideoChatRequest.Builder builder = new ShareVideoChatRequest.Builder().videoChatId(videoChatId)
                .shareChatIds(shareChatIds)
                .shareUserIds(shareUserIds);

        return new VcBizTask<ShareCardResponse>(Command.SHARE_VIDEO_CHAT, builder, new SdkSender.IParser<ShareCardResponse>() {
            public static IMoss changeQuickRedirect;

            public ShareCardResponse parse(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, changeQuickRedirect, false, 41922, new Class[]{byte[].class}, ShareCardResponse.class)) {
                    return (ShareCardResponse) MossProxy.aD(new Object[]{bytes}, this, changeQuickRedirect, false, 41922, new Class[]{byte[].class}, ShareCardResponse.class);
                }
                ShareVideoChatResponse response = ShareVideoChatResponse.ADAPTER.decode(bytes);
                // A ShareCardResponse is always returned, even when decoding yields null; in that
                // case it simply has no banned group ids set.
                ShareCardResponse shareCardResponse = new ShareCardResponse();
                if (response != null) {
                    shareCardResponse.setBannedGroupIds(response.banned_group_ids);
                }
                return shareCardResponse;
            }
        });
    }

    public static VcBizTask<GetAssociatedVideoChatResponse> loadMeetingInfo(String id, MeetingSpaceMetadata.IDType idType) {
        if (MossProxy.iS(new Object[]{id, idType}, null, changeQuickRedirect, true, 41884, new Class[]{String.class, MeetingSpaceMetadata.IDType.class}, VcBizTask.class)) {
            return (VcBizTask<GetAssociatedVideoChatResponse>) MossProxy.aD(new Object[]{id, idType}, null, changeQuickRedirect, true, 41884, new Class[]{String.class, MeetingSpaceMetadata.IDType.class}, VcBizTask.class);
        }
        GetAssociatedVideoChatRequest.Builder request = new GetAssociatedVideoChatRequest.Builder();
        request.id(id);
        // idType is converted by its value: getValue() is looked up with the request's
        // IDType.fromValue, so both enums must share numeric values.
        request.idType(GetAssociatedVideoChatRequest.IDType.fromValue(idType.getValue()));

        return new VcBizTask<GetAssociatedVideoChatResponse>(Command.GET_ASSOCIATED_VC, request, bytes -> {
            if (MossProxy.iS(new Object[]{bytes}, null, changeQuickRedirect, true, 41910, new Class[]{byte[].class}, GetAssociatedVideoChatResponse.class)) {
                return (GetAssociatedVideoChatResponse) MossProxy.aD(new Object[]{bytes}, null, changeQuickRedirect, true, 41910, new Class[]{byte[].class}, GetAssociatedVideoChatResponse.class);
            }
            return GetAssociatedVideoChatResponse.ADAPTER.decode(bytes);
        });
    }

    public static VcBizTask<GetAssociatedVideoChatResponse> loadMeetingInfo(String id, MeetingSpaceMetadata.IDType idType, boolean withParticipants) {
        if (MossProxy.iS(new Object[]{id, idType, new Byte(withParticipants ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41885, new Class[]{String.class, MeetingSpaceMetadata.IDType.class, boolean.class}, VcBizTask.class)) {
            return (VcBizTask<GetAssociatedVideoChatResponse>) MossProxy.aD(new Object[]{id, idType, new Byte(withParticipants ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41885, new Class[]{String.class, MeetingSpaceMetadata.IDType.class, boolean.class}, VcBizTask.class);
        }
        GetAssociatedVideoChatRequest.Builder request = new GetAssociatedVideoChatRequest.Builder();
        request.id(id);
        // Same request as the two-argument overload plus the withParticipants flag; the overload
        // without it leaves that field unset.
        request.withParticipants(Boolean.valueOf(withParticipants));
        request.idType(GetAssociatedVideoChatRequest.IDType.fromValue(idType.getValue()));

        return new VcBizTask<GetAssociatedVideoChatResponse>(Command.GET_ASSOCIATED_VC, request, bytes -> {
            if (MossProxy.iS(new Object[]{bytes}, null, changeQuickRedirect, true, 41909, new Class[]{byte[].class}, GetAssociatedVideoChatResponse.class)) {
                return (GetAssociatedVideoChatResponse) MossProxy.aD(new Object[]{bytes}, null, changeQuickRedirect, true, 41909, new Class[]{byte[].class}, GetAssociatedVideoChatResponse.class);
            }
            return GetAssociatedVideoChatResponse.ADAPTER.decode(bytes);
        });
    }

    public static VcBizTask<ReplyVCNotice> replyVideoChatNotice(int transfer, String uniqueId) {
        if (MossProxy.iS(new Object[]{new Integer(transfer), uniqueId}, null, changeQuickRedirect, true, 41886, new Class[]{int.class, String.class}, VcBizTask.class)) {
            return (VcBizTask<ReplyVCNotice>) MossProxy.aD(new Object[]{new Integer(transfer), uniqueId}, null, changeQuickRedirect, true, 41886, new Class[]{int.class, String.class}, VcBizTask.class);
        }
        // transfer is a raw int resolved with ReplyVideoChatNoticeRequest.Action.fromValue.
        ReplyVideoChatNoticeRequest.Builder builder = new ReplyVideoChatNoticeRequest.Builder().action(ReplyVideoChatNoticeRequest.Action.fromValue(transfer))
                .uniqueId(uniqueId);

        return new VcBizTask<ReplyVCNotice>(Command.REPLY_VIDEO_CHAT_NOTICE, builder, new SdkSender.IParser<ReplyVCNotice>() {
            public static IMoss changeQuickRedirect;

            public ReplyVCNotice parse(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, changeQuickRedirect, false, 41924, new Class[]{byte[].class}, ReplyVCNotice.class)) {
                    return (ReplyVCNotice) MossProxy.aD(new Object[]{bytes}, this, changeQuickRedirect, false, 41924, new Class[]{byte[].class}, ReplyVCNotice.class);
                }
                // The decoded reply is not used; parse still decodes it, and then returns a new,
                // empty ReplyVCNotice.
                ReplyVideoChatNoticeResponse replyVideoChatNoticeResponse = ReplyVideoChatNoticeResponse.ADAPTER.decode(bytes);
                return new ReplyVCNotice();
            }
        });
    }

    public static VcBizTask<JoinMeetingResponse> joinMeetingById(String id, String nickname, boolean microphoneClosed, boolean cameraClosed) {
        if (MossProxy.iS(new Object[]{id, nickname, new Byte(microphoneClosed ? (byte) 1 : (byte) 0), new Byte(cameraClosed ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41887, new Class[]{String.class, String.class, boolean.class, boolean.class}, VcBizTask.class)) {
            return (VcBizTask<JoinMeetingResponse>) MossProxy.aD(new Object[]{id, nickname, new Byte(microphoneClosed ? (byte) 1 : (byte) 0), new Byte(cameraClosed ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41887, new Class[]{String.class, String.class, boolean.class, boolean.class}, VcBizTask.class);
        }
        // Logs the join parameters, including the nickname, before building the request.
        Logger.i(TAG, "[joinMeetingById], id: " + id
                + ", nickname: " + nickname
                + ", micMute: " + microphoneClosed
                + ", cameraMute: " + cameraClosed);

        // Equipment statuses default to NORMAL and become NO_PERMISSION only when the matching
        // runtime permission check fails, for example a missing camera permission gives
        // cameraStatus NO_PERMISSION while the microphone stays NORMAL.
        ParticipantSettings.EquipmentStatus microphoneStatus = ParticipantSettings.EquipmentStatus.NORMAL;
        ParticipantSettings.EquipmentStatus cameraStatus = ParticipantSettings.EquipmentStatus.NORMAL;
        // Both permission checks use the application context from VcContextDeps.
        boolean isMicPermission = VCPermissionUtils.checkRecordPermission(VcContextDeps.getAppContext());
        boolean isCameraPermission = VCPermissionUtils.checkCameraPermission(VcContextDeps.getAppContext());
        if (!isMicPermission) {
            microphoneStatus = ParticipantSettings.EquipmentStatus.NO_PERMISSION;
        }
        if (!isCameraPermission) {
            cameraStatus = ParticipantSettings.EquipmentStatus.NO_PERMISSION;
        }
        ParticipantSettings participantSettings = new ParticipantSettings.Builder()
                .microphoneMuted(microphoneClosed)
                .cameraMuted(cameraClosed)
                .microphoneStatus(microphoneStatus)
                .cameraStatus(cameraStatus)
                .nickname(nickname)
                .build();
        // The id goes into the second handle slot, which is what JOIN_VC_VIA_MEETING_NUMBER is
        // paired with below.
        JoinMeetingRequest.Handle handle = new JoinMeetingRequest.Handle(null, id, null, null);
        JoinMeetingRequest.CreationMetaData creationMetaData = new JoinMeetingRequest.CreationMetaData(null, null, null, null, null, null, null);
        // Login state picks NEO_USER or NEO_GUEST_USER, the same choice previewJoinVideoChat
        // makes.
        JoinMeetingRequest.SelfParticipantInfo selfParticipantInfo;
        if (VideoChatModuleDependency.getLoginDependency().isLogin()) {
            selfParticipantInfo = new JoinMeetingRequest.SelfParticipantInfo(ParticipantType.NEO_USER, participantSettings);
        } else {
            selfParticipantInfo = new JoinMeetingRequest.SelfParticipantInfo(ParticipantType.NEO_GUEST_USER, participantSettings);
        }

        JoinMeetingRequest.Builder request = new JoinMeetingRequest.Builder();
        request.joinType(JoinMeetingRequest.JoinType.JOIN_VC_VIA_MEETING_NUMBER);
        request.handle(handle);
        request.selfParticipantInfo(selfParticipantInfo);
        request.creationMetaData(creationMetaData);

        return new VcBizTask<JoinMeetingResponse>(Command.JOIN_MEETING, request, bytes -> {
            if (MossProxy.iS(new Object[]{bytes}, null, changeQuickRedirect, true, 41908, new Class[]{byte[].class}, JoinMeetingResponse.class)) {
                return (JoinMeetingResponse) MossProxy.aD(new Object[]{bytes}, null, changeQuickRedirect, true, 41908, new Class[]{byte[].class}, JoinMeetingResponse.class);
            }
            // The decoded reply is logged through NLog before being returned unchanged.
            JoinMeetingResponse response = JoinMeetingResponse.ADAPTER.decode(bytes);
            NLog.infoTagged("VcBizTask@","joinMeetingById#",response);
            return response;
        });
    }

    public static VcBizTask<String> getViewI18nTemplate(final String key, final Map<String, String> args) {
        if (MossProxy.iS(new Object[]{key, args}, null, changeQuickRedirect, true, 41888, new Class[]{String.class, Map.class}, VcBizTask.class)) {
            return (VcBizTask<String>) MossProxy.aD(new Object[]{key, args}, null, changeQuickRedirect, true, 41888, new Class[]{String.class, Map.class}, VcBizTask.class);
        }
        // A null key becomes an empty string so it can be placed in the keys list and used for the
        // template lookup below.
        final String localKey;
        if (key == null) {
            localKey = "";
        } else {
            localKey = key;
        }
        // Requests a single template, wrapped in a one-element list.
        GetViewI18nTemplateRequest.Builder request = new GetViewI18nTemplateRequest.Builder()
                .keys(Arrays.asList(localKey));

        return new VcBizTask<String>(Command.GET_VIEW_I18N_TEMPLATE, request, new SdkSender.IParser<String>() {
            public static IMoss changeQuickRedirect;

            public String parse(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, changeQuickRedirect, false, 41926, new Class[]{byte[].class}, String.class)) {
                    return (String) MossProxy.aD(new Object[]{bytes}, this, changeQuickRedirect, false, 41926, new Class[]{byte[].class}, String.class);
                }
                // When the reply or its template map is missing, the local string resource named
                // by the key is returned instead.
                GetViewI18nTemplateResponse rsp = GetViewI18nTemplateResponse.ADAPTER.decode(bytes);
                if (rsp == null || rsp.templates == null) {
                    return getStringByKey(localKey);
                }

                // A missing or empty template for the key also falls back to the local resource.
                String template = rsp.templates.get(localKey);
                if (TextUtils.isEmpty(template)) {
                    return getStringByKey(localKey);
                }
                // 替换 {{key}} 占位符，参数中没有时取本地字符串
                Pattern p = Pattern.compile("\\{\\{[0-9a-zA-Z_]+\\}\\}");
                // The matcher walks the original template, so match positions stay valid while
                // result is rewritten.
                Matcher m = p.matcher(template);
                String result = template;
                while (m.find()) {
                    String findStr = m.group();
                    // Strips the two braces on each side; for {{name}}, m.start() + 2 and m.end()
                    // - 2 give name.
                    String paramKey = template.substring(m.start() + 2, m.end() - 2);
                    // Caller arguments win over local resources; for example template "Hi
                    // {{name}}, {{tip}}" with args {name: Ann} gives "Hi Ann, " followed by the
                    // local string named tip, or by nothing when no such resource exists.
                    if (args != null && args.containsKey(paramKey)) {
                        // String.replace swaps every occurrence of the placeholder, so a
                        // placeholder repeated in the template is filled on its first match and
                        // later matches change nothing.
                        result = result.replace(findStr, args.get(paramKey));
                    } else {
                        result = result.replace(findStr, getStringByKey(paramKey));
                    }
                }
                return result;
            }
        }).postMain();
    }

    /**
     * Looks up an Android string resource by name in the app's own package and returns an empty
     * string when none is found or reading it fails.
     */
    private static String getStringByKey(String key) {
        if (MossProxy.iS(new Object[]{key}, null, changeQuickRedirect, true, 41889, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key}, null, changeQuickRedirect, true, 41889, new Class[]{String.class}, String.class);
        }
        Logger.i(TAG, "getViewI18nTemplate, get from local. key: " + key);
        String result = "";
        Context context = VcContextDeps.getAppContext();
        Resources res = context.getResources();
        // getIdentifier resolves the name at runtime and returns 0 when no string resource has
        // that name.
        int stringId = res.getIdentifier(key, "string", context.getPackageName());
        // A zero id skips the read, so an unknown key yields an empty string.
        if (stringId != 0) {
            // Any exception while reading the resource is logged and leaves the result empty.
            try {
                result = res.getString(stringId);
            } catch (Exception e) {
                Logger.e(TAG, "getStringByKey, e: " + e.toString());
            }
        }
        return result;
    }

    public static VcBizTask<String> subtitleChangeSettings(String videochatId, boolean isOpenSubTitle, String key, String language) {
        if (MossProxy.iS(new Object[]{videochatId, new Byte(isOpenSubTitle ? (byte) 1 : (byte) 0), key, language}, null, changeQuickRedirect, true, 41890, new Class[]{String.class, boolean.class, String.class, String.class}, VcBizTask.class)) {
            return (VcBizTask<String>) MossProxy.aD(new Object[]{videochatId, new Byte(isOpenSubTitle ? (byte) 1 : (byte) 0), key, language}, null, changeQuickRedirect, true, 41890, new Class[]{String.class, boolean.class, String.class, String.class}, VcBizTask.class);
        }
        // The translation flag is sent on every call, whichever key is given.
        ParticipantSettings.Builder pSBuilder = new ParticipantSettings.Builder().isTranslationOn(isOpenSubTitle);
        // key chooses which language field receives the value: spoken_language sets the spoken
        // language, subtitle_language sets the subtitle language, and any other key sends no
        // language at all.
        if ("spoken_language".equals(key)) {
            pSBuilder.spokenLanguage(language);
        } else if ("subtitle_language".equals(key)) {
            pSBuilder.subtitleLanguage(language);
        }
        ParticipantChangeSettingsRequest.Builder builder = new ParticipantChangeSettingsRequest.Builder();
        builder.meetingId(videochatId);
        builder.participantSettings(pSBuilder.build());

        return new VcBizTask<String>(Command.PARTICIPANT_CHANGE_SETTINGS, builder, bytes -> {
            if (MossProxy.iS(new Object[]{bytes}, null, changeQuickRedirect, true, 41907, new Class[]{byte[].class}, String.class)) {
                return (String) MossProxy.aD(new Object[]{bytes}, null, changeQuickRedirect, true, 41907, new Class[]{byte[].class}, String.class);
            }
            // Unlike the other settings parsers, a null reply here becomes an empty string rather
            // than null.
            ParticipantChangeSettingsResponse response = ParticipantChangeSettingsResponse.ADAPTER.decode(bytes);
            if (response == null)
                return ("");
            return response.toString();
        }).postMain();
    }

    public static VcBizTask<String> changeFollowState(String videoChatId, boolean isCloseFollow) {
        if (MossProxy.iS(new Object[]{videoChatId, new Byte(isCloseFollow ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41891, new Class[]{String.class, boolean.class}, VcBizTask.class)) {
            return (VcBizTask<String>) MossProxy.aD(new Object[]{videoChatId, new Byte(isCloseFollow ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 41891, new Class[]{String.class, boolean.class}, VcBizTask.class);
        }
        ParticipantSettings.Builder pBuilder = new ParticipantSettings.Builder();
        // isCloseFollow maps directly onto followDisabled; it is the only settings field sent.
        pBuilder.followDisabled(isCloseFollow);
        ParticipantChangeSettingsRequest.Builder request = new ParticipantChangeSettingsRequest.Builder();
        request.participantSettings(pBuilder.build());
        request.meetingId(videoChatId);
        return new VcBizTask<String>(Command.PARTICIPANT_CHANGE_SETTINGS, request, bytes -> {
            if (MossProxy.iS(new Object[]{bytes}, null, changeQuickRedirect, true, 41906, new Class[]{byte[].class}, String.class)) {
                return (String) MossProxy.aD(new Object[]{bytes}, null, changeQuickRedirect, true, 41906, new Class[]{byte[].class}, String.class);
            }
            ParticipantChangeSettingsResponse response = ParticipantChangeSettingsResponse.ADAPTER.decode(bytes);
            // A null reply becomes an empty string; otherwise the reply's toString text is
            // returned.
            if (response == null)
                return ("");
            return response.toString();
        }).postMain();
    }

    public static VcBizTask<OpenGrootChannelResponse> meetingSpaceOpenChannel(GrootChannel grootChannel, String sourceId, int channelType) {
        if (MossProxy.iS(new Object[]{grootChannel, sourceId, new Integer(channelType)}, null, changeQuickRedirect, true, 41892, new Class[]{GrootChannel.class, String.class, int.class}, VcBizTask.class)) {
            return (VcBizTask<OpenGrootChannelResponse>) MossProxy.aD(new Object[]{grootChannel, sourceId, new Integer(channelType)}, null, changeQuickRedirect, true, 41892, new Class[]{GrootChannel.class, String.class, int.class}, VcBizTask.class);
        }
        OpenGrootChannelRequest.Builder request = new OpenGrootChannelRequest.Builder();
        // The channel is identified by the pair of channel and source id; channelType is sent as a
        // raw int.
        request.channelMeta(new ChannelMeta(grootChannel, sourceId));
        request.channelType(channelType);
        return new VcBizTask<OpenGrootChannelResponse>(Command.OPEN_GROOT_CHANNEL, request, bytes -> {
            if (MossProxy.iS(new Object[]{bytes}, null, changeQuickRedirect, true, 41905, new Class[]{byte[].class}, OpenGrootChannelResponse.class)) {
                return (OpenGrootChannelResponse) MossProxy.aD(new Object[]{bytes}, null, changeQuickRedirect, true, 41905, new Class[]{byte[].class}, OpenGrootChannelResponse.class);
            }
            return OpenGrootChannelResponse.ADAPTER.decode(bytes);
        });
    }

    public static VcBizTask<CloseGrootChannelResponse> meetingSpaceCloseChannel(GrootChannel grootChannel, String sourceId) {
        if (MossProxy.iS(new Object[]{grootChannel, sourceId}, null, changeQuickRedirect, true, 41893, new Class[]{GrootChannel.class, String.class}, VcBizTask.class)) {
            return (VcBizTask<CloseGrootChannelResponse>) MossProxy.aD(new Object[]{grootChannel, sourceId}, null, changeQuickRedirect, true, 41893, new Class[]{GrootChannel.class, String.class}, VcBizTask.class);
        }
        CloseGrootChannelRequest.Builder request = new CloseGrootChannelRequest.Builder();
        // Closing uses the same channel-and-source pair as opening, so the caller must pass the
        // values used for meetingSpaceOpenChannel.
        request.channelMeta(new ChannelMeta(grootChannel, sourceId));

        return new VcBizTask<CloseGrootChannelResponse>(Command.CLOSE_GROOT_CHANNEL, request, bytes -> {
            if (MossProxy.iS(new Object[]{bytes}, null, changeQuickRedirect, true, 41904, new Class[]{byte[].class}, CloseGrootChannelResponse.class)) {
                return (CloseGrootChannelResponse) MossProxy.aD(new Object[]{bytes}, null, changeQuickRedirect, true, 41904, new Class[]{byte[].class}, CloseGrootChannelResponse.class);
            }
            return CloseGrootChannelResponse.ADAPTER.decode(bytes);
        });
    }

    /**
     * 获取 Docs Token
     */
    public static VcBizTask<String> getDocsToken() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 41894, new Class[0], VcBizTask.class)) {
            return (VcBizTask<String>) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 41894, new Class[0], VcBizTask.class);
        }
        // Both the host and the session come from the login dependency at the moment this method
        // is called.
        String finalPassportHost = VideoChatModuleDependency.getLoginDependency().getPassportHost();
        String cookieSession = VideoChatModuleDependency.getLoginDependency().getSession();
        // The path and app_id query are appended directly to the host, so the host must not end
        // with a slash for the URL to keep a single separator.
        String completePassportUrlAPI = finalPassportHost + "/suite/api/login/disposable/?app_id=YOUR_APP_ID";
        Map<String, String> header = new HashMap<>();
        // The session travels as a cookie header named session.
        header.put("Cookie", "session=" + cookieSession);

        SendHttpRequest.Builder request = new SendHttpRequest.Builder();
        // The request goes out as a POST through the SEND_HTTP command rather than directly from
        // this class.
        request.url(completePassportUrlAPI).headers(header).method(SendHttpRequest.Method.POST);
        return new VcBizTask<String>(Command.SEND_HTTP, request, bytes -> {
            if (MossProxy.iS(new Object[]{bytes}, null, changeQuickRedirect, true, 41903, new Class[]{byte[].class}, String.class)) {
                return (String) MossProxy.aD(new Object[]{bytes}, null, changeQuickRedirect, true, 41903, new Class[]{byte[].class}, String.class);
            }
            SendHttpResponse response = SendHttpResponse.ADAPTER.decode(bytes);
            // The HTTP status is logged on every reply before it is checked.
            Log.i("FollowLog_getDocsToken","http_status_code = " + response.http_status_code);
            // Only a 200 status reads the body; any other status falls through to an empty string.
            if (response.http_status_code == 200) {
                try {
                    JSONObject jsonObject = new JSONObject(response.json_body);
                    // getString throws JSONException when loginParameters is absent, which the
                    // catch turns into the empty-string result.
                    return jsonObject.getString("loginParameters");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Reached for non-200 replies and for unreadable or incomplete JSON, so an empty
            // string means the token was not obtained.
            return ("");
        });
    }

    /**
     * 发送心跳
     */
    public static VcBizTask<SendGrootCellsResponse> sendGrootChannelHeartBeat(String videoChatId, GrootChannel grootChannel) {
        if (MossProxy.iS(new Object[]{videoChatId, grootChannel}, null, changeQuickRedirect, true, 41895, new Class[]{String.class, GrootChannel.class}, VcBizTask.class)) {
            return (VcBizTask<SendGrootCellsResponse>) MossProxy.aD(new Object[]{videoChatId, grootChannel}, null, changeQuickRedirect, true, 41895, new Class[]{String.class, GrootChannel.class}, VcBizTask.class);
        }
        SendGrootCellsRequest.Builder request = new SendGrootCellsRequest.Builder();
        // The chat id is used as the channel id, alongside the given channel.
        ChannelMeta.Builder channelModel = new ChannelMeta.Builder().channel(grootChannel);
        channelModel.channelId(videoChatId);
        // The heartbeat is a send-cells request with an empty cell list; only the channel metadata
        // identifies it.
        List cells = new ArrayList<>();
        request.cells(cells).channelMeta(channelModel.build());

        return new VcBizTask<SendGrootCellsResponse>(Command.SEND_GROOT_CELLS, request, bytes -> {
            if (MossProxy.iS(new Object[]{bytes}, null, changeQuickRedirect, true, 41902, new Class[]{byte[].class}, SendGrootCellsResponse.class)) {
                return (SendGrootCellsResponse) MossProxy.aD(new Object[]{bytes}, null, changeQuickRedirect, true, 41902, new Class[]{byte[].class}, SendGrootCellsResponse.class);
            }
            return SendGrootCellsResponse.ADAPTER.decode(bytes);
        });
    }

    public static VcBizTask<CheckUpdateResponse> checkUpdate(String osVersion, long appVersion) {
        if (MossProxy.iS(new Object[]{osVersion, new Long(appVersion)}, null, changeQuickRedirect, true, 41896, new Class[]{String.class, long.class}, VcBizTask.class)) {
            return (VcBizTask<CheckUpdateResponse>) MossProxy.aD(new Object[]{osVersion, new Long(appVersion)}, null, changeQuickRedirect, true, 41896, new Class[]{String.class, long.class}, VcBizTask.class);
        }
        // Fields are assigned directly on the builder instead of through setter calls.
        CheckUpdateRequest.Builder request = new CheckUpdateRequest.Builder();
        // The platform is a fixed string; osVersion goes into version and appVersion into
        // policyVersion.
        request.platform = "Android";
        request.version = osVersion;
        request.policyVersion = appVersion;
        return new VcBizTask<CheckUpdateResponse>(Command.CHECK_UPDATE, request, CheckUpdateResponse.ADAPTER::decode);
    }

    public static VcBizTask<VideoChatLiveActionResponse> liveMeetingRequest(String videoChatId, VideoChatLiveActionRequest.Action action, ByteviewUser user, String message) {
        if (MossProxy.iS(new Object[]{videoChatId, action, user, message}, null, changeQuickRedirect, true, 41897, new Class[]{String.class, VideoChatLiveActionRequest.Action.class, ByteviewUser.class, String.class}, VcBizTask.class)) {
            return (VcBizTask<VideoChatLiveActionResponse>) MossProxy.aD(new Object[]{videoChatId, action, user, message}, null, changeQuickRedirect, true, 41897, new Class[]{String.class, VideoChatLiveActionRequest.Action.class, ByteviewUser.class, String.class}, VcBizTask.class);
        }
        VideoChatLiveActionRequest.Builder request = new VideoChatLiveActionRequest.Builder().videoChatId(videoChatId).action(action);
        // Every live action request uses the ONLY_BIND stream scope, whichever action is given.
        request.streamScope(VideoChatLiveActionRequest.StreamScope.ONLY_BIND);

        // Only START and HOST_ACCEPT carry binding toggles, and only when TiktokUtils.getOpenId
        // returns a non-empty id; the map then holds that id switched on, for example {openId:
        // true}.
        if (action == VideoChatLiveActionRequest.Action.START || action == VideoChatLiveActionRequest.Action.HOST_ACCEPT) {
            String openId = TiktokUtils.getOpenId();
            if (!TextUtils.isEmpty(openId)) {
                Map<String, Boolean> bindingtoogleSources = new HashMap<>();
                bindingtoogleSources.put(openId, true);
                request.bindingToggleSources(bindingtoogleSources);
            }
        }

        // The user is optional; when present it is rebuilt as the protobuf ByteviewUser, with the
        // participant type carried over by its number.
        if (user != null) {
            request.user(new com.ss.android.lark.pb.videoconference.v1.ByteviewUser(user.getUserId(), user.getDeviceId(),
                    ParticipantType.fromValue(user.getParticipantType().getNumber())));
        }
        // An empty or null message is left out of the request rather than sent as empty.
        if (!TextUtils.isEmpty(message)) {
            request.message(message);
        }

        return new VcBizTask<VideoChatLiveActionResponse>(Command.LIVE_MEETING_ACTION, request, VideoChatLiveActionResponse.ADAPTER::decode);
    }

    /**
     * LIVE_MEETING_JOIN_PRE_CHECK
     */
    public static VcBizTask<VideoChatLivePreCheckResponse> liveOverseaLegalPreCheck(String videoChatId, String meetingId, String message) {
        if (MossProxy.iS(new Object[]{videoChatId, meetingId, message}, null, changeQuickRedirect, true, 41898, new Class[]{String.class, String.class, String.class}, VcBizTask.class)) {
            return (VcBizTask<VideoChatLivePreCheckResponse>) MossProxy.aD(new Object[]{videoChatId, meetingId, message}, null, changeQuickRedirect, true, 41898, new Class[]{String.class, String.class, String.class}, VcBizTask.class);
        }
        // All three values are passed through unchanged.
        VideoChatLivePreCheckRequest.Builder request = new VideoChatLivePreCheckRequest.Builder()
                .videoChatId(videoChatId)
                .meetingId(meetingId)
                .message(message);

        return new VcBizTask<VideoChatLivePreCheckResponse>(Command.LIVE_MEETING_JOIN_PRE_CHECK, request, VideoChatLivePreCheckResponse.ADAPTER::decode);
    }

    /**
     * LIVE_MEETING_STREAM_SETTING
     */
    public static VcBizTask<VideoChatStreamBindingResponse> bindLiveStream(String userId, String deviceId, String bindId, LiveBindingData.BINDING_TYPE bindType, VideoChatStreamBindingRequest.BINDING_ACTION behavior) {
        if (MossProxy.iS(new Object[]{userId, deviceId, bindId, bindType, behavior}, null, changeQuickRedirect, true, 41899, new Class[]{String.class, String.class, String.class, LiveBindingData.BINDING_TYPE.class, VideoChatStreamBindingRequest.BINDING_ACTION.class}, VcBizTask.class)) {
            return (VcBizTask<VideoChatStreamBindingResponse>) MossProxy.aD(new Object[]{userId, deviceId, bindId, bindType, behavior}, null, changeQuickRedirect, true, 41899, new Class[]{String.class, String.class, String.class, LiveBindingData.BINDING_TYPE.class, VideoChatStreamBindingRequest.BINDING_ACTION.class}, VcBizTask.class);
        }
        VideoChatStreamBindingRequest.Builder request = new VideoChatStreamBindingRequest.Builder();
        // For BIND the request uses userId and deviceId with a fixed binding type, ignoring bindId
        // and bindType.
        if (behavior == VideoChatStreamBindingRequest.BINDING_ACTION.BIND) {
            request.userId(userId);
            request.deviceId(deviceId);
            request.bindingAction(VideoChatStreamBindingRequest.BINDING_ACTION.BIND);
            request.bindingType(LiveBindingData.BINDING_TYPE.TIKTOK_APP);
        } else {
            // Any behavior other than BIND, including null, sends UNBIND with bindId, userId and
            // the given bindType; deviceId is not sent in this case.
            request.bindId(bindId);
            request.userId(userId);
            request.bindingType(bindType);
            request.bindingAction(VideoChatStreamBindingRequest.BINDING_ACTION.UNBIND);
        }

        return new VcBizTask<VideoChatStreamBindingResponse>(Command.LIVE_MEETING_STREAM_SETTING, request,
                VideoChatStreamBindingResponse.ADAPTER::decode);
    }

    /**
     * LIVE_MEETING_ACCOUNT_BINDING_INFO
     */
    public static VcBizTask<VideoChatBindingInfoResponse> getBindingInfo(String userId) {
        if (MossProxy.iS(new Object[]{userId}, null, changeQuickRedirect, true, 41900, new Class[]{String.class}, VcBizTask.class)) {
            return (VcBizTask<VideoChatBindingInfoResponse>) MossProxy.aD(new Object[]{userId}, null, changeQuickRedirect, true, 41900, new Class[]{String.class}, VcBizTask.class);
        }
        // Only the user id is sent.
        VideoChatBindingInfoRequest.Builder request = new VideoChatBindingInfoRequest.Builder().userId(userId);

        return new VcBizTask<VideoChatBindingInfoResponse>(Command.LIVE_MEETING_ACCOUNT_BINDING_INFO, request,
                VideoChatBindingInfoResponse.ADAPTER::decode);
    }

    /**
     * REGISTER_COLD_SOURCE
     */
    public static VcBizTask<RegisterColdSourceResponse> registerColdSource(String af) {
        if (MossProxy.iS(new Object[]{af}, null, changeQuickRedirect, true, 41901, new Class[]{String.class}, VcBizTask.class)) {
            return (VcBizTask<RegisterColdSourceResponse>) MossProxy.aD(new Object[]{af}, null, changeQuickRedirect, true, 41901, new Class[]{String.class}, VcBizTask.class);
        }
        // af is passed unchanged as the cold source value.
        RegisterColdSourceRequest.Builder request = new RegisterColdSourceRequest.Builder().coldSource(af);

        return new VcBizTask<RegisterColdSourceResponse>(Command.REGISTER_COLD_SOURCE, request,
                RegisterColdSourceResponse.ADAPTER::decode);
    }

    /**
     * Callback that only writes the outcome of a started task to the log, prefixed with the label
     * given at construction; it returns nothing to any caller.
     */
    public static class VcLogCallback implements IVcGetDataCallback<String> {
        /**
         * Evaluates to VcBizSender$VcLogCallback, so these entries can be told apart from the
         * outer class's own log lines.
         */
        private static final String TAG = VcBizSender.TAG + "$" + VcLogCallback.class.getSimpleName();
        public static IMoss changeQuickRedirect;
        /**
         * The default label is always replaced, because the only constructor assigns the given
         * tag.
         */
        public String mLogInfo = "VcLogCallback";

        public VcLogCallback(String tag) {
            mLogInfo = tag;
        }

        @Override
        public void onSuccess(String data) {
            if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 41943, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 41943, new Class[]{String.class}, Void.TYPE);
                return;
            }
            // The success line includes the parser's result, which is an empty string for the
            // polling and heartbeat tasks.
            Logger.i(TAG, "[" + mLogInfo + "]" + " success " + data);
        }

        @Override
        public void onError(VcErrorResult error) {
            if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 41944, new Class[]{VcErrorResult.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 41944, new Class[]{VcErrorResult.class}, Void.TYPE);
                return;
            }
            // Errors are written at info level, with the VcErrorResult's toString text.
            Logger.i(TAG, "[" + mLogInfo + "]" + " error " + error.toString());
        }
    }
}
