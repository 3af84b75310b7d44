/*
 * Converts a video-conference protobuf chatter into the chat module's Chatter entity, copying
 * identity, naming, avatar, timestamps, type, registration, description and tenant fields. The
 * single static method first lets the Moss proxy supply a result, and only otherwise builds a new
 * Chatter from the protobuf's public fields.
 */
package com.norriren.meeting.integrator.module.chat;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.chat.entity.chatter.ChatterDescription;
import com.ss.android.lark.log.Log;

public class ChatModelParser {
    public static IMoss changeQuickRedirect;

    public static Chatter parseChatter(com.ss.android.lark.pb.videoconference.v1.Chatter chatterPb) {
        // Let the Moss proxy supply the result when it intercepts this call
        if (MossProxy.iS(new Object[]{chatterPb}, null, changeQuickRedirect, true, 9720, new Class[]{com.ss.android.lark.pb.videoconference.v1.Chatter.class}, Chatter.class)) {
            return (Chatter) MossProxy.aD(new Object[]{chatterPb}, null, changeQuickRedirect, true, 9720, new Class[]{com.ss.android.lark.pb.videoconference.v1.Chatter.class}, Chatter.class);
        }
        // Null input yields null, not an empty Chatter.
        if (chatterPb == null) {
            return null;
        }
        Chatter chatter = new Chatter();
        // Only a resigned chatter gets setDimission called; otherwise the new Chatter keeps its
        // default state.
        if (chatterPb.is_resigned) {
            chatter.setDimission();
        }
        chatter.setId(chatterPb.id);
        chatter.setName(chatterPb.name);
        chatter.setEnName(chatterPb.en_us_name);
        chatter.setLocalizedName(chatterPb.localized_name);
        chatter.setAlias(chatterPb.alias);
        chatter.setAvatarKey(chatterPb.avatar_key);
        chatter.setUpdateTime(chatterPb.update_time);
        // A null or empty pinyin is stored as "#" here, while setNamePy below keeps the raw value,
        // so it can still be null or "".
        if (TextUtils.isEmpty(chatterPb.name_pinyin)) {
            chatter.setNamePinyin("#");
        } else {
            chatter.setNamePinyin(chatterPb.name_pinyin);
        }
        chatter.setNamePy(chatterPb.name_pinyin);
        chatter.setCreatorId(chatterPb.creator_id);
        // The type is carried across by its numeric value; UNKNOWN is still mapped and is only
        // logged afterwards.
        chatter.setType(Chatter.ChatterType.valueOf(chatterPb.type.getValue()));
        if (chatterPb.type == com.ss.android.lark.pb.videoconference.v1.Chatter.Type.UNKNOWN) {
            Log.e("chatter type unknown value: " + chatter.getId());
        }
        chatter.setRegistered(chatterPb.is_registered);
        // A missing description becomes empty text with the protobuf's DEFAULT_TYPE, and either
        // type is converted by numeric value.
        chatter.setDescription(new ChatterDescription(chatterPb.description == null ? "" : chatterPb.description.text, ChatterDescription.Type.valueOf((chatterPb.description == null ? com.ss.android.lark.pb.videoconference.v1.Chatter.Description.DEFAULT_TYPE : chatterPb.description.type).getValue())));
        chatter.setTenantId(chatterPb.tenant_id);
        return chatter;
    }
}
