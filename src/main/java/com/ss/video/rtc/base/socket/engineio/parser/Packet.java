/*
 * Holds one engine.io packet as an immutable pair of a type name and a payload; the type names are
 * what Parser maps to and from wire digits.
 */
package com.ss.video.rtc.base.socket.engineio.parser;

/** One engine.io packet: its type ("open", "message", ...) and its payload, text or bytes. */
public class Packet<T> {
    public static final String OPEN = "open";
    public static final String CLOSE = "close";
    public static final String PING = "ping";
    public static final String PONG = "pong";
    public static final String MESSAGE = "message";
    public static final String UPGRADE = "upgrade";
    public static final String NOOP = "noop";
    /**
     * Not one of the wire types; Parser uses it to mark input it cannot decode.
     */
    public static final String ERROR = "error";

    public final String type;
    public final T data;

    public Packet(String type) {
        this(type, null);
    }

    public Packet(String type, T data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        return "Packet{" + type + ", " + data + "}";
    }
}
