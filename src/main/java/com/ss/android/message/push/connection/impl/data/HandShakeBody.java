/*
 * Builds the client's handshake request and reads the server's reply, both as MessagePack maps
 * with short keys, using the base class's messagePack and entityTemplate. encode copies the public
 * fields into a map and serializes it, while parse extracts only the handshake result.
 */
package com.ss.android.message.push.connection.impl.data;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.message.util.PushUtils;

import java.io.IOException;
import java.util.Map;

/**
 * 长连接握手包
 */
public class HandShakeBody extends PushBody {

    public static IMoss mossHook;
    //版本
    public byte version;

    //网络类型
    public byte network;

    //deviceId
    public long deviceId;

    //如果有用户，用户id
    public long userId;

    //经度
    public double longitude;

    //纬度
    public double latitude;

    //客户端信息
    public String clientInfo;

    //握手结果
    public int handshakeResult = -1;

    public byte[] encode() {
        if (MossProxy.iS(new Object[0], this, mossHook, false, 30785, new Class[0], byte[].class)) {
            return (byte[]) MossProxy.aD(new Object[0], this, mossHook, false, 30785, new Class[0], byte[].class);
        }
        // This stays null if serialization fails, since exceptions are only passed to
        // PushUtils.handleException, so callers must expect a null result.
        byte[] data = null;
        PushUtils.Entity body = new PushUtils.Entity();
        try {
            body.map.put("v", Byte.valueOf(this.version));
            body.map.put("n", Byte.valueOf(this.network));
            body.map.put("d", Long.valueOf(this.deviceId));
            body.map.put("i", Long.valueOf(this.userId));
            body.map.put("lo", Double.valueOf(this.longitude));
            body.map.put("la", Double.valueOf(this.latitude));
            // clientInfo is stored even when it is null.
            body.map.put("c", this.clientInfo);
            data = this.messagePack.write(body, this.entityTemplate);
        } catch (IOException e) {
            PushUtils.handleException(e);
        } catch (Exception e) {
            PushUtils.handleException(e);
        }
        return data;
    }

    @Override
    public void parse(byte[] payLoad) {
        if (MossProxy.iS(new Object[]{payLoad}, this, mossHook, false, 30786, new Class[]{byte[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{payLoad}, this, mossHook, false, 30786, new Class[]{byte[].class}, Void.TYPE);
            return;
        }
        try {
            // If read returns null, or an entity whose map is null, the dereference throws and is
            // caught below like any decode error.
            Map<String, Object> values = this.messagePack.read(payLoad, this.entityTemplate).map;
            if (values.containsKey("h")) {
                // The value must be an Integer; otherwise ClassCastException is caught and
                // handshakeResult keeps its previous value, which is -1 on a fresh instance.
                this.handshakeResult = ((Integer) values.get("h")).intValue();
            }
        } catch (IOException e) {
            PushUtils.handleException(e);
        } catch (Exception e) {
            PushUtils.handleException(e);
        }
    }
}
