/*
 * Builds a new RequestCreator for the same loader proxy and host on every load or setTag call and
 * hands the tag to that new creator, so the container itself is never tagged. Each method first
 * checks MossProxy, using the shared moss field and its own id. When that check passes, the
 * MossProxy result is returned and the local body is skipped.
 */
package com.ss.android.lark.image.impl;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.image.api.IImagerLoaderProxy;
import com.ss.android.lark.image.api.IRequestCreator;

public class RequestCreatorContainer extends RequestCreator {
    public static IMoss moss;

    @Override
    public IRequestCreator load(Object model) {
        // Each method passes its own id (13619 here, 13618 in setTag), so the two methods are
        // checked separately.
        if (MossProxy.iS(new Object[]{model}, this, moss, false, 13619, new Class[]{Object.class}, IRequestCreator.class)) {
            return (IRequestCreator) MossProxy.aD(new Object[]{model}, this, moss, false, 13619, new Class[]{Object.class}, IRequestCreator.class);
        }
        // The model becomes the tag of a new creator: load(x) returns whatever setTag(x) returns.
        return setTag(model);
    }

    public RequestCreatorContainer(IImagerLoaderProxy iImagerLoaderProxy, Context context) {
        super(iImagerLoaderProxy, context);
    }

    public RequestCreatorContainer(IImagerLoaderProxy iImagerLoaderProxy, Fragment fragment) {
        super(iImagerLoaderProxy, fragment);
    }

    @Override // com.ss.android.lark.image.impl.RequestCreator
    public RequestCreator setTag(Object tag) {
        if (MossProxy.iS(new Object[]{tag}, this, moss, false, 13618, new Class[]{Object.class}, RequestCreator.class)) {
            return (RequestCreator) MossProxy.aD(new Object[]{tag}, this, moss, false, 13618, new Class[]{Object.class}, RequestCreator.class);
        }
        RequestCreator requestCreator = null;
        // Host priority is context, then supportFragment, then fragment, and the first non-null
        // one wins.
        if (this.context != null) {
            requestCreator = new RequestCreator(this.imagerLoaderProxy, this.context);
        } else if (this.supportFragment != null) {
            requestCreator = new RequestCreator(this.imagerLoaderProxy, this.supportFragment);
        } else if (this.fragment != null) {
            requestCreator = new RequestCreator(this.imagerLoaderProxy, this.fragment);
        }
        // The returned creator is the new one, not this container, so chained calls go to that
        // creator.
        return requestCreator.setTag(tag);
    }
}
