package org.webrtc;

/** Stand-in for the native WebRTC library, which cannot run on the JVM: only the members the engine calls. */
import java.nio.ByteBuffer;

/** An I420 buffer that the renderer releases once it has drawn it. */
public class AutoReleaseJavaI420Buffer extends JavaI420Buffer {
    public AutoReleaseJavaI420Buffer(int width, int height, ByteBuffer y, ByteBuffer u, ByteBuffer v, int strideY, int strideUV) {
        super(width, height, y, u, v, strideY, strideUV);
    }
}
