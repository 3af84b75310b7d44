/*
 * Converts a protobuf PushGrootCells message into the app's own PushGrootCells entity. It copies
 * the channel meta, which is the channel enum and its id, and each cell's action and payload.
 * Enums are mapped through their numeric values, so the proto enums and the entity enums must
 * share the same values.
 */
package com.ss.android.vc.meeting.module.meetingspace;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.pb.videoconference.v1.GrootCell;
import com.ss.android.util.CollectionUtils;
import com.ss.android.vc.entity.ChannelMeta;
import com.ss.android.vc.entity.PushGrootCells;

import java.util.ArrayList;

public class MSDataParseUtil {

    public static IMoss changeQuickRedirect;
    private static final String TAG = "MSDataParseUtil";

    /**
     * pb to java
     * @param pushGrootCells proto pb
     * @return com.ss.android.vc.entity.PushGrootCells
     */
    public static PushGrootCells parsePushGrootCellsFromPb(com.ss.android.lark.pb.videoconference.v1.PushGrootCells pushGrootCells) {
        // If the redirect hook claims the call, the object it returns is the result and no
        // conversion happens here.
        if(MossProxy.iS(new Object[]{pushGrootCells},null,changeQuickRedirect,true,38965,new Class[]{com.ss.android.lark.pb.videoconference.v1.PushGrootCells.class},PushGrootCells.class)){
            return (PushGrootCells)MossProxy.aD(new Object[]{pushGrootCells},null,changeQuickRedirect,true,38965,new Class[]{com.ss.android.lark.pb.videoconference.v1.PushGrootCells.class},PushGrootCells.class);
        }else{
            PushGrootCells models = new PushGrootCells();
            // The argument itself must be non-null, because its fields are read directly. A
            // missing channel_meta just leaves the result's channel_meta unassigned.
            if (pushGrootCells.channel_meta != null) {
                ChannelMeta object = new ChannelMeta();
                // The channel carries across by number: the proto enum's getValue is fed into the
                // entity enum's fromValue.
                object.grootChannel = ChannelMeta.GrootChannel.fromValue(pushGrootCells.channel_meta.channel.getValue());
                object.channelId = pushGrootCells.channel_meta.channel_id;
                models.channel_meta = object;
            }
            // When cells is empty, the result's cells field is not assigned. Otherwise a new list
            // receives one entity per proto cell, in the same order.
            if (!CollectionUtils.isEmpty(pushGrootCells.cells)) {
                models.cells = new ArrayList();
                for (GrootCell pbGrootCell : pushGrootCells.cells) {
                    com.ss.android.vc.entity.GrootCell object = new com.ss.android.vc.entity.GrootCell();
                    // Each cell's action must be present, since getValue is called on it. The
                    // payload is assigned by reference.
                    object.action = com.ss.android.vc.entity.GrootCell.Action.fromValue(pbGrootCell.action.getValue());
                    object.payload = pbGrootCell.payload;
                    models.cells.add(object);
                }
            }
            return models;
        }
    }
}
