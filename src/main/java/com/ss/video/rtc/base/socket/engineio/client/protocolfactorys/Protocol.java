package com.ss.video.rtc.base.socket.engineio.client.protocolfactorys;

import java.io.IOException;

public enum Protocol {
    UNKNOWN("unknown"),
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2");

    private final String protocol;

    private Protocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * Returns the protocol identified by {@code protocol}.
     */
    public static Protocol get(String protocol) throws IOException {
        // Exact, case-sensitive match: "h2" gives HTTP_2, but "H2" throws IOException. A null
        // argument throws NullPointerException.
        if (protocol.equals(UNKNOWN.protocol)) return UNKNOWN;
        if (protocol.equals(HTTP_1_0.protocol)) return HTTP_1_0;
        if (protocol.equals(HTTP_1_1.protocol)) return HTTP_1_1;
        if (protocol.equals(HTTP_2.protocol)) return HTTP_2;
        throw new IOException("Unexpected protocol: " + protocol);
    }

    /**
     * Returns the string used to identify this protocol, like "http/1.1" or "h2".
     */
    @Override
	public String toString() {
        // Returns the identifier, not the constant name, so get(p.toString()) returns p.
        return protocol;
    }
}
