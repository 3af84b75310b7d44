/*
 * Converts protobuf video-conference messages from the lark.pb v1 package into the app's entity
 * objects: VideoChat, Participant, settings, extra info, in-meeting info, combined info, Room and
 * client-registration results. All methods are static. Apart from the shared changeQuickRedirect
 * field they hold no state. Each method first passes its arguments to MossProxy, and if that check
 * is true it returns MossProxy's result instead of parsing. The public entry points build their
 * results from private helpers: participant and settings parsing feed the video-chat, extra-info
 * and in-meeting parsers, and the last two feed the combined parser. Most methods return null for
 * null input, and nested optional messages are converted only when present.
 */
package com.ss.android.vc.entity.parser;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.pb.videoconference.v1.RegisterClientInfoResponse;
import com.ss.android.lark.pb.videoconference.v1.VideoChatInfo;
import com.ss.android.util.CollectionUtils;
import com.ss.android.vc.entity.ActionTime;
import com.ss.android.vc.entity.ByteviewUser;
import com.ss.android.vc.entity.FollowAction;
import com.ss.android.vc.entity.FollowInfo;
import com.ss.android.vc.entity.InMeetingData;
import com.ss.android.vc.entity.MeetingSubtitleData;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.ParticipantRole;
import com.ss.android.vc.entity.ParticipantSettings;
import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.entity.RegisterClientInfoEntity;
import com.ss.android.vc.entity.Room;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatCapabilities;
import com.ss.android.vc.entity.VideoChatCombinedInfo;
import com.ss.android.vc.entity.VideoChatExtraInfo;
import com.ss.android.vc.entity.VideoChatInMeetingInfo;
import com.ss.android.vc.entity.VideoChatSettings;
import com.ss.android.vc.entity.livestream.LiveInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Has no instance state; the public constructor has an empty body, and all work goes through the
 * static methods.
 */
public class ModelParserVideoChat {
    /**
     * Never assigned in this class. Every method passes it, with its own distinct numeric id and
     * its parameter and return classes, to both MossProxy calls at its start.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "ModelParserVideoChat";
    public ModelParserVideoChat() {
    }

    /**
     * Builds a Participant from its protobuf form and returns null only when the input is null;
     * the list loops in this class rely on that to drop null elements. Identity, inviter,
     * ongoing-meeting and join-time fields are copied directly. Enum fields are converted by
     * passing the protobuf enum's getValue() number to the entity enum's valueOf. status,
     * device_type and offline_reason are optional and stay unset when absent.
     */
    private static Participant parseParticipantFromPb(com.ss.android.lark.pb.videoconference.v1.Participant participant) {
        // Hotfix redirect: delegate to the patched implementation when one is registered.
        if (MossProxy.iS(new Object[]{participant}, (Object)null, changeQuickRedirect, true, 35753, new Class[]{com.ss.android.lark.pb.videoconference.v1.Participant.class}, Participant.class)) {
            return (Participant)MossProxy.aD(new Object[]{participant}, (Object)null, changeQuickRedirect, true, 35753, new Class[]{com.ss.android.lark.pb.videoconference.v1.Participant.class}, Participant.class);
        } else if (participant == null) {
            return null;
        } else {
            Participant result = new Participant();
            result.setId(participant.id);
            // A missing device id is stored as an empty string, not null, unlike the other string
            // fields here, which are copied as they are and may be null.
            result.setDeviceId(participant.device_id == null ? "" : participant.device_id);
            result.setHost(participant.is_host);
            if (participant.status != null) {
                result.setStatus(Participant.Status.valueOf(participant.status.getValue()));
            }

            if (participant.device_type != null) {
                result.setDeviceType(Participant.DeviceType.valueOf(participant.device_type.getValue()));
            }

            if (participant.offline_reason != null) {
                result.setOfflineReason(Participant.OfflineReason.valueOf(participant.offline_reason.getValue()));
            }

            // Settings are built only when present; otherwise the Participant keeps whatever its
            // constructor gives. The mute flags are copied raw, while camera and microphone status
            // go through ModelHelper.transferEquipmentStatus, so both the boolean and the status
            // form of each device are stored.
            if (participant.settings != null) {
                ParticipantSettings settings = new ParticipantSettings();
                settings.setCameraMuted(participant.settings.is_camera_muted);
                settings.setMicrophoneMuted(participant.settings.is_microphone_muted);
                settings.setCameraStatus(ModelHelper.transferEquipmentStatus(participant.settings.camera_status));
                settings.setMicrophoneStatus(ModelHelper.transferEquipmentStatus(participant.settings.microphone_status));
                settings.setPlayMeetingTone(participant.settings.play_enter_exit_chimes);
                // The names differ between the two models: is_translation_on becomes subtitleOn
                // and play_enter_exit_chimes becomes playMeetingTone.
                settings.setSubtitleOn(participant.settings.is_translation_on);
                settings.setSpokenLanguage(participant.settings.spoken_language);
                settings.setSubtitleLanguage(participant.settings.subtitle_language);
                settings.setFollowingStatus(participant.settings.following_status);
                settings.setNickname(participant.settings.nickname);
                result.setParticipantSettings(settings);
            }

            result.setInteractiveId(participant.interactive_id);
            // type, inviter_type and role are read with no null check, unlike the optional enums
            // above, so the message must carry them or getValue() is called on null.
            result.setParticipantType(ParticipantType.valueOf(participant.type.getValue()));
            result.setInviterId(participant.inviter_id);
            result.setInviterDeviceId(participant.inviter_device_id);
            result.setInviterType(ParticipantType.valueOf(participant.inviter_type.getValue()));
            result.setOngoingMeetingId(participant.ongoing_meeting_id);
            result.setOngoingInteractiveId(participant.ongoing_meeting_interactive_id);
            result.setParticipantRole(ParticipantRole.valueOf(participant.role.getValue()));
            result.setJoinTime(participant.join_time);
            // Capabilities follow the same rule as settings: only share_screen and follow are
            // copied, and nothing is set when the message has no capabilities block.
            if (participant.capabilities != null) {
                VideoChatCapabilities capabilities = new VideoChatCapabilities();
                capabilities.setShareScreen(participant.capabilities.share_screen);
                capabilities.setFollow(participant.capabilities.follow);
                result.setCapabilities(capabilities);
            }

            return result;
        }
    }

    /**
     * Converts meeting-level settings (topic, default mute flags, sub-type, participant cap, lock
     * and mute-on-entry) and returns null for null input. It is shared by the video-chat parser,
     * by settings-changed events in the extra-info parser and by the in-meeting parser, so a
     * change here reaches all three. sub_type is read with no null check.
     */
    private static VideoChatSettings parseVideoChatSettingsFromPb(com.ss.android.lark.pb.videoconference.v1.VideoChatSettings videoChatSettings) {
        if (MossProxy.iS(new Object[]{videoChatSettings}, (Object)null, changeQuickRedirect, true, 35754, new Class[]{com.ss.android.lark.pb.videoconference.v1.VideoChatSettings.class}, VideoChatSettings.class)) {
            return (VideoChatSettings)MossProxy.aD(new Object[]{videoChatSettings}, (Object)null, changeQuickRedirect, true, 35754, new Class[]{com.ss.android.lark.pb.videoconference.v1.VideoChatSettings.class}, VideoChatSettings.class);
        } else if (videoChatSettings == null) {
            return null;
        } else {
            VideoChatSettings settings = new VideoChatSettings();
            settings.setTopic(videoChatSettings.topic);
            settings.setCameraMuted(videoChatSettings.is_camera_muted);
            settings.setMicrophoneMuted(videoChatSettings.is_microphone_muted);
            settings.setSubType(VideoChatSettings.SubType.valueOf(videoChatSettings.sub_type.getValue()));
            // Non-positive limits fall back to 6 participants.
            settings.setMaxParticipantNum(videoChatSettings.max_participant_num > 0 ? videoChatSettings.max_participant_num : 6);
            settings.setLocked(videoChatSettings.is_locked);
            settings.setMuteOnEntry(videoChatSettings.is_mute_on_entry);
            return settings;
        }
    }

    /**
     * Turns one VideoChatInfo message into a VideoChat, or returns null for a null message. Ids,
     * times and flags are copied straight across. Optional enums and the action-time block are
     * converted only when set. Participants are parsed one by one through parseParticipantFromPb,
     * and settings go to parseVideoChatSettingsFromPb. host_type, inviter_type and meeting_source
     * are read with no null check, so the message must carry them.
     */
    public static VideoChat parseVideoChatFromPb(VideoChatInfo videoChat) {
        if (MossProxy.iS(new Object[]{videoChat}, (Object)null, changeQuickRedirect, true, 35755, new Class[]{VideoChatInfo.class}, VideoChat.class)) {
            return (VideoChat)MossProxy.aD(new Object[]{videoChat}, (Object)null, changeQuickRedirect, true, 35755, new Class[]{VideoChatInfo.class}, VideoChat.class);
        } else if (videoChat == null) {
            return null;
        } else {
            VideoChat chat = new VideoChat();
            chat.setId(videoChat.id);
            chat.setHostId(videoChat.host_id);
            chat.setHostDeviceId(videoChat.host_device_id);
            chat.setHostType(ParticipantType.valueOf(videoChat.host_type.getValue()));
            chat.setGroudId(videoChat.group_id);
            chat.setInfo(videoChat.info);
            chat.setInviteId(videoChat.inviter_id);
            chat.setInviterType(ParticipantType.valueOf(videoChat.inviter_type.getValue()));
            chat.setForce(videoChat.force);
            chat.setStartTime(videoChat.start_time);
            chat.setMeetNumber(videoChat.meet_number);
            chat.setVoiceCall(videoChat.is_voice_call);
            // The sponsor message is handed to ByteviewUser.parser without a null check in this
            // method.
            chat.setSponsorUser(ByteviewUser.parser(videoChat.sponsor));
            chat.setTenantId(videoChat.tenant_id);
            if (videoChat.type != null) {
                chat.setType(VideoChat.Type.valueOf(videoChat.type.getValue()));
            }

            if (videoChat.end_reason != null) {
                chat.setEndReason(VideoChat.EndReason.valueOf(videoChat.end_reason.getValue()));
            }

            // The invite, accept and push times are gathered into one ActionTime. When action_time
            // is absent, this method sets no ActionTime.
            if (videoChat.action_time != null) {
                ActionTime actionTime = new ActionTime();
                actionTime.setInviteTime(videoChat.action_time.invite);
                actionTime.setAcceptTime(videoChat.action_time.accept);
                actionTime.setPushTime(videoChat.action_time.push);
                chat.setActionTime(actionTime);
            }

            // Participants are rebuilt into a new list in their original order. A null element
            // yields null from parseParticipantFromPb and is skipped: for three entries where the
            // second is null, the list holds two Participants. A null list leaves participants
            // unset, while an empty list sets an empty one.
            if (videoChat.participants != null) {
                ArrayList participants = new ArrayList();
                Iterator iterator = videoChat.participants.iterator();

                while(iterator.hasNext()) {
                    com.ss.android.lark.pb.videoconference.v1.Participant pbParticipant = (com.ss.android.lark.pb.videoconference.v1.Participant)iterator.next();
                    Participant parsed = parseParticipantFromPb(pbParticipant);
                    if (parsed != null) {
                        participants.add(parsed);
                    }
                }

                chat.setParticipants(participants);
            }

            if (videoChat.vendor_type != null) {
                chat.setVendorType(VideoChat.VendorType.valueOf(videoChat.vendor_type.getValue()));
            }

            chat.setMeetingSource(VideoChat.MeetingSource.valueOf(videoChat.meeting_source.getValue()));
            // Null settings pass through as null, because parseVideoChatSettingsFromPb returns
            // null for a null argument.
            chat.setVideoChatSettings(parseVideoChatSettingsFromPb(videoChat.settings));
            return chat;
        }
    }

    /**
     * Converts the extra-info payload of a video chat and returns null for null input. Type,
     * ringing data, action time, the in-meeting event list and the subtitle are filled only when
     * their protobuf parts are present, and version is always copied. Results are written straight
     * to VideoChatExtraInfo's public fields rather than through setters.
     */
    public static VideoChatExtraInfo parseVideoChatExtraFromPb(com.ss.android.lark.pb.videoconference.v1.VideoChatExtraInfo videoChatExtraInfo) {
        if (MossProxy.iS(new Object[]{videoChatExtraInfo}, (Object)null, changeQuickRedirect, true, 35756, new Class[]{com.ss.android.lark.pb.videoconference.v1.VideoChatExtraInfo.class}, VideoChatExtraInfo.class)) {
            return (VideoChatExtraInfo)MossProxy.aD(new Object[]{videoChatExtraInfo}, (Object)null, changeQuickRedirect, true, 35756, new Class[]{com.ss.android.lark.pb.videoconference.v1.VideoChatExtraInfo.class}, VideoChatExtraInfo.class);
        } else if (videoChatExtraInfo == null) {
            return null;
        } else {
            VideoChatExtraInfo extraInfo = new VideoChatExtraInfo();
            if (videoChatExtraInfo.type != null) {
                extraInfo.type = VideoChatExtraInfo.Type.valueOf(videoChatExtraInfo.type.getValue());
            }

            VideoChatExtraInfo.RingingReceivedData ringingData;
            // The ringing participant is not parsed with parseParticipantFromPb. Only
            // ringing_received, is_host, id and status are copied, so every other Participant
            // field stays at its default. Its status goes through Participant.Status.forNumber,
            // whereas parseParticipantFromPb uses valueOf.
            if (videoChatExtraInfo.ringing_received_data != null) {
                ringingData = new VideoChatExtraInfo.RingingReceivedData();
                ringingData.meetingId = videoChatExtraInfo.ringing_received_data.meeting_id;
                if (videoChatExtraInfo.ringing_received_data.participant != null) {
                    Participant participant = new Participant();
                    participant.setRingingReceived(videoChatExtraInfo.ringing_received_data.participant.ringing_received);
                    participant.setHost(videoChatExtraInfo.ringing_received_data.participant.is_host);
                    participant.setId(videoChatExtraInfo.ringing_received_data.participant.id);
                    if (videoChatExtraInfo.ringing_received_data.participant.status != null) {
                        participant.setStatus(Participant.Status.forNumber(videoChatExtraInfo.ringing_received_data.participant.status.getValue()));
                    }

                    ringingData.participant = participant;
                }

                extraInfo.ringingReceivedData = ringingData;
            }

            if (videoChatExtraInfo.action_time != null) {
                ActionTime actionTime = new ActionTime();
                actionTime.setAcceptTime(videoChatExtraInfo.action_time.accept);
                actionTime.setInviteTime(videoChatExtraInfo.action_time.invite);
                actionTime.setPushTime(videoChatExtraInfo.action_time.push);
                extraInfo.actionTime = actionTime;
            }

            // Each protobuf InMeetingData becomes exactly one entity, in the same order. The add
            // sits in the for-loop update clause, which runs after each body, so an element is
            // added even when none of its sub-messages is set; it then carries only the meeting id
            // and, if present, the type. Elements are not null-checked, so a null element fails on
            // pbData.meeting_id.
            if (videoChatExtraInfo.in_meeting_data != null) {
                ArrayList inMeetingDataList = new ArrayList();

                InMeetingData inMeetingData;
                for(Iterator iterator = videoChatExtraInfo.in_meeting_data.iterator(); iterator.hasNext(); inMeetingDataList.add(inMeetingData)) {
                    com.ss.android.lark.pb.videoconference.v1.InMeetingData pbData = (com.ss.android.lark.pb.videoconference.v1.InMeetingData)iterator.next();
                    inMeetingData = new InMeetingData();
                    inMeetingData.setMeetingId(pbData.meeting_id);
                    if (pbData.type != null) {
                        inMeetingData.setType(InMeetingData.Type.valueOf(pbData.type.getValue()));
                    }

                    // The sub-messages are independent: one element may carry several, and each
                    // one present is converted and attached. Inside host transfer data, host_type
                    // is read with no null check.
                    if (pbData.host_transfer_data != null) {
                        InMeetingData.HostTransferredData hostTransferredData = new InMeetingData.HostTransferredData();
                        hostTransferredData.setHostId(pbData.host_transfer_data.host_id);
                        hostTransferredData.setHostDeviceId(pbData.host_transfer_data.host_device_id);
                        hostTransferredData.setHostType(ParticipantType.valueOf(pbData.host_transfer_data.host_type.getValue()));
                        inMeetingData.setHostTransferredData(hostTransferredData);
                    }

                    if (pbData.mute_all_data != null) {
                        InMeetingData.AllMicrophoneMutedData mutedData = new InMeetingData.AllMicrophoneMutedData();
                        mutedData.setMuted(pbData.mute_all_data.is_muted);
                        inMeetingData.setAllMicrophoneMutedData(mutedData);
                    }

                    Participant parsedParticipant;
                    // A participants-changed block with no participants list still attaches a
                    // ParticipantsChangedData, just without participants set. With a list, null
                    // elements are dropped as in parseVideoChatFromPb.
                    if (pbData.participants_changed_data != null) {
                        InMeetingData.ParticipantsChangedData changedData = new InMeetingData.ParticipantsChangedData();
                        if (pbData.participants_changed_data.participants != null) {
                            ArrayList<Participant> participants = new ArrayList();
                            Iterator participantIterator = pbData.participants_changed_data.participants.iterator();

                            while(participantIterator.hasNext()) {
                                com.ss.android.lark.pb.videoconference.v1.Participant pbParticipant = (com.ss.android.lark.pb.videoconference.v1.Participant)participantIterator.next();
                                parsedParticipant = parseParticipantFromPb(pbParticipant);
                                if (parsedParticipant != null) {
                                    participants.add(parsedParticipant);
                                }
                            }

                            changedData.setParticipants(participants);
                        }

                        inMeetingData.setParticipantsChangedData(changedData);
                    }

                    // Only the sharing flag, sharer ids and participant type are copied for these
                    // events. Width, height, share-screen id and the sketch flags, which the
                    // in-meeting parser copies, are left unset here.
                    if (pbData.screen_shared_data != null) {
                        InMeetingData.ScreenSharedData screenData = new InMeetingData.ScreenSharedData();
                        screenData.setSharing(pbData.screen_shared_data.is_sharing);
                        screenData.setParticipantId(pbData.screen_shared_data.participant_id);
                        screenData.setParticipantDeviceId(pbData.screen_shared_data.participant_device_id);
                        screenData.setParticipantType(ParticipantType.valueOf(pbData.screen_shared_data.participant_type.getValue()));
                        inMeetingData.setScreenSharedData(screenData);
                    }

                    if (pbData.settings_changed_data != null) {
                        InMeetingData.SettingsChangedData settingsData = new InMeetingData.SettingsChangedData();
                        // meeting_settings may be null, in which case the SettingsChangedData
                        // holds null settings.
                        settingsData.setVideoChatSettings(parseVideoChatSettingsFromPb(pbData.settings_changed_data.meeting_settings));
                        inMeetingData.setSettingsChangedData(settingsData);
                    }

                    // Follow info is built field by field the same way as in
                    // parseVideoChatInMeetingFromPb: options only when present, characteristics
                    // only when non-empty.
                    if (pbData.follow_data != null) {
                        InMeetingData.FollowData followData = new InMeetingData.FollowData();
                        FollowInfo followInfo;
                        if (pbData.follow_data.follow_info != null) {
                            followInfo = new FollowInfo();
                            followInfo.setDeviceId(pbData.follow_data.follow_info.device_id);
                            followInfo.setUserId(pbData.follow_data.follow_info.user_id);
                            followInfo.setUrl(pbData.follow_data.follow_info.url);
                            followInfo.setShareId(pbData.follow_data.follow_info.share_id);
                            FollowInfo.Options options;
                            if (pbData.follow_data.follow_info.options != null) {
                                options = new FollowInfo.Options();
                                options.setDefaultFollow(pbData.follow_data.follow_info.options.default_follow);
                                options.setForceFollow(pbData.follow_data.follow_info.options.force_follow);
                                followInfo.setOptions(options);
                            }

                            // A null or empty characteristics list leaves characteristics unset
                            // rather than setting an empty list. Each element maps one to one, so
                            // two characteristics in give a list of two.
                            if (!CollectionUtils.isEmpty(pbData.follow_data.follow_info.characteristics)) {
                                ArrayList characteristics = new ArrayList();
                                Iterator characteristicIterator = pbData.follow_data.follow_info.characteristics.iterator();

                                while(characteristicIterator.hasNext()) {
                                    com.ss.android.lark.pb.videoconference.v1.FollowInfo.Characteristic characteristic = (com.ss.android.lark.pb.videoconference.v1.FollowInfo.Characteristic)characteristicIterator.next();
                                    characteristics.add(FollowInfo.Characteristic.valueOf(characteristic.getValue()));
                                }

                                if (characteristics.size() > 0) {
                                    followInfo.setCharacteristics(characteristics);
                                }
                            }

                            followData.setFollowInfo(followInfo);
                        }

                        // Each FollowAction keeps customized_data as its action JSON, plus the
                        // url. share_id is not copied on this path, whereas the in-meeting parser
                        // copies it.
                        if (pbData.follow_data.follow_actions != null) {
                            ArrayList followActions = new ArrayList();
                            Iterator actionIterator = pbData.follow_data.follow_actions.iterator();

                            while(actionIterator.hasNext()) {
                                com.ss.android.lark.pb.videoconference.v1.FollowAction pbAction = (com.ss.android.lark.pb.videoconference.v1.FollowAction)actionIterator.next();
                                FollowAction action = new FollowAction();
                                action.setActionJSON(pbAction.customized_data);
                                action.setUrl(pbAction.url);
                                followActions.add(action);
                            }

                            followData.setFollowActions(followActions);
                        }

                        // Token requester and granter are passed to ByteviewUser.parser whether or
                        // not they are set; this method does not check them for null.
                        followData.setTokenRequester(ByteviewUser.parser(pbData.follow_data.token_requester));
                        followData.setTokenGranter(ByteviewUser.parser(pbData.follow_data.token_granter));
                        inMeetingData.setFollowData(followData);
                    }

                    // Live, recording and subtitle-status data are each converted by a static
                    // parser on the matching InMeetingData nested type, and only when present.
                    if (pbData.live_data != null) {
                        inMeetingData.setLiveMeetingData(InMeetingData.LiveMeetingData.parser(pbData.live_data));
                    }

                    if (pbData.recording_data != null) {
                        inMeetingData.setRecordMeetingData(InMeetingData.RecordMeetingData.parser(pbData.recording_data));
                    }

                    if (pbData.subtitle_status_data != null) {
                        inMeetingData.setSubtitleStatusData(InMeetingData.SubtitleStatusData.parser(pbData.subtitle_status_data));
                    }
                }

                extraInfo.inMeetingDatas = inMeetingDataList;
            }

            if (videoChatExtraInfo.subtitle != null) {
                // The subtitle is parsed by MeetingSubtitleData.parser only when present;
                // otherwise mMeetingSubtitleData is not assigned here.
                extraInfo.mMeetingSubtitleData = MeetingSubtitleData.parser(videoChatExtraInfo.subtitle);
            }

            // version is copied for every non-null input, even when every optional part above was
            // absent.
            extraInfo.version = videoChatExtraInfo.version;
            return extraInfo;
        }
    }

    /**
     * Converts a snapshot of an ongoing meeting and returns null for null input. It covers host,
     * version, screen-share owner, settings, participants, follow state and actions, the recording
     * flag, detailed screen-share data and live info. host_type is read with no null check. In
     * this class it is reached only from parseVideoChatCombinedFromPb.
     */
    private static VideoChatInMeetingInfo parseVideoChatInMeetingFromPb(com.ss.android.lark.pb.videoconference.v1.VideoChatInMeetingInfo videoChatInMeetingInfo) {
        if (MossProxy.iS(new Object[]{videoChatInMeetingInfo}, (Object)null, changeQuickRedirect, true, 35757, new Class[]{com.ss.android.lark.pb.videoconference.v1.VideoChatInMeetingInfo.class}, VideoChatInMeetingInfo.class)) {
            return (VideoChatInMeetingInfo)MossProxy.aD(new Object[]{videoChatInMeetingInfo}, (Object)null, changeQuickRedirect, true, 35757, new Class[]{com.ss.android.lark.pb.videoconference.v1.VideoChatInMeetingInfo.class}, VideoChatInMeetingInfo.class);
        } else if (videoChatInMeetingInfo == null) {
            return null;
        } else {
            VideoChatInMeetingInfo inMeetingInfo = new VideoChatInMeetingInfo();
            inMeetingInfo.setId(videoChatInMeetingInfo.id);
            inMeetingInfo.setHostId(videoChatInMeetingInfo.host_id);
            inMeetingInfo.setHostDeviceId(videoChatInMeetingInfo.host_device_id);
            inMeetingInfo.setVersion(videoChatInMeetingInfo.version);
            inMeetingInfo.setShareScreenUserId(videoChatInMeetingInfo.share_screen_user_id);
            inMeetingInfo.setShareScreenUserDeviceId(videoChatInMeetingInfo.share_screen_user_device_id);
            inMeetingInfo.setVideoChatSettings(parseVideoChatSettingsFromPb(videoChatInMeetingInfo.meeting_settings));
            inMeetingInfo.setHostType(ParticipantType.valueOf(videoChatInMeetingInfo.host_type.getValue()));
            if (videoChatInMeetingInfo.vc_type != null) {
                inMeetingInfo.setType(VideoChat.Type.valueOf(videoChatInMeetingInfo.vc_type.getValue()));
            }

            if (videoChatInMeetingInfo.participants != null) {
                ArrayList participants = new ArrayList();
                Iterator iterator = videoChatInMeetingInfo.in_meeting_participants.iterator();

                while(iterator.hasNext()) {
                    com.ss.android.lark.pb.videoconference.v1.Participant pbParticipant = (com.ss.android.lark.pb.videoconference.v1.Participant)iterator.next();
                    Participant parsed = parseParticipantFromPb(pbParticipant);
                    if (parsed != null) {
                        participants.add(parsed);
                    }
                }

                // The same list object is passed to all three setters, after null participants
                // were dropped.
                inMeetingInfo.setParticipants(participants);
                inMeetingInfo.setInMeetingParticipants(participants);
                inMeetingInfo.setOthersParticipants(participants);
            }

            // Options are set only when present, and characteristics only when the protobuf list
            // is non-empty, matching the follow-data branch of parseVideoChatExtraFromPb.
            if (videoChatInMeetingInfo.follow_info != null) {
                FollowInfo followInfo = new FollowInfo();
                followInfo.setDeviceId(videoChatInMeetingInfo.follow_info.device_id);
                followInfo.setUserId(videoChatInMeetingInfo.follow_info.user_id);
                followInfo.setUrl(videoChatInMeetingInfo.follow_info.url);
                followInfo.setShareId(videoChatInMeetingInfo.follow_info.share_id);
                FollowInfo.Options options;
                if (videoChatInMeetingInfo.follow_info.options != null) {
                    options = new FollowInfo.Options();
                    options.setDefaultFollow(videoChatInMeetingInfo.follow_info.options.default_follow);
                    options.setForceFollow(videoChatInMeetingInfo.follow_info.options.force_follow);
                    followInfo.setOptions(options);
                }

                if (!CollectionUtils.isEmpty(videoChatInMeetingInfo.follow_info.characteristics)) {
                    ArrayList characteristics = new ArrayList();
                    Iterator characteristicIterator = videoChatInMeetingInfo.follow_info.characteristics.iterator();

                    while(characteristicIterator.hasNext()) {
                        com.ss.android.lark.pb.videoconference.v1.FollowInfo.Characteristic characteristic = (com.ss.android.lark.pb.videoconference.v1.FollowInfo.Characteristic)characteristicIterator.next();
                        characteristics.add(FollowInfo.Characteristic.valueOf(characteristic.getValue()));
                    }

                    if (characteristics.size() > 0) {
                        followInfo.setCharacteristics(characteristics);
                    }
                }

                inMeetingInfo.setFollowInfo(followInfo);
            }

            // Here each action also keeps share_id, which the extra-info path does not copy.
            if (videoChatInMeetingInfo.follow_actions != null) {
                ArrayList followActions = new ArrayList();
                Iterator actionIterator = videoChatInMeetingInfo.follow_actions.iterator();

                while(actionIterator.hasNext()) {
                    com.ss.android.lark.pb.videoconference.v1.FollowAction pbAction = (com.ss.android.lark.pb.videoconference.v1.FollowAction)actionIterator.next();
                    FollowAction action = new FollowAction();
                    action.setActionJSON(pbAction.customized_data);
                    action.setUrl(pbAction.url);
                    action.setShareId(pbAction.share_id);
                    followActions.add(action);
                }

                inMeetingInfo.setFollowActions(followActions);
            }

            inMeetingInfo.setRecording(videoChatInMeetingInfo.is_recording);
            // This screen-share data is fuller than the in-meeting event version: it adds width,
            // height, share-screen id and the can-sketch and is-sketch flags. participant_type is
            // read with no null check.
            if (videoChatInMeetingInfo.share_screen_in_meeting_info != null) {
                InMeetingData.ScreenSharedData screenData = new InMeetingData.ScreenSharedData();
                screenData.setSharing(videoChatInMeetingInfo.share_screen_in_meeting_info.is_sharing);
                screenData.setParticipantId(videoChatInMeetingInfo.share_screen_in_meeting_info.participant_id);
                screenData.setParticipantDeviceId(videoChatInMeetingInfo.share_screen_in_meeting_info.participant_device_id);
                screenData.setWidth(videoChatInMeetingInfo.share_screen_in_meeting_info.width);
                screenData.setHeight(videoChatInMeetingInfo.share_screen_in_meeting_info.height);
                screenData.setParticipantType(ParticipantType.valueOf(videoChatInMeetingInfo.share_screen_in_meeting_info.participant_type.getValue()));
                screenData.setShareScreenId(videoChatInMeetingInfo.share_screen_in_meeting_info.share_screen_id);
                screenData.setCanSketch(videoChatInMeetingInfo.share_screen_in_meeting_info.can_sketch);
                screenData.setSketch(videoChatInMeetingInfo.share_screen_in_meeting_info.is_sketch);
                inMeetingInfo.setScreenSharedData(screenData);
            }

            // LiveInfo.parse does the conversion; live info stays unset when the message has none.
            if (videoChatInMeetingInfo.live_info != null) {
                LiveInfo liveInfo = LiveInfo.parse(videoChatInMeetingInfo.live_info);
                inMeetingInfo.setLiveInfo(liveInfo);
            }

            return inMeetingInfo;
        }
    }

    /**
     * Parses both halves of a combined message independently, through their own parsers. Either
     * half comes out null when its protobuf part is missing, without affecting the other. Returns
     * null only for a null argument.
     */
    public static VideoChatCombinedInfo parseVideoChatCombinedFromPb(com.ss.android.lark.pb.videoconference.v1.VideoChatCombinedInfo videoChatCombined) {
        if (MossProxy.iS(new Object[]{videoChatCombined}, (Object)null, changeQuickRedirect, true, 35758, new Class[]{com.ss.android.lark.pb.videoconference.v1.VideoChatCombinedInfo.class}, VideoChatCombinedInfo.class)) {
            return (VideoChatCombinedInfo)MossProxy.aD(new Object[]{videoChatCombined}, (Object)null, changeQuickRedirect, true, 35758, new Class[]{com.ss.android.lark.pb.videoconference.v1.VideoChatCombinedInfo.class}, VideoChatCombinedInfo.class);
        } else if (videoChatCombined == null) {
            return null;
        } else {
            VideoChatCombinedInfo combinedInfo = new VideoChatCombinedInfo();
            combinedInfo.setVideoChatExtraInfo(parseVideoChatExtraFromPb(videoChatCombined.extra_info));
            combinedInfo.setVideoChatInMeetingInfo(parseVideoChatInMeetingFromPb(videoChatCombined.in_meeting_info));
            return combinedInfo;
        }
    }

    /**
     * Builds a Room from its protobuf form. Unlike the other parsers, it does not check its
     * argument, so the room must be non-null. controller_id_list is copied into a new ArrayList,
     * whose copy constructor rejects null, so that list must be present too. Location is optional,
     * and only the building and floor names are taken from it.
     */
    public static Room parseMRoom(com.ss.android.lark.pb.videoconference.v1.Room room) {
        if (MossProxy.iS(new Object[]{room}, (Object)null, changeQuickRedirect, true, 35759, new Class[]{com.ss.android.lark.pb.videoconference.v1.Room.class}, Room.class)) {
            return (Room)MossProxy.aD(new Object[]{room}, (Object)null, changeQuickRedirect, true, 35759, new Class[]{com.ss.android.lark.pb.videoconference.v1.Room.class}, Room.class);
        } else {
            Room result = new Room();
            result.avatarKey = room.avatar_key;
            result.backgroundUrl = room.background_url;
            result.capacity = room.capacity;
            result.controllerIdList = new ArrayList(room.controller_id_list);
            result.meetingNumber = room.meeting_number;
            result.name = room.name;
            result.roomId = room.room_id;
            if (room.location != null) {
                Room.Location location = new Room.Location();
                location.buildingName = room.location.building_name;
                location.floorName = room.location.floor_name;
                result.location = location;
            }

            return result;
        }
    }

    /**
     * Converts the response to client-info registration into an entity holding the parsed video
     * chats, the meeting id and a status code. A null response gives a new, empty entity, not
     * null, so the parsing branch never returns null. Each info element goes through
     * parseVideoChatFromPb and is added as returned. Unlike the participant loops, nothing is
     * filtered here, so a null element adds null to the list.
     */
    public static RegisterClientInfoEntity parseClientInfoFromPb(RegisterClientInfoResponse response) {
        if (MossProxy.iS(new Object[]{response}, (Object)null, changeQuickRedirect, true, 35760, new Class[]{RegisterClientInfoResponse.class}, RegisterClientInfoEntity.class)) {
            return (RegisterClientInfoEntity)MossProxy.aD(new Object[]{response}, (Object)null, changeQuickRedirect, true, 35760, new Class[]{RegisterClientInfoResponse.class}, RegisterClientInfoEntity.class);
        } else {
            RegisterClientInfoEntity entity = new RegisterClientInfoEntity();
            if (response == null) {
                return entity;
            } else {
                List<VideoChat> videoChats = new ArrayList<>();
                // A missing infos list still leads to an empty list being set on the entity, not
                // null.
                if (response.infos != null) {
                    Iterator iterator = response.infos.iterator();

                    while(iterator.hasNext()) {
                        VideoChatInfo info = (VideoChatInfo)iterator.next();
                        videoChats.add(parseVideoChatFromPb(info));
                    }
                }

                entity.setVideoChat(videoChats);
                entity.setMeetingId(response.meeting_id);
                // When status is absent, the status code keeps the entity's default. Otherwise its
                // numeric value goes through StatusCode.fromValue.
                if (response.status != null) {
                    entity.setStatusCode(RegisterClientInfoEntity.StatusCode.fromValue(response.status.getValue()));
                }

                return entity;
            }
        }
    }
}
