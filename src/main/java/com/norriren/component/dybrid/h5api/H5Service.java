package com.norriren.component.dybrid.h5api;

import com.norriren.component.dybrid.h5api.api.H5Bundle;
import com.norriren.component.dybrid.h5api.api.H5Context;

import java.util.Map;

/**
 * The H5 container's service, found with {@link ServiceLoaderApiUtils#loadApi}: opens a web page
 * and keeps the data that native pages hand to it by key.
 */
public interface H5Service {
    void startH5Page(H5Context context, H5Bundle bundle);

    Map<String, String> getData();
}
