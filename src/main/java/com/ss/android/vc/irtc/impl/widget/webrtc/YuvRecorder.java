/*
 * Dumps video frames as raw planar YUV into a file under external storage. writeVideoFrame turns
 * an ExtVideoFrame into an I420 buffer through a lazily created TextureHelper, copies each plane
 * into a byte array and hands them to write, which drops row padding and writes the planes to the
 * file one after another. The helper is kept between frames until release frees it, after which
 * the next frame creates a new one.
 */
package com.ss.android.vc.irtc.impl.widget.webrtc;

import android.os.Environment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.engine.utils.ExtVideoFrame;
import com.ss.video.rtc.engine.utils.TextureHelper;

import org.webrtc.VideoFrame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class YuvRecorder {

    private String filename;

    public static IMoss changeQuickRedirect;

    public static boolean DEBUG = false;
    private TextureHelper helper;

    /**
     * When false, write opens the file in append mode, so frames pile up across calls; when true,
     * the next write truncates the file once and clears the flag.
     */
    private boolean isFirst = false;

    public YuvRecorder(String filename){
        this.filename = filename;
    }

    /**
     * Only the texture helper is freed here; the file stream is opened and closed inside each
     * write call.
     */
    public void release(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36506, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36506, new Class[0], Void.TYPE);
            return;
        }
        if (helper != null){
            helper.release();
            helper = null;
        }
    }

    /**
     * Planes are written in the order given, Y then cb then cr, each row cut to its visible width;
     * height is not read, because the row count comes from each array's length divided by its
     * stride.
     */
    public void write(byte[] y, byte[] cb, byte[] cr, int strideY, int strideCb, int strideCr, int width, int height){
        if (MossProxy.iS(new Object[]{y, cb, cr, new Integer(strideY), new Integer(strideCb), new Integer(strideCr), new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 36507, new Class[]{byte[].class, byte[].class, byte[].class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{y, cb, cr, new Integer(strideY), new Integer(strideCb), new Integer(strideCr), new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 36507, new Class[]{byte[].class, byte[].class, byte[].class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // 外部存储不可用
            return;
        }

        // filename is resolved against the external storage root, and any missing parent folders
        // are created before the first frame.
        File file = new File(Environment.getExternalStorageDirectory(), filename);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fos = null;
        try {
            //第二个参数，如果为 true ，写入的字节会被写到文件的末尾而不是开始
            if (isFirst == false){
                fos = new FileOutputStream(file, true);
            } else {
                fos = new FileOutputStream(file);
                isFirst = false;
            }

            // Rows start at multiples of strideY and only width bytes of each are kept, e.g. width
            // 640, strideY 672, y.length 322560 gives 480 rows of 640 bytes.
            for (int row = 0; row < y.length; row+=strideY){
                fos.write(y, row, width);
            }
            // Chroma rows are half the luma width (integer division), so width 640 writes 320
            // bytes per cb and cr row.
            for (int row = 0; row < cb.length; row+=strideCb){
                fos.write(cb, row, width / 2);
            }
            for (int row = 0; row < cr.length; row+=strideCr){
                fos.write(cr, row, width / 2);
            }

            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Throwable t) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            throw t;
        }
    }

    public void writeVideoFrame(ExtVideoFrame videoFrame, boolean normalOrder){
        if (MossProxy.iS(new Object[]{videoFrame, new Byte(normalOrder ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36508, new Class[]{ExtVideoFrame.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoFrame, new Byte(normalOrder ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36508, new Class[]{ExtVideoFrame.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        try {
            // The helper is built from the first frame's EGL context and reused for all later
            // frames until release.
            if (helper == null) {
                helper = TextureHelper.create("yuv_recorder", videoFrame.egl14Context);
            }
            if (helper != null){
                VideoFrame frame = videoFrame.toVideoFrame(helper);
                VideoFrame.I420Buffer buffer = frame.getBuffer().toI420();
                ByteBuffer y = buffer.getDataY();
                ByteBuffer u = buffer.getDataU();
                ByteBuffer v = buffer.getDataV();
                int strideY = buffer.getStrideY();
                int strideU = buffer.getStrideU();
                int strideV = buffer.getStrideV();

                // Each array takes the whole plane up to its limit, padding included, since write
                // needs stride-aligned rows.
                byte[] bytesY = new byte[y.limit()];
                byte[] bytesU = new byte[u.limit()];
                byte[] bytesV = new byte[v.limit()];

                y.get(bytesY);
                u.get(bytesU);
                v.get(bytesV);

                if (normalOrder){
                    write(bytesY, bytesU, bytesV, strideY, strideU, strideV, buffer.getWidth(), buffer.getHeight());
                } else {
                    // With normalOrder false the chroma planes and strides are swapped, so the
                    // file holds Y, V, U.
                    write(bytesY, bytesV, bytesU, strideY, strideV, strideU, buffer.getWidth(), buffer.getHeight());
                }

                buffer.release();
                frame.release();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
