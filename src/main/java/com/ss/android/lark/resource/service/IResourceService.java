package com.ss.android.lark.resource.service;

import java.util.List;
import java.util.Map;

/**
 * Fetches resources (avatars) from the SDK into local files.
 */
public interface IResourceService {
    /**
     * Asks for the resources of ids, each cut by the params at the same index, stored under from;
     * the answer maps each key found to its resource.
     */
    Map<String, Resource> getResources(String from, List<String> ids, List<AvatarResourceParams> paramsList, boolean store, boolean fromLocal);
}
