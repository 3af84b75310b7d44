package com.ss.android.lark.appstate.service.impl;

import android.os.SystemClock;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.appstate.service.IClientService;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.NoticeClientEventRequest;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.sdk.SdkSender;

import java.io.IOException;

public class ClientService implements IClientService {
    public static IMoss mossTarget;

    public static ClientService getInstance() {
        if (MossProxy.iS(new Object[0], null, mossTarget, true, 11757, new Class[0], ClientService.class)) {
            return (ClientService) MossProxy.aD(new Object[0], null, mossTarget, true, 11757, new Class[0], ClientService.class);
        }
        return HOLDER.instance;
    }

    @Override // com.ss.android.lark.appstate.service.IClientService
    public void onForegroundChanged(boolean foreground) {
        if (MossProxy.iS(new Object[]{new Byte(foreground ? (byte) 1 : 0)}, this, mossTarget, false, 11758, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(foreground ? (byte) 1 : 0)}, this, mossTarget, false, 11758, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            noticeForegroundEvent(foreground);
        }
    }

    /**
     * Monotonic nanoseconds since boot, including deep sleep, so the stamp is unaffected by
     * wall-clock changes.
     */
    private long currentElapsedNanos() {
        if (MossProxy.iS(new Object[0], this, mossTarget, false, 11759, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], this, mossTarget, false, 11759, new Class[0], Long.TYPE)).longValue();
        }
        synchronized (this) {
            return SystemClock.elapsedRealtimeNanos();
        }
    }

    private void noticeForegroundEvent(boolean foreground) {
        if (MossProxy.iS(new Object[]{new Byte(foreground ? (byte) 1 : 0)}, this, mossTarget, false, 11760, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(foreground ? (byte) 1 : 0)}, this, mossTarget, false, 11760, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Foreground and background events carry this time via updateTime; memory warnings are
        // sent without it.
        long currentElapsedNanos = currentElapsedNanos();
        sendClientEvent((foreground ? IClientService.ClientEvent.ENTER_FOREGROUND : IClientService.ClientEvent.ENTER_BACKGROUND).updateTime(currentElapsedNanos), null);
    }

    @Override // com.ss.android.lark.appstate.service.IClientService
    public void onMemoryWarning() {
        if (MossProxy.iS(new Object[0], this, mossTarget, false, 11762, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossTarget, false, 11762, new Class[0], Void.TYPE);
        } else {
            sendClientEvent(IClientService.ClientEvent.MEMORY_WARNING, null);
        }
    }

    /**
     * Both callers pass a null callback, so the outcome is not observed here.
     */
    private void sendClientEvent(IClientService.ClientEvent clientEvent, IGetDataCallback<Boolean> callback) {
        if (MossProxy.iS(new Object[]{clientEvent, callback}, this, mossTarget, false, 11763, new Class[]{IClientService.ClientEvent.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{clientEvent, callback}, this, mossTarget, false, 11763, new Class[]{IClientService.ClientEvent.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // Logs the event name before sending, so every attempt appears in the log even if the
        // request fails.
        Log.i("ClientService", "notice client event: " + clientEvent.name());
        // Conversion goes by number, so each ClientEvent number must match a
        // NoticeClientEventRequest.Event value.
        SdkSender.sendRequest(Command.NOTICE_CLIENT_EVENT, new NoticeClientEventRequest.Builder().event(NoticeClientEventRequest.Event.fromValue(clientEvent.getNumber())), callback, new SdkSender.IParser() {
            public IMoss mossTarget;

            @Override // com.ss.android.lark.sdk.SdkSender.IParser
            public Object parse(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, mossTarget, false, 11765, new Class[]{byte[].class}, Object.class)) {
                    return (Object) MossProxy.aD(new Object[]{bytes}, this, mossTarget, false, 11765, new Class[]{byte[].class}, Object.class);
                }
                return parseResult(bytes);
            }

            // Ignores the response bytes: any reply handed to the parser counts as success and
            // yields TRUE.
            public Boolean parseResult(byte[] bytes) throws IOException {
                if (MossProxy.iS(new Object[]{bytes}, this, mossTarget, false, 11764, new Class[]{byte[].class}, Boolean.class)) {
                    return (Boolean) MossProxy.aD(new Object[]{bytes}, this, mossTarget, false, 11764, new Class[]{byte[].class}, Boolean.class);
                }
                return Boolean.TRUE;
            }
        });
    }

    public static final class HOLDER {
        /**
         * Single shared instance, created on the first getInstance call.
         */
        private static final ClientService instance = new ClientService();

        private HOLDER() {
        }
    }
}
