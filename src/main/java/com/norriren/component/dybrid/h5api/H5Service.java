package com.norriren.component.dybrid.h5api;

import com.norriren.component.dybrid.h5api.api.H5Bundle;
import com.norriren.component.dybrid.h5api.api.H5Context;
import com.norriren.component.dybrid.h5api.api.H5Data;

/**
 * The H5 container's service, found through ServiceLoaderApiUtils: opens a page, and keeps the data
 * that pages and the host share.
 */
public interface H5Service {
    void startH5Page(H5Context context, H5Bundle bundle);

    H5Data getData();
}
