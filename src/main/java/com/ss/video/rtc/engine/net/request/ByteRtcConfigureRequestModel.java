/*
 * Resolves hostnames for the request model from an optional map of host records, falling back to
 * the superclass resolver. lookupHost first offers the call to MossProxy with the shared static
 * handler, then resolves the host's first record, and uses the inherited lookup when no usable
 * record exists or resolution fails.
 */
package com.ss.video.rtc.engine.net.request;

import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.net.RtcNetBaseRequestModel;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class ByteRtcConfigureRequestModel extends RtcNetBaseRequestModel {
    public static IMoss mossHandler;

    private Map<String, List<String>> hostRecords;

    @Nullable
    @Override
    public List<InetAddress> lookupHost(String host) {
        // When this check passes, the result from MossProxy replaces the whole method body below.
        if (MossProxy.iS(new Object[]{host}, this, mossHandler, false, 51251, new Class[]{String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{host}, this, mossHandler, false, 51251, new Class[]{String.class}, List.class);
        }
        try {
            String address = null;
            List<String> addresses = hostRecords != null ? hostRecords.get(host) : null;
            if (addresses != null) {
                // Only the first record is used; any others for the host are ignored.
                address = addresses.get(0);
            }
            if (address != null && !address.isEmpty()) {
                // getAllByName accepts a literal IP or a hostname; the result array is copied into
                // an ArrayList.
                List<InetAddress> addressList = new ArrayList<>(Arrays.asList(InetAddress.getAllByName(address)));
                return addressList;
            }
            return super.lookupHost(host);
        } catch (UnknownHostException e) {
            return super.lookupHost(host);
        }
    }

    // Gives the patch runtime access to the superclass implementation, selected by the hash of its signature.
    private Object proxySuper98f6(String signature, Object[] args) {
        // Any other signature yields null instead of reaching the superclass.
        if (signature.hashCode() != 1731963945) {
            return null;
        }
        return super.lookupHost((String) args[0]);
    }

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
}
