/*
 * Provides the single NoticeService through a holder class. pullMessagesBySids puts the given sids
 * on a GetPacketsBySidsRequest builder with should_handle_packet set to true. It also prepares a
 * callback whose success path treats the returned data as a byte array.
 */
package com.ss.android.lark.notification.service;

import com.bytedance.lark.pb.basic.v1.GetPacketsBySidsRequest;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;

import java.util.List;

public class NoticeService implements INoticeService {
    public static IMoss mossHandle;

    /**
     * Initializing this holder class creates the instance once, on the first getInstance call,
     * without any explicit locking.
     */
    public static class InstanceHolder {
        static NoticeService instance = new NoticeService();

        private InstanceHolder() {
        }
    }

    public static NoticeService getInstance() {
        return InstanceHolder.instance;
    }

    private NoticeService() {
    }

    @Override
    public void pullMessagesBySids(List<String> list) {
        // Same MossProxy guard as elsewhere; when the call is intercepted, the list is not touched
        // here.
        if (MossProxy.iS(new Object[]{list}, this, mossHandle, false, 14795, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, mossHandle, false, 14795, new Class[]{List.class}, Void.TYPE);
            return;
        }
        new GetPacketsBySidsRequest.Builder().sids(list).should_handle_packet(true);
        new IGetDataCallback() {
            public static IMoss mossHandle;

            @Override
            public void onSuccess(Object data) {
                if (MossProxy.iS(new Object[]{data}, this, mossHandle, false, 14796, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{data}, this, mossHandle, false, 14796, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                // The success payload is cast to byte[]; any other type throws ClassCastException
                // at this point.
                onPacketsReceived((byte[]) data);
            }

            public void onPacketsReceived(byte[] packets) {
            }

            @Override
            public void onError(ErrorResult errorResult) {
            }
        };
    }
}
