package com.norriren.component.dybrid.h5container.core.impl;

import com.norriren.component.dybrid.h5container.H5Service;

public class H5ServiceImpl implements H5Service{

    /**
     * Eager singleton; building it also fetches the LKH5ServiceImpl instance.
     */
    private static H5Service instance = new H5ServiceImpl();

    private LKH5ServiceImpl lkImpl;

    private H5ServiceImpl() {
        lkImpl = LKH5ServiceImpl.getInstance();
    }

}
