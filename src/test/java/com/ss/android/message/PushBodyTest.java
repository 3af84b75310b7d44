/*
 * Checks the MessagePack wire form of the push connection's bodies by pairing them with PushUtils'
 * generic map entity. An encoded HandShakeBody is read back as a map, and maps that the test
 * writes are parsed into MessageBody and HandShakeBody. Both directions go through the same
 * EntityTemplate.
 */
package com.ss.android.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ss.android.message.push.connection.impl.data.HandShakeBody;
import com.ss.android.message.push.connection.impl.data.MessageBody;
import com.ss.android.message.util.PushUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.msgpack.MessagePack;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushBodyTest {

    @Test
    public void handshakeIsWrittenAsAMapAndAServerMessageIsReadBack() throws Exception {
        MessagePack messagePack = new MessagePack();
        PushUtils.EntityTemplate template = new PushUtils.EntityTemplate();

        HandShakeBody handShake = new HandShakeBody();
        handShake.version = 2;
        // This is above Integer.MAX_VALUE (2147483647), so the key must come back as a Long, while
        // small values such as version 2 come back as Integer for the assertions to match.
        handShake.deviceId = 6_000_000_000L;
        handShake.userId = 42;
        handShake.clientInfo = "android";
        Map<String, Object> sent = messagePack.read(handShake.encode(), template).map;
        assertEquals(2, sent.get("v"));
        assertEquals(6_000_000_000L, sent.get("d"));
        assertEquals(42, sent.get("i"));
        // The client info string travels as raw bytes, so it is compared as a byte array.
        assertArrayEquals("android".getBytes(), (byte[]) sent.get("c"));

        PushUtils.Entity reply = new PushUtils.Entity();
        reply.map.put("a", 3);
        // The message id and the create time also exceed the int range, which checks that parse
        // keeps them as longs.
        reply.map.put("m", 7_000_000_001L);
        reply.map.put("ct", 1_700_000_000_000L);
        reply.map.put("c", "hello".getBytes());
        MessageBody message = new MessageBody();
        message.parse(messagePack.write(reply, template));
        assertEquals(3, message.action);
        assertEquals(7_000_000_001L, message.messageId);
        assertEquals(1_700_000_000_000L, message.createTime);
        assertArrayEquals("hello".getBytes(), message.content);

        // A handshake answer with a result code sets it; a bad body leaves the default.
        PushUtils.Entity answer = new PushUtils.Entity();
        answer.map.put("h", 0);
        HandShakeBody result = new HandShakeBody();
        result.parse(messagePack.write(answer, template));
        assertEquals(0, result.handshakeResult);
        HandShakeBody broken = new HandShakeBody();
        // A lone byte that does not decode as a map: parse must not throw, and handshakeResult
        // keeps -1.
        broken.parse(new byte[]{(byte) 0xc1});
        assertEquals(-1, broken.handshakeResult);
    }
}
