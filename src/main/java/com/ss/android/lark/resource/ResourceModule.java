package com.ss.android.lark.resource;

import com.ss.android.lark.resource.service.IResourceService;
import com.ss.android.lark.resource.service.impl.ResourceService;

/**
 * Entry of the resource module: hands out the one resource service.
 */
public class ResourceModule {
    private static final IResourceService resourceService = new ResourceService();

    public IResourceService getResourceService() {
        return resourceService;
    }
}
