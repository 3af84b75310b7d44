package com.norriren.component.dybrid.h5container.core.impl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.norriren.component.dybrid.h5api.H5Service;
import com.norriren.component.dybrid.h5api.api.H5Bundle;
import com.norriren.component.dybrid.h5api.api.H5Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class H5ServiceImpl implements H5Service{

    /**
     * Eager singleton; building it also fetches the LKH5ServiceImpl instance.
     */
    private static H5Service instance = new H5ServiceImpl();

    /** The data that native pages hand to web pages by key, shared by every instance. */
    private static final Map<String, String> DATA = new ConcurrentHashMap<>();

    private LKH5ServiceImpl lkImpl;

    public H5ServiceImpl() {
        lkImpl = LKH5ServiceImpl.getInstance();
    }

    /** Opens the page whose address the bundle holds under "u". */
    @Override
    public void startH5Page(H5Context context, H5Bundle bundle) {
        Bundle extras = bundle.getBundle();
        Object url = extras != null ? extras.get("u") : null;
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getContext().startActivity(intent);
    }

    @Override
    public Map<String, String> getData() {
        return DATA;
    }
}
