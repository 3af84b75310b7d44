/*
 * Encodes a packet by writing its type's index in TYPES as a digit or as the first byte, followed
 * by its payload. Decodes by reading that digit or byte back, and returns an error packet for
 * empty input or an index outside TYPES.
 */
package com.ss.video.rtc.base.socket.engineio.parser;

import java.util.Arrays;
import java.util.List;

/**
 * engine.io protocol 3 packets: the type as one digit (0 open, 1 close, 2 ping, 3 pong, 4 message,
 * 5 upgrade, 6 noop) followed by the payload; binary frames carry the type as their first byte.
 */
public class Parser {
    public static final int PROTOCOL = 3;

    /**
     * Order matters: each type's index is its wire digit, so MESSAGE is 4.
     */
    private static final List<String> TYPES = Arrays.asList(
            Packet.OPEN, Packet.CLOSE, Packet.PING, Packet.PONG, Packet.MESSAGE, Packet.UPGRADE, Packet.NOOP);

    private static final Packet<String> ERROR = new Packet<>(Packet.ERROR, "parser error");

    public static String encodePacket(Packet<String> packet) {
        return TYPES.indexOf(packet.type) + (packet.data == null ? "" : packet.data);
    }

    public static byte[] encodeBinaryPacket(Packet<byte[]> packet) {
        byte[] out = new byte[packet.data.length + 1];
        out[0] = (byte) TYPES.indexOf(packet.type);
        System.arraycopy(packet.data, 0, out, 1, packet.data.length);
        return out;
    }

    public static Packet<String> decodePacket(String data) {
        if (data == null || data.isEmpty()) {
            // The same shared ERROR packet is returned for every bad text input.
            return ERROR;
        }
        int type = data.charAt(0) - '0';
        if (type < 0 || type >= TYPES.size()) {
            return ERROR;
        }
        // For example, "4hello" gives a message with "hello", and "2" gives a ping with null data.
        return new Packet<>(TYPES.get(type), data.length() > 1 ? data.substring(1) : null);
    }

    public static Packet<byte[]> decodePacket(byte[] data) {
        // The first byte is the type; data[0] < 0 rejects byte values above 127, which Java bytes
        // hold as negative numbers.
        if (data == null || data.length == 0 || data[0] < 0 || data[0] >= TYPES.size()) {
            return new Packet<>(Packet.ERROR, null);
        }
        return new Packet<>(TYPES.get(data[0]), Arrays.copyOfRange(data, 1, data.length));
    }
}
