package com.norriren.component.dybrid.h5container.core.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.norriren.component.dybrid.h5api.H5Service;
import com.norriren.component.dybrid.h5api.api.H5Bundle;
import com.norriren.component.dybrid.h5api.api.H5Context;
import com.norriren.component.dybrid.h5api.api.H5Data;
import com.norriren.component.dybrid.h5container.core.H5PageActivity;

public class H5ServiceImpl implements H5Service{

    /**
     * Eager singleton; building it also fetches the LKH5ServiceImpl instance.
     */
    private static H5Service instance = new H5ServiceImpl();

    /**
     * One store for every instance, since ServiceLoader makes a new one on each lookup.
     */
    private static final H5Data data = new H5Data();

    private LKH5ServiceImpl lkImpl;

    public H5ServiceImpl() {
        lkImpl = LKH5ServiceImpl.getInstance();
    }

    /**
     * Opens the page whose url the bundle holds under "u" in the container's page screen.
     */
    @Override
    public void startH5Page(H5Context context, H5Bundle bundle) {
        Context ctx = context.getContext();
        Intent intent = new Intent(ctx, H5PageActivity.class);
        if (bundle != null && bundle.getBundle() != null) {
            intent.putExtras(bundle.getBundle());
        }
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    @Override
    public H5Data getData() {
        return data;
    }

}
