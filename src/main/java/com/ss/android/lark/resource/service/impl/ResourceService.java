/*
 * Implements the batch resource lookup of IResourceService and groups the SdkSender parsers that
 * turn media responses into plain values. getResources pairs each id with its avatar params,
 * fetchResources turns every set into a proto Set through toProtoSet, sends one MGET_RESOURCES
 * request and decodes the reply inline into a String-to-Resource map. The static nested parsers
 * each decode one response type into a map, key list, size, URL, flag or download state for
 * whichever caller hands them to SdkSender. Every method except EmptyResultParser.parseEmpty opens
 * with a MossProxy.iS check and returns MossProxy.aD's result instead of its own body when that
 * check returns true.
 */
package com.ss.android.lark.resource.service.impl;

import com.bytedance.lark.pb.media.v1.CancelResourceResponse;
import com.bytedance.lark.pb.media.v1.DeleteResourcesResponse;
import com.bytedance.lark.pb.media.v1.DownloadResourceResponse;
import com.bytedance.lark.pb.media.v1.DownloadStickerSetArchiveResponse;
import com.bytedance.lark.pb.media.v1.GetResourceUrlsResponse;
import com.bytedance.lark.pb.media.v1.GetResourcesSizeResponse;
import com.bytedance.lark.pb.media.v1.GetStickerSetArchiveDownloadStateResponse;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.bytedance.lark.pb.media.v1.MGetResourcesRequest;
import com.bytedance.lark.pb.media.v1.MGetResourcesResponse;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.resource.dto.StickerSetDownloadState;
import com.ss.android.lark.resource.service.AvatarResourceParams;
import com.ss.android.lark.resource.service.IResourceService;
import com.ss.android.lark.resource.service.Resource;
import com.ss.android.lark.resource.service.ResourceRequestBaseSet;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.util.CollectionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The only field is the static moss reference, so instances carry no state of their own and calls
 * on one instance cannot affect another through fields.
 */
public class ResourceService implements IResourceService {
    // Patch hook checked by MossProxy before each method body runs.
    public static IMoss moss;

    /**
     * Builds one ResourceRequestAvatarSet per id, pairing ids.get(i) with paramsList.get(i) and
     * the shared from value, so paramsList needs at least as many entries as ids or get(i) throws
     * IndexOutOfBoundsException; surplus params are ignored. Example: ids [a, b] with params [p,
     * q] gives sets (a, from, p) and (b, from, q). An empty ids list still sends a request, just
     * with no sets.
     */
    @Override
    public Map<String, Resource> getResources(String from, List<String> ids, List<AvatarResourceParams> paramsList, boolean store, boolean fromLocal) {
        // The boolean flags travel in the argument array boxed as a Byte of 1 or 0, while the
        // Class array lists them as primitive boolean; fetchResources uses the same pattern.
        if (MossProxy.iS(new Object[]{from, ids, paramsList, new Byte(store ? (byte) 1 : (byte) 0), new Byte(fromLocal ? (byte) 1 : (byte) 0)}, this, moss, false, 24285, new Class[]{String.class, List.class, List.class, Boolean.TYPE, Boolean.TYPE}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{from, ids, paramsList, new Byte(store ? (byte) 1 : (byte) 0), new Byte(fromLocal ? (byte) 1 : (byte) 0)}, this, moss, false, 24285, new Class[]{String.class, List.class, List.class, Boolean.TYPE, Boolean.TYPE}, Map.class);
        }
        List<ResourceRequestBaseSet> sets = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            sets.add(new ResourceRequestAvatarSet(ids.get(i), from, paramsList.get(i)));
        }
        return this.fetchResources(sets, store, fromLocal);
    }

    /**
     * Sends all sets in one request and returns the decoded map, with an empty map standing in for
     * a null reply.
     */
    private Map<String, Resource> fetchResources(List<ResourceRequestBaseSet> sets, boolean store, boolean fromLocal) {
        if (MossProxy.iS(new Object[]{sets, new Byte(store ? (byte) 1 : (byte) 0), new Byte(fromLocal ? (byte) 1 : (byte) 0)}, this, moss, false, 24288, new Class[]{List.class, Boolean.TYPE, Boolean.TYPE}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{sets, new Byte(store ? (byte) 1 : (byte) 0), new Byte(fromLocal ? (byte) 1 : (byte) 0)}, this, moss, false, 24288, new Class[]{List.class, Boolean.TYPE, Boolean.TYPE}, Map.class);
        }
        List<MGetResourcesRequest.Set> protoSets = new ArrayList<>();
        // toProtoSet runs once per set, so protoSets keeps the input order one to one.
        for (ResourceRequestBaseSet set : sets) {
            protoSets.add(toProtoSet(set));
        }
        MGetResourcesRequest.Builder builder = new MGetResourcesRequest.Builder()
                .sets(protoSets);
        // fromLocal goes to the from_local field, while store is written to is_reaction rather
        // than to a field of its own name.
        builder.from_local(fromLocal);
        builder.is_reaction(store);
        // The inline parser decodes exactly like ResourcesParser but has its own static moss
        // field; the Object it returns is cast to the map type here.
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
                // A malformed reply throws IOException out of parse back into sendRequest.
                MGetResourcesResponse response = MGetResourcesResponse.ADAPTER.decode(bytes);
                return ModelParserResource.toResourceMap(response.resources);
            }
        });
        // Replacing null with a new empty HashMap means callers of this path can iterate the
        // result without a null check.
        if (lists == null) {
            return new HashMap<>();
        }
        return lists;
    }

    /**
     * Every set contributes its key and path; only a set whose getType() is AVATAR also gets
     * avatar params and avatar_fs_unit_params, both converted through ModelParserResource. Any
     * other type yields a Set holding just key and path.
     */
    private MGetResourcesRequest.Set toProtoSet(ResourceRequestBaseSet set) {
        if (MossProxy.iS(new Object[]{set}, this, moss, false, 24301, new Class[]{ResourceRequestBaseSet.class}, MGetResourcesRequest.Set.class)) {
            return (MGetResourcesRequest.Set) MossProxy.aD(new Object[]{set}, this, moss, false, 24301, new Class[]{ResourceRequestBaseSet.class}, MGetResourcesRequest.Set.class);
        }
        MGetResourcesRequest.Set.Builder builder = new MGetResourcesRequest.Set.Builder()
                .key(set.getKey())
                .path(set.getPath());
        if (set.getType() == ResourceRequestBaseSet.Type.AVATAR) {
            // Any set reporting the AVATAR type must really be a ResourceRequestAvatarSet, or this
            // cast throws ClassCastException.
            ResourceRequestAvatarSet avatarSet = (ResourceRequestAvatarSet) set;
            builder.avatarParams(ModelParserResource.toAvatarParams(avatarSet.getAvatarParams()));
            builder.avatar_fs_unit_params(ModelParserResource.toAvatarFsUnitParams(avatarSet.getAvatarFsUnitParams()));
        }
        return builder.build();
    }

    /**
     * Named parser for MGetResources replies that callers can pass to SdkSender; parse returns the
     * map as Object, so the caller casts it back.
     */
    public static class ResourcesParser implements SdkSender.IParser {
        public static IMoss moss;

        public Map<String, Resource> parseResources(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24310, new Class[]{byte[].class}, Map.class)) {
                return (Map) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24310, new Class[]{byte[].class}, Map.class);
            }
            // Decode failures propagate as IOException from both methods.
            MGetResourcesResponse response = MGetResourcesResponse.ADAPTER.decode(bytes);
            return ModelParserResource.toResourceMap(response.resources);
        }

        @Override // com.ss.android.lark.sdk.SdkSender.IParser
        public Object parse(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24311, new Class[]{byte[].class}, Object.class)) {
                return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24311, new Class[]{byte[].class}, Object.class);
            }
            return parseResources(bytes);
        }
    }

    /**
     * Turns a DeleteResourcesResponse into the keys it reports in success_keys.
     */
    public static class DeletedKeysParser implements SdkSender.IParser {
        public static IMoss moss;

        public List<String> parseDeletedKeys(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24312, new Class[]{byte[].class}, List.class)) {
                return (List) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24312, new Class[]{byte[].class}, List.class);
            }
            DeleteResourcesResponse response = DeleteResourcesResponse.ADAPTER.decode(bytes);
            // Copying into a new ArrayList keeps the order and gives the caller a list it can
            // change without touching the decoded response.
            return new ArrayList(response.success_keys);
        }

        @Override // com.ss.android.lark.sdk.SdkSender.IParser
        public Object parse(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24313, new Class[]{byte[].class}, Object.class)) {
                return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24313, new Class[]{byte[].class}, Object.class);
            }
            return parseDeletedKeys(bytes);
        }
    }

    /**
     * For replies whose content is not needed: the bytes are never read, so nothing here can fail
     * to decode.
     */
    public static class EmptyResultParser implements SdkSender.IParser {
        public static IMoss moss;

        /**
         * Unlike every other method in this file, parseEmpty has no MossProxy guard; only parse
         * checks it.
         */
        public String parseEmpty(byte[] bytes) throws IOException {
            return "";
        }

        @Override // com.ss.android.lark.sdk.SdkSender.IParser
        public Object parse(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24314, new Class[]{byte[].class}, Object.class)) {
                return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24314, new Class[]{byte[].class}, Object.class);
            }
            return parseEmpty(bytes);
        }
    }

    /**
     * Returns the size_m field of a GetResourcesSizeResponse as a Float, unchanged.
     */
    public static class ResourceSizeParser implements SdkSender.IParser {
        public static IMoss moss;

        public Float parseResourceSize(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24315, new Class[]{byte[].class}, Float.class)) {
                return (Float) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24315, new Class[]{byte[].class}, Float.class);
            }
            GetResourcesSizeResponse response = GetResourcesSizeResponse.ADAPTER.decode(bytes);
            return response.size_m;
        }

        @Override // com.ss.android.lark.sdk.SdkSender.IParser
        public Object parse(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24316, new Class[]{byte[].class}, Object.class)) {
                return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24316, new Class[]{byte[].class}, Object.class);
            }
            return parseResourceSize(bytes);
        }
    }

    /**
     * The result depends only on whether the payload decodes: a decodable DownloadResourceResponse
     * gives true, a malformed one throws IOException out of parse, so this path never yields
     * false.
     */
    public static class DownloadResultParser implements SdkSender.IParser {
        public static IMoss moss;

        public Boolean parseDownloadResult(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24317, new Class[]{byte[].class}, Boolean.class)) {
                return (Boolean) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24317, new Class[]{byte[].class}, Boolean.class);
            }
            DownloadResourceResponse response = DownloadResourceResponse.ADAPTER.decode(bytes);
            return true;
        }

        @Override // com.ss.android.lark.sdk.SdkSender.IParser
        public Object parse(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24318, new Class[]{byte[].class}, Object.class)) {
                return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24318, new Class[]{byte[].class}, Object.class);
            }
            return parseDownloadResult(bytes);
        }
    }

    /**
     * Same rule as DownloadResultParser, for CancelResourceResponse: true after a successful
     * decode, IOException otherwise.
     */
    public static class CancelResultParser implements SdkSender.IParser {
        public static IMoss moss;

        public Boolean parseCancelResult(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24319, new Class[]{byte[].class}, Boolean.class)) {
                return (Boolean) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24319, new Class[]{byte[].class}, Boolean.class);
            }
            CancelResourceResponse response = CancelResourceResponse.ADAPTER.decode(bytes);
            return true;
        }

        @Override // com.ss.android.lark.sdk.SdkSender.IParser
        public Object parse(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24320, new Class[]{byte[].class}, Object.class)) {
                return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24320, new Class[]{byte[].class}, Object.class);
            }
            return parseCancelResult(bytes);
        }
    }

    /**
     * Reduces a GetResourceUrlsResponse to a single URL string.
     */
    public static class ResourceUrlParser implements SdkSender.IParser {
        public static IMoss moss;

        public String parseResourceUrl(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24321, new Class[]{byte[].class}, String.class)) {
                return (String) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24321, new Class[]{byte[].class}, String.class);
            }
            GetResourceUrlsResponse response = GetResourceUrlsResponse.ADAPTER.decode(bytes);
            List<String> urls = response.urls;
            // An empty urls list yields an empty string rather than letting get(0) throw;
            // otherwise only the first entry is kept, so urls [u1, u2] returns u1.
            if (CollectionUtils.isEmpty(urls)) {
                return "";
            }
            return urls.get(0);
        }

        @Override // com.ss.android.lark.sdk.SdkSender.IParser
        public Object parse(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24322, new Class[]{byte[].class}, Object.class)) {
                return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24322, new Class[]{byte[].class}, Object.class);
            }
            return parseResourceUrl(bytes);
        }
    }

    /**
     * Unlike DownloadResultParser, an IOException from decoding is caught and logged under the
     * ResourceService tag and true is still returned, so outside the MossProxy branch this parser
     * yields true for well-formed and malformed payloads alike.
     */
    public static class StickerSetArchiveDownloadParser implements SdkSender.IParser {
        public static IMoss moss;

        public Boolean parseDownloadResult(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24304, new Class[]{byte[].class}, Boolean.class)) {
                return (Boolean) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24304, new Class[]{byte[].class}, Boolean.class);
            }
            try {
                DownloadStickerSetArchiveResponse response = DownloadStickerSetArchiveResponse.ADAPTER.decode(bytes);
            } catch (IOException e) {
                Log.error("ResourceService", "failed to downloadStickerSetArchive, e:" + e);
            }
            return true;
        }

        @Override // com.ss.android.lark.sdk.SdkSender.IParser
        public Object parse(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24305, new Class[]{byte[].class}, Object.class)) {
                return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24305, new Class[]{byte[].class}, Object.class);
            }
            return parseDownloadResult(bytes);
        }
    }

    /**
     * Builds a StickerSetDownloadState from the states list of the response.
     */
    public static class StickerSetArchiveDownloadStateParser implements SdkSender.IParser {
        public static IMoss moss;

        public StickerSetDownloadState parseArchiveDownloadState(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24306, new Class[]{byte[].class}, StickerSetDownloadState.class)) {
                return (StickerSetDownloadState) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24306, new Class[]{byte[].class}, StickerSetDownloadState.class);
            }
            // The state is created before decoding so that a payload that fails to decode still
            // gives a non-null result: the IOException is logged and the default-constructed state
            // comes back without downloadState.parse having run.
            StickerSetDownloadState downloadState = new StickerSetDownloadState();
            try {
                GetStickerSetArchiveDownloadStateResponse response = GetStickerSetArchiveDownloadStateResponse.ADAPTER.decode(bytes);
                downloadState.parse(response.states);
            } catch (IOException e) {
                Log.error("ResourceService", "failed to getStickerSetArchiveDownloadState, e:" + e);
            }
            return downloadState;
        }

        @Override // com.ss.android.lark.sdk.SdkSender.IParser
        public Object parse(byte[] bytes) throws IOException {
            if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24307, new Class[]{byte[].class}, Object.class)) {
                return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24307, new Class[]{byte[].class}, Object.class);
            }
            return parseArchiveDownloadState(bytes);
        }
    }
}
