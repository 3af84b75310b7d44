package com.ss.android.lark.resource.service.impl;

import com.ss.android.lark.resource.service.AvatarResourceParams;
import com.ss.android.lark.resource.service.ResourceRequestBaseSet;

/**
 * An avatar asked for, with how it is cut. The storage unit is left to the SDK (null).
 */
public class ResourceRequestAvatarSet extends ResourceRequestBaseSet {
    private final AvatarResourceParams avatarParams;
    private String avatarFsUnitParams;

    public ResourceRequestAvatarSet(String key, String path, AvatarResourceParams avatarParams) {
        super(key, path);
        this.avatarParams = avatarParams;
    }

    @Override
    public Type getType() {
        return Type.AVATAR;
    }

    public AvatarResourceParams getAvatarParams() {
        return avatarParams;
    }

    public String getAvatarFsUnitParams() {
        return avatarFsUnitParams;
    }
}
