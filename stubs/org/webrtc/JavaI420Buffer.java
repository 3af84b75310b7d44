/*
 * The I420 planes sit in direct buffers as in WebRTC's JavaI420Buffer, but no reference count is
 * kept: retain and release do nothing, while WebRTC's count references and free the planes at
 * zero.
 */
package org.webrtc;

/** Stand-in for the native WebRTC library, which cannot run on the JVM: only the members the engine calls. */
import java.nio.ByteBuffer;

public class JavaI420Buffer implements VideoFrame.I420Buffer {
    private final int width;
    private final int height;
    private final ByteBuffer y;
    private final ByteBuffer u;
    private final ByteBuffer v;
    private final int strideY;
    private final int strideUV;

    protected JavaI420Buffer(int width, int height, ByteBuffer y, ByteBuffer u, ByteBuffer v, int strideY, int strideUV) {
        this.width = width;
        this.height = height;
        this.y = y;
        this.u = u;
        this.v = v;
        this.strideY = strideY;
        this.strideUV = strideUV;
    }

    /** A black picture of this size. */
    public static JavaI420Buffer allocate(int width, int height) {
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        ByteBuffer u = ByteBuffer.allocateDirect(chromaWidth * chromaHeight);
        ByteBuffer v = ByteBuffer.allocateDirect(chromaWidth * chromaHeight);
        for (int i = 0; i < chromaWidth * chromaHeight; i++) {
            u.put((byte) 128);
            v.put((byte) 128);
        }
        u.rewind();
        v.rewind();
        return new JavaI420Buffer(width, height, ByteBuffer.allocateDirect(width * height), u, v, width, chromaWidth);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public ByteBuffer getDataY() {
        return y.slice();
    }

    @Override
    public ByteBuffer getDataU() {
        return u.slice();
    }

    @Override
    public ByteBuffer getDataV() {
        return v.slice();
    }

    @Override
    public int getStrideY() {
        return strideY;
    }

    @Override
    public int getStrideU() {
        return strideUV;
    }

    @Override
    public int getStrideV() {
        return strideUV;
    }

    /**
     * WebRTC's toI420 retains the buffer before returning it; here no count changes.
     */
    @Override
    public VideoFrame.I420Buffer toI420() {
        return this;
    }

    @Override
    public void retain() {
    }

    @Override
    public void release() {
    }

    /** Nearest-neighbour crop and scale. */
    @Override
    public VideoFrame.Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight) {
        JavaI420Buffer out = allocate(scaleWidth, scaleHeight);
        scale(y, strideY, cropX, cropY, cropWidth, cropHeight, out.y, out.strideY, scaleWidth, scaleHeight);
        int cw = (scaleWidth + 1) / 2;
        int ch = (scaleHeight + 1) / 2;
        scale(u, strideUV, cropX / 2, cropY / 2, (cropWidth + 1) / 2, (cropHeight + 1) / 2, out.u, out.strideUV, cw, ch);
        scale(v, strideUV, cropX / 2, cropY / 2, (cropWidth + 1) / 2, (cropHeight + 1) / 2, out.v, out.strideUV, cw, ch);
        return out;
    }

    private static void scale(ByteBuffer src, int srcStride, int x0, int y0, int w, int h, ByteBuffer dst, int dstStride, int dw, int dh) {
        for (int row = 0; row < dh; row++) {
            int sy = y0 + row * h / Math.max(dh, 1);
            for (int col = 0; col < dw; col++) {
                int sx = x0 + col * w / Math.max(dw, 1);
                int index = sy * srcStride + sx;
                dst.put(row * dstStride + col, index < src.capacity() ? src.get(index) : 0);
            }
        }
    }
}
