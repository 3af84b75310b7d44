package org.webrtc;

/** Stand-in for the native WebRTC library, which cannot run on the JVM: only the members the engine calls. */
public class TextureBufferImpl implements VideoFrame.TextureBuffer {
    private final int width;
    private final int height;
    private final Type type;
    private final int id;
    private final float[] matrix;

    public TextureBufferImpl(int width, int height, Type type, int id, float[] matrix) {
        this.width = width;
        this.height = height;
        this.type = type;
        this.id = id;
        this.matrix = matrix;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public int getTextureId() {
        return id;
    }

    @Override
    public float[] getTransformMatrix() {
        return matrix;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /** GPU read-back needs GL; without it the picture is black. */
    @Override
    public VideoFrame.I420Buffer toI420() {
        return JavaI420Buffer.allocate(width, height);
    }

    @Override
    public void retain() {
    }

    @Override
    public void release() {
    }

    @Override
    public VideoFrame.Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight) {
        return new TextureBufferImpl(scaleWidth, scaleHeight, type, id, matrix);
    }
}
