/*
 * Decodes a pushed message from a MessagePack map and builds the packet sent back. parse copies
 * action, id, creation time and payload from keys a, m, ct and c. encode sends only receiveTime
 * under rt, so it must be set before encoding or 0 is sent.
 */
package com.ss.android.message.push.connection.impl.data;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.message.util.PushUtils;

import java.io.IOException;
import java.util.Map;

public class MessageBody extends PushBody {

    public static IMoss mossHook;
    //推送动作
    public int action;

    //收到推送的时间
    public long receiveTime;

    //推送id
    public long messageId;

    //推送创建时间
    public long createTime;

    //推送payLoad,byte数组
    public byte[] content;

    public byte[] encode() {
        if (MossProxy.iS(new Object[0], this, mossHook, false, 30787, new Class[0], byte[].class)) {
            return (byte[]) MossProxy.aD(new Object[0], this, mossHook, false, 30787, new Class[0], byte[].class);
        }
        // This is returned as null if serialization fails, because the exception is only passed to
        // PushUtils.handleException.
        byte[] data = null;
        PushUtils.Entity body = new PushUtils.Entity();
        try {
            body.map.put("rt", Long.valueOf(this.receiveTime));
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
        if (MossProxy.iS(new Object[]{payLoad}, this, mossHook, false, 30788, new Class[]{byte[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{payLoad}, this, mossHook, false, 30788, new Class[]{byte[].class}, Void.TYPE);
            return;
        }
        try {
            Map<String, Object> values = this.messagePack.read(payLoad, this.entityTemplate).map;
            if (values.containsKey("a")) {
                // Keys are read in the order a, m, ct, c. A wrong type on one, e.g. m not being a
                // Long, throws ClassCastException and leaves that field and every later one
                // unchanged.
                this.action = ((Integer) values.get("a")).intValue();
            }
            if (values.containsKey("m")) {
                this.messageId = ((Long) values.get("m")).longValue();
            }
            if (values.containsKey("ct")) {
                this.createTime = ((Long) values.get("ct")).longValue();
            }
            if (values.containsKey("c")) {
                // The map's byte array is stored by reference, not copied.
                this.content = (byte[]) values.get("c");
            }
        } catch (IOException e) {
            PushUtils.handleException(e);
        } catch (Exception e) {
            PushUtils.handleException(e);
        }
    }
}
