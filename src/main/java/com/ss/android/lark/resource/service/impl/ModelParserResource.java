/*
 * Converts between the SDK's protobuf media messages and this module's plain types, with no state
 * of its own. SDK resource answers become Resource objects. Avatar settings and a storage unit
 * string become the builder-made messages sent with a request.
 */
package com.ss.android.lark.resource.service.impl;

import com.bytedance.lark.pb.media.v1.AvatarFsUnitParams;
import com.bytedance.lark.pb.media.v1.AvatarParams;
import com.ss.android.lark.resource.service.AvatarResourceParams;
import com.ss.android.lark.resource.service.Resource;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns the resource messages of the SDK into the module's models and back.
 */
class ModelParserResource {

    static Map<String, Resource> toResourceMap(Map<String, com.bytedance.lark.pb.media.v1.Resource> resources) {
        // LinkedHashMap keeps the order in which the SDK map iterates. The outer key is kept as
        // given, while each Resource takes its key and path from the message itself.
        Map<String, Resource> map = new LinkedHashMap<>();
        for (Map.Entry<String, com.bytedance.lark.pb.media.v1.Resource> entry : resources.entrySet()) {
            map.put(entry.getKey(), new Resource(entry.getValue().key, entry.getValue().path));
        }
        return map;
    }

    static AvatarParams toAvatarParams(AvatarResourceParams params) {
        // A null in gives a null out, so the caller passes the absence through instead of a
        // message built from zeros.
        if (params == null) {
            return null;
        }
        return new AvatarParams.Builder()
                .width(params.getWidth())
                .height(params.getHeight())
                .cut_type(params.getCutType().getNumber())
                .format(params.getFormat().getNumber())
                .quality(params.getQuality())
                .noop(params.isNoop())
                .build();
    }

    static AvatarFsUnitParams toAvatarFsUnitParams(String fsUnit) {
        // Null stays null, which leaves the unit unset in the request.
        return fsUnit == null ? null : new AvatarFsUnitParams.Builder().fs_unit(fsUnit).build();
    }
}
