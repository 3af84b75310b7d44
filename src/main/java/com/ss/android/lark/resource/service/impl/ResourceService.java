package com.ss.android.lark.resource.service.impl;

import com.ss.android.lark.pb.videoconference.v1.Command;
import com.bytedance.lark.pb.media.v1.MGetResourcesRequest;
import com.bytedance.lark.pb.media.v1.MGetResourcesResponse;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.resource.service.AvatarResourceParams;
import com.ss.android.lark.resource.service.IResourceService;
import com.ss.android.lark.resource.service.Resource;
import com.ss.android.lark.resource.service.ResourceRequestBaseSet;
import com.ss.android.lark.sdk.SdkSender;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IResourceService by sending requests through SdkSender and turning the protobuf
 * replies into app models. Each method first offers the call to MossProxy under its own numeric
 * id.
 */
public class ResourceService implements IResourceService {
    // Patch hook checked by MossProxy before each method body runs.
    public static IMoss moss;

    @Override
    public Map<String, Resource> getResources(String from, List<String> ids, List<AvatarResourceParams> paramsList, boolean store, boolean fromLocal) {
        // When this MossProxy check returns true, the body is skipped and the second call's result
        // is returned. The booleans are passed boxed as Byte 1 or 0.
        if (MossProxy.iS(new Object[]{from, ids, paramsList, new Byte(store ? (byte) 1 : (byte) 0), new Byte(fromLocal ? (byte) 1 : (byte) 0)}, this, moss, false, 24285, new Class[]{String.class, List.class, List.class, Boolean.TYPE, Boolean.TYPE}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{from, ids, paramsList, new Byte(store ? (byte) 1 : (byte) 0), new Byte(fromLocal ? (byte) 1 : (byte) 0)}, this, moss, false, 24285, new Class[]{String.class, List.class, List.class, Boolean.TYPE, Boolean.TYPE}, Map.class);
        }
        // ids and paramsList are paired by index. paramsList must be at least as long as ids or
        // get throws, and any extra params are ignored. Empty ids still sends a request with no
        // sets.
        List<ResourceRequestBaseSet> sets = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            sets.add(new ResourceRequestAvatarSet(ids.get(i), from, paramsList.get(i)));
        }
        return this.fetchResources(sets, store, fromLocal);
    }

    private Map<String, Resource> fetchResources(List<ResourceRequestBaseSet> sets, boolean store, boolean fromLocal) {
        if (MossProxy.iS(new Object[]{sets, new Byte(store ? (byte) 1 : (byte) 0), new Byte(fromLocal ? (byte) 1 : (byte) 0)}, this, moss, false, 24288, new Class[]{List.class, Boolean.TYPE, Boolean.TYPE}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{sets, new Byte(store ? (byte) 1 : (byte) 0), new Byte(fromLocal ? (byte) 1 : (byte) 0)}, this, moss, false, 24288, new Class[]{List.class, Boolean.TYPE, Boolean.TYPE}, Map.class);
        }
        List<MGetResourcesRequest.Set> protoSets = new ArrayList<>();
        for (ResourceRequestBaseSet set : sets) {
            protoSets.add(toProtoSet(set));
        }
        MGetResourcesRequest.Builder builder = new MGetResourcesRequest.Builder()
                .sets(protoSets);
        // store is sent as the is_reaction field.
        builder.from_local(fromLocal);
        builder.is_reaction(store);
        // The anonymous parser has its own hook field and ids, separate from this class's.
        Map<String, Resource> lists = (Map<String, Resource>) SdkSender.sendRequest(Command.MGET_RESOURCES, builder, 30000, new SdkSender.IParser() {
            public static IMoss moss;

            @Override
            public Object parse(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24309, new Class[]{byte[].class}, Object.class)) {
                    return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24309, new Class[]{byte[].class}, Object.class);
                }
                return parseResources(bytes);
            }

            public Map<String, Resource> parseResources(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24308, new Class[]{byte[].class}, Map.class)) {
                    return (Map) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24308, new Class[]{byte[].class}, Map.class);
                }
                MGetResourcesResponse response = MGetResourcesResponse.ADAPTER.decode(bytes);
                return ModelParserResource.toResourceMap(response.resources);
            }
        });
        // A null reply becomes an empty map, so callers of this path get an empty map rather than
        // null.
        if (lists == null) {
            return new HashMap<>();
        }
        return lists;
    }

    private MGetResourcesRequest.Set toProtoSet(ResourceRequestBaseSet set) {
        if (MossProxy.iS(new Object[]{set}, this, moss, false, 24301, new Class[]{ResourceRequestBaseSet.class}, MGetResourcesRequest.Set.class)) {
            return (MGetResourcesRequest.Set) MossProxy.aD(new Object[]{set}, this, moss, false, 24301, new Class[]{ResourceRequestBaseSet.class}, MGetResourcesRequest.Set.class);
        }
        MGetResourcesRequest.Set.Builder builder = new MGetResourcesRequest.Set.Builder()
                .key(set.getKey())
                .path(set.getPath());
        // Only avatar sets carry avatar params. The cast relies on the AVATAR type meaning the set
        // is a ResourceRequestAvatarSet; otherwise it throws ClassCastException.
        if (set.getType() == ResourceRequestBaseSet.Type.AVATAR) {
            ResourceRequestAvatarSet avatarSet = (ResourceRequestAvatarSet) set;
            builder.avatarParams(ModelParserResource.toAvatarParams(avatarSet.getAvatarParams()));
            builder.avatar_fs_unit_params(ModelParserResource.toAvatarFsUnitParams(avatarSet.getAvatarFsUnitParams()));
        }
        return builder.build();
    }
}
