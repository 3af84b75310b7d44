/*
 * Displays one image in a frame that stacks a plain ImageView placeholder under a
 * SubsamplingScaleImageView, and chooses between three ways of loading it. loadImageFile tags the
 * view with the file path and reads the file on an IO thread. GIFs and files whose bounds cannot
 * be read go to loadFullImage on the placeholder; other files go to loadLargeImage, which uses a
 * downsized ImageLoader bitmap as the preview for the full-size file source. showPreview instead
 * decodes a local preview file and installs NetDecoderFactory, so the full image is fetched by key
 * when the subsampling view decodes it. The static maxAvailableSize array, shared by every
 * instance, feeds the scale and display-size math, and the file-path tag lets late callbacks see
 * that a newer load has started and drop their results.
 */
package com.ss.android.lark.widget.photo_picker.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.davemorrissey.labs.subscaleview.decoder.CompatDecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.davemorrissey.labs.subscaleview.decoder.SkiaImageDecoder;
import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.lark.image.ImageLoader;
import com.ss.android.lark.image.api.DiskCacheStrategy;
import com.ss.android.lark.image.api.DrawableImageViewTarget;
import com.ss.android.lark.image.api.IRequestCreator;
import com.ss.android.lark.image.api.SimpleTarget;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.utils.BitmapUtils;
import com.ss.android.lark.utils.ImageUtils;
import com.ss.android.lark.utils.rxjava.RxScheduledExecutor;
import com.ss.android.lark.widget.photo_picker.PhotoPickerModuleDependency;
import com.ss.android.thread.CoreThreadPool;
import com.ss.android.util.DeviceUtils;
import com.ss.android.util.Objects;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

public class LargeImageView extends FrameLayout {
    /**
     * Passed into the guard call that opens each method of this class; each anonymous class below
     * declares its own field of the same name for its own guards.
     */
    public static IMoss mossProxy;
    /**
     * Added before subsamplingView, so it is drawn beneath it; the GIF and unreadable-bounds path
     * loads into this view and hides the subsampling view.
     */
    private ImageView placeholderView;
    private SubsamplingScaleImageView subsamplingView;
    /**
     * May be null; every call site checks it before calling onPreviewStart, onPreviewLoaded or
     * onPreviewFailed.
     */
    OnLoadPreviewListener loadPreviewListener;
    /**
     * Holds {width, height}, is static and so shared by all instances, and holds zeros until
     * setMaxAvailableSize is called; the scale and size methods divide and clamp by these values.
     */
    private static int[] maxAvailableSize = new int[2];

    /**
     * Keeps the caller's array itself, so later writes to that array change the limits seen by
     * every LargeImageView.
     */
    public void setMaxAvailableSize(int[] maxSize) {
        maxAvailableSize = maxSize;
    }

    /**
     * Returns the largest zoom for an image against the shared screen size: an axis smaller than
     * the screen allows 1.5 times its fit factor, a larger axis allows its own oversize ratio, and
     * the result never drops below 2.
     */
    public static float computeMaxScale(View view, int imageWidth, int imageHeight) {
        // When this guard call returns true, the method returns the value of the matching second
        // call and skips the body below; the same pattern opens every method in this class.
        if (MossProxy.iS(new Object[]{view, new Integer(imageWidth), new Integer(imageHeight)}, null, mossProxy, true, 27359, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Float.TYPE)) {
            return ((Float) MossProxy.aD(new Object[]{view, new Integer(imageWidth), new Integer(imageHeight)}, null, mossProxy, true, 27359, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Float.TYPE)).floatValue();
        }
        int realScreenWidth = maxAvailableSize[0];
        int screenHeight = maxAvailableSize[1];
        float scaleX = ((float) imageWidth) / ((float) realScreenWidth);
        float scaleY = ((float) imageHeight) / ((float) screenHeight);
        // Example with a 1080x1920 limit: a 540x960 image gives 0.5 on both axes, so 1.5/0.5 = 3
        // and the result is 3; a 4320x7680 image gives 4 on both axes and returns 4.
        float maxScale = Math.max(scaleX < 1.0f ? 1.5f / scaleX : scaleX, scaleY < 1.0f ? 1.5f / scaleY : scaleY);
        // A 1080x1920 image gives exactly 1 on both axes, so this floor raises the result to 2.
        return Math.max(maxScale, 2.0f);
    }

    /**
     * Returns the smallest zoom: fit-to-width for tall images, otherwise the factor that fits the
     * whole image on screen.
     */
    public static float computeMinScale(View view, int imageWidth, int imageHeight) {
        if (MossProxy.iS(new Object[]{view, new Integer(imageWidth), new Integer(imageHeight)}, null, mossProxy, true, 27360, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Float.TYPE)) {
            return ((Float) MossProxy.aD(new Object[]{view, new Integer(imageWidth), new Integer(imageHeight)}, null, mossProxy, true, 27360, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Float.TYPE)).floatValue();
        }
        int screenWidth = maxAvailableSize[0];
        // Height comes from DeviceUtils rather than maxAvailableSize[1], while the width comes
        // from the shared array.
        int screenHeight = DeviceUtils.getScreenHeight(view.getContext());
        float imageWidthF = (float) imageWidth;
        float imageHeightF = (float) imageHeight;
        // Example: with a screen width of 1080, a 1000x4000 image has a ratio of 4, so it returns
        // 1080/1000 = 1.08 and the image fills the width, to be scrolled vertically.
        if (imageHeightF / imageWidthF >= 3.0f) {
            return ((float) screenWidth) / imageWidthF;
        }
        // Example: a 2000x1000 image on a 1080x1920 screen gives min(0.54, 1.92) = 0.54, so the
        // whole width fits.
        return Math.min(((float) screenWidth) / imageWidthF, ((float) screenHeight) / imageHeightF);
    }

    /**
     * Computes the pixel size to request for the downsized preview bitmap: the image fitted inside
     * the view, which is itself capped to the shared screen size, then halved when the result is
     * still large.
     */
    private static int[] computeDisplaySize(View view, int imageWidth, int imageHeight) {
        if (MossProxy.iS(new Object[]{view, new Integer(imageWidth), new Integer(imageHeight)}, null, mossProxy, true, 27361, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, int[].class)) {
            return (int[]) MossProxy.aD(new Object[]{view, new Integer(imageWidth), new Integer(imageHeight)}, null, mossProxy, true, 27361, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, int[].class);
        }
        int[] size = new int[2];
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        int realScreenWidth = maxAvailableSize[0];
        int screenHeight = maxAvailableSize[1];
        // An unmeasured view reports 0, so the screen size stands in; a view larger than the
        // screen is also capped to it.
        if (viewWidth <= 0 || viewWidth > realScreenWidth) {
            viewWidth = realScreenWidth;
        }
        if (viewHeight <= 0 || viewHeight > screenHeight) {
            viewHeight = screenHeight;
        }
        // An image smaller than the view on both axes keeps its own size and is not scaled up.
        if (imageHeight < viewHeight && imageWidth < viewWidth) {
            size[0] = imageWidth;
            size[1] = imageHeight;
        } else {
            float imageScale = ((float) imageWidth) / ((float) imageHeight);
            // Compares the width that fitting to the view height would need with the view width.
            // Example: a 4000x3000 image in a 1080x1920 view has scale 1.333, and 1920*1.333 =
            // 2560 > 1080, so it becomes 1080x810.
            if (((float) viewHeight) * imageScale > ((float) viewWidth)) {
                size[0] = viewWidth;
                size[1] = (int) (((float) viewWidth) / imageScale);
            } else {
                size[1] = viewHeight;
                size[0] = (int) (((float) viewHeight) * imageScale);
            }
        }
        // Continuing the example with a 1080x1920 limit: 1080 > 540 and 810 > 480, so the size is
        // halved to 540x405; a 300x200 image fails the first test and is kept.
        if (size[0] > realScreenWidth / 2 && size[1] > screenHeight / 4) {
            size[0] = size[0] / 2;
            size[1] = size[1] / 2;
        }
        return size;
    }

    public LargeImageView(@NonNull Context context) {
        this(context, null);
    }

    public LargeImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override // android.view.View
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (MossProxy.iS(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, mossProxy, false, 27362, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, mossProxy, false, 27362, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        UICallbackExecutor.postOnUiThreadDelayed(new Runnable() {
            public static IMoss mossProxy;

            @Override // java.lang.Runnable
            public void run() {
                if (MossProxy.iS(new Object[0], this, mossProxy, false, 27387, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, mossProxy, false, 27387, new Class[0], Void.TYPE);
                    return;
                }
                // Source dimensions are 0 until an image has been set, so the check below skips
                // the update for an empty view.
                int imageHeight = LargeImageView.this.subsamplingView.getSHeight();
                int imageWidth = LargeImageView.this.subsamplingView.getSWidth();
                if (imageHeight > 0 && imageWidth > 0) {
                    float minScale = LargeImageView.computeMinScale(LargeImageView.this.subsamplingView, imageWidth, imageHeight);
                    LargeImageView.this.subsamplingView.setMinScale(minScale);
                    LargeImageView.this.subsamplingView.setMaxScale(LargeImageView.computeMaxScale(LargeImageView.this.subsamplingView, imageWidth, imageHeight));
                    // Centers on the image's horizontal midpoint, one source pixel from its top,
                    // so a tall image opens at its top edge.
                    LargeImageView.this.subsamplingView.setScaleAndCenter(minScale, new PointF(((float) imageWidth) / 2.0f, 1.0f));
                }
            }
        }, 32L);
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MossProxy.iS(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, mossProxy, false, 27363, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, mossProxy, false, 27363, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Calls the super implementation selected by the hash of the given method key.
    private Object proxySuper6741(String str, Object[] objArr) {
        int hashCode = str.hashCode();
        if (hashCode == -1177788886) {
            super.onSizeChanged(((Number) objArr[0]).intValue(), ((Number) objArr[1]).intValue(), ((Number) objArr[2]).intValue(), ((Number) objArr[3]).intValue());
            return null;
        } else if (hashCode == -767807558) {
            super.setOnClickListener((OnClickListener) objArr[0]);
            return null;
        } else if (hashCode == 1061678823) {
            super.setOnLongClickListener((OnLongClickListener) objArr[0]);
            return null;
        } else if (hashCode != 1063547011) {
            // Only the four keys handled above reach a super call; any other key returns null
            // without calling anything.
            return null;
        } else {
            super.onMeasure(((Number) objArr[0]).intValue(), ((Number) objArr[1]).intValue());
            return null;
        }
    }

    @Nullable
    private static Bitmap rotateBitmap(int rotateDegree, Bitmap bitmap) {
        Bitmap createBitmap;
        if (MossProxy.iS(new Object[]{new Integer(rotateDegree), bitmap}, null, mossProxy, true, 27364, new Class[]{Integer.TYPE, Bitmap.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{new Integer(rotateDegree), bitmap}, null, mossProxy, true, 27364, new Class[]{Integer.TYPE, Bitmap.class}, Bitmap.class);
        }
        if (bitmap == null) {
            return null;
        }
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate((float) rotateDegree);
            createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception ex) {
            Log.e("cannot create rotateBitmap, bitmap info, width: " + bitmap.getWidth() + "  height: " + bitmap.getHeight());
            createBitmap = null;
        }
        return createBitmap;
    }

    /**
     * Both children fill the frame; adding the placeholder first keeps it below the subsampling
     * view in drawing order.
     */
    private void initViews() {
        if (MossProxy.iS(new Object[0], this, mossProxy, false, 27365, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossProxy, false, 27365, new Class[0], Void.TYPE);
            return;
        }
        this.placeholderView = new ImageView(getContext());
        this.subsamplingView = new SubsamplingScaleImageView(getContext());
        addView(this.placeholderView, new FrameLayout.LayoutParams(-1, -1));
        addView(this.subsamplingView, new FrameLayout.LayoutParams(-1, -1));
        // Moves the subsampling view's background decoding onto the shared core thread pool.
        this.subsamplingView.setExecutor(CoreThreadPool.getInstance().getExecutor());
    }

    /**
     * Starts a load from a local file. A null file only resets the decoder factory and loads
     * nothing, and every later step checks the path tag so that a newer call wins.
     */
    public void loadImageFile(File file, int width, int height) {
        if (MossProxy.iS(new Object[]{file, new Integer(width), new Integer(height)}, this, mossProxy, false, 27366, new Class[]{File.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{file, new Integer(width), new Integer(height)}, this, mossProxy, false, 27366, new Class[]{File.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Resets the decoder to the Skia decoder, so a NetDecoderFactory left by an earlier
        // showPreview call does not decode this local file.
        this.subsamplingView.setBitmapDecoderFactory(new CompatDecoderFactory<>(SkiaImageDecoder.class));
        if (file != null) {
            // Records the current file; isStale compares against this tag on the UI thread to drop
            // results from earlier loads.
            setTag(com.ss.android.lark.photo.picker.R.id.large_image_file_tag, file.getPath());
            RxScheduledExecutor.justInIO(new Runnable() {
                public static IMoss mossProxy;

                @Override // java.lang.Runnable
                public void run() {
                    boolean isGif;
                    if (MossProxy.iS(new Object[0], this, mossProxy, false, 27388, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossProxy, false, 27388, new Class[0], Void.TYPE);
                        return;
                    }
                    if (ImageUtils.ImageType.TYPE_GIF == ImageUtils.getFileImageType(file)) {
                        isGif = true;
                    } else {
                        isGif = false;
                    }
                    if (isGif) {
                        LargeImageView.this.loadWhenReady(file, width, height);
                        return;
                    }
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // Reads only the header, so outWidth and outHeight are filled without
                    // allocating pixels; both are -1 or 0 when the file cannot be decoded.
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), opts);
                    int originWidth = opts.outWidth;
                    int originHeight = opts.outHeight;
                    // Unreadable bounds fall back to the placeholder path, which lets ImageLoader
                    // handle the file and report failure through onLoadFailed.
                    if (originWidth <= 0 || originHeight <= 0) {
                        LargeImageView.this.logImageSizeError(originWidth, originHeight, file);
                        LargeImageView.this.loadWhenReady(file, width, height);
                        return;
                    }
                    LargeImageView.this.loadLargeImage(width, height, file, originWidth, originHeight);
                }
            });
        }
    }

    /**
     * Logs the bad bounds and the file path together with a new IllegalStateException, so the log
     * carries the call stack.
     */
    private void logImageSizeError(int originWidth, int originHeight, File file) {
        if (MossProxy.iS(new Object[]{new Integer(originWidth), new Integer(originHeight), file}, this, mossProxy, false, 27367, new Class[]{Integer.TYPE, Integer.TYPE, File.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(originWidth), new Integer(originHeight), file}, this, mossProxy, false, 27367, new Class[]{Integer.TYPE, Integer.TYPE, File.class}, Void.TYPE);
            return;
        }
        Log.e("LargeImageView", "cannot get image file width or height, width: " + originWidth + " and height: " + originHeight + " fileInfo: " + file.getAbsolutePath(), new IllegalStateException(), false);
    }

    /**
     * Moves the placeholder load onto the UI thread, and skips it when a newer loadImageFile call
     * has changed the tag meanwhile.
     */
    private void loadWhenReady(File file, int width, int height) {
        if (MossProxy.iS(new Object[]{file, new Integer(width), new Integer(height)}, this, mossProxy, false, 27368, new Class[]{File.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{file, new Integer(width), new Integer(height)}, this, mossProxy, false, 27368, new Class[]{File.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        UICallbackExecutor.runOnUiThread(new Runnable() {
            public static IMoss mossProxy;

            @Override // java.lang.Runnable
            public void run() {
                if (MossProxy.iS(new Object[0], this, mossProxy, false, 27389, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, mossProxy, false, 27389, new Class[0], Void.TYPE);
                } else if (LargeImageView.this.isStale(file)) {
                } else {
                    LargeImageView.this.loadFullImage(file, width, height);
                }
            }
        });
    }

    /**
     * True when the tag no longer matches this file. Example: a call for a.jpg followed by one for
     * b.jpg sets the tag to b's path, so every pending a.jpg callback returns without touching the
     * views.
     */
    private boolean isStale(File file) {
        if (MossProxy.iS(new Object[]{file}, this, mossProxy, false, 27369, new Class[]{File.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{file}, this, mossProxy, false, 27369, new Class[]{File.class}, Boolean.TYPE)).booleanValue();
        }
        return !Objects.equals(getTag(com.ss.android.lark.photo.picker.R.id.large_image_file_tag), file.getPath());
    }

    /**
     * Shows a locally cached preview right away and lets the subsampling view fetch the full image
     * for key through NetDecoderFactory. width and height are the full image's size, used as the
     * dimensions of both sources. This path does not set the file tag.
     */
    public void showPreview(final File file, int orientation, final String key, final int width, final int height) {
        if (MossProxy.iS(new Object[]{file, new Integer(orientation), key, new Integer(width), new Integer(height)}, this, mossProxy, false, 27370, new Class[]{File.class, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{file, new Integer(orientation), key, new Integer(width), new Integer(height)}, this, mossProxy, false, 27370, new Class[]{File.class, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The placeholder is hidden so that only the subsampling view shows the preview and the
        // full image.
        this.placeholderView.setVisibility(View.GONE);
        this.subsamplingView.setOrientation(orientation);
        RxScheduledExecutor.execInIO(new RxScheduledExecutor.Producer() {
            public static IMoss mossProxy;

            @Override // com.ss.android.lark.utils.rxjava.RxScheduledExecutor.Producer
            public Object produce() {
                if (MossProxy.iS(new Object[0], this, mossProxy, false, 27391, new Class[0], Object.class)) {
                    return MossProxy.aD(new Object[0], this, mossProxy, false, 27391, new Class[0], Object.class);
                }
                return decodeBitmap();
            }

            public BmpInfo decodeBitmap() {
                if (MossProxy.iS(new Object[0], this, mossProxy, false, 27390, new Class[0], BmpInfo.class)) {
                    return (BmpInfo) MossProxy.aD(new Object[0], this, mossProxy, false, 27390, new Class[0], BmpInfo.class);
                }
                // Decodes the whole preview file at full resolution on the IO thread; the result
                // is null when the file cannot be opened or decoded.
                final Bitmap bitmap = LargeImageView.decodePreviewFile(file.getPath());
                LargeImageView.this.subsamplingView.setBitmapDecoderFactory(new NetDecoderFactory(LargeImageView.this.getContext(), new NetDecoderFactory.IBackupBmpProvider() {
                    public static IMoss mossProxy;

                    @Override // com.ss.android.lark.widget.photo_picker.gallery.LargeImageView.NetDecoderFactory.IBackupBmpProvider
                    public Bitmap provideBitmap() {
                        if (MossProxy.iS(new Object[0], this, mossProxy, false, 27392, new Class[0], Bitmap.class)) {
                            return (Bitmap) MossProxy.aD(new Object[0], this, mossProxy, false, 27392, new Class[0], Bitmap.class);
                        }
                        // The backup bitmap is the preview stretched to the full image size, so it
                        // matches the dimensions declared on the key source.
                        return bitmap == null ? null : LargeImageView.this.scaleBitmap(bitmap, (float) width, (float) height);
                    }
                }, new NetDecoderFactory.IDecodeSuccessCallback() {
                    public static IMoss mossProxy;

                    @Override // com.ss.android.lark.widget.photo_picker.gallery.LargeImageView.NetDecoderFactory.IDecodeSuccessCallback
                    public void onDecodeSuccess() {
                        if (MossProxy.iS(new Object[0], this, mossProxy, false, 27393, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, mossProxy, false, 27393, new Class[0], Void.TYPE);
                        } else if (LargeImageView.this.loadPreviewListener != null) {
                            LargeImageView.this.loadPreviewListener.onPreviewLoaded();
                        }
                    }
                }));
                // Hands the preview bitmap and the requested size to the consumer below.
                return new BmpInfo(bitmap, width, height);
            }
        }, new RxScheduledExecutor.Consumer() {
            public static IMoss mossProxy;

            @Override // com.ss.android.lark.utils.rxjava.RxScheduledExecutor.Consumer
            public void consume(Object value) {
                if (MossProxy.iS(new Object[]{value}, this, mossProxy, false, 27395, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{value}, this, mossProxy, false, 27395, new Class[]{Object.class}, Void.TYPE);
                } else {
                    consume((BmpInfo) value);
                }
            }

            public void consume(BmpInfo bmpInfo) {
                if (MossProxy.iS(new Object[]{bmpInfo}, this, mossProxy, false, 27394, new Class[]{BmpInfo.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{bmpInfo}, this, mossProxy, false, 27394, new Class[]{BmpInfo.class}, Void.TYPE);
                    return;
                }
                // These are the width and height passed to showPreview, not the preview bitmap's
                // own size.
                int originW = bmpInfo.width;
                int originH = bmpInfo.height;
                ImageSource imageSource = null;
                if (bmpInfo.bitmap != null) {
                    imageSource = ImageSource.bitmap(bmpInfo.bitmap);
                    // The preview source takes the full image's dimensions, so it lines up with
                    // the main source while both are shown.
                    imageSource.dimensions(originW, originH);
                }
                ImageSource loadImageSource = ImageSource.uri(Uri.parse("loadFromKey://" + key));
                loadImageSource.dimensions(originW, originH);
                // Tiling is turned off so the whole image goes through the single-bitmap decoder
                // from NetDecoderFactory, which fetches by key, rather than a region decoder.
                loadImageSource.tiling(false);
                if (LargeImageView.this.loadPreviewListener != null) {
                    LargeImageView.this.loadPreviewListener.onPreviewStart();
                }
                // The second argument is the preview the library shows until the key source has
                // been decoded; a null preview leaves the view blank until then.
                LargeImageView.this.subsamplingView.setImage(loadImageSource, imageSource);
                LargeImageView.this.applyScaleLimits(LargeImageView.this.subsamplingView, originW, originH);
            }
        });
    }

    /**
     * Decodes a file into a bitmap, or returns null on any Exception after logging; the stream is
     * closed on every path, and a non-Exception Throwable is rethrown after closing.
     */
    private static Bitmap decodePreviewFile(String iconPath) {
        if (MossProxy.iS(new Object[]{iconPath}, null, mossProxy, true, 27371, new Class[]{String.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{iconPath}, null, mossProxy, true, 27371, new Class[]{String.class}, Bitmap.class);
        }
        InputStream iconStream = null;
        Bitmap iconBmp = null;
        try {
            iconStream = new FileInputStream(iconPath);
            iconBmp = BitmapFactory.decodeStream(iconStream);
            try {
                iconStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            Log.e("LargeImageView", "decodePreViewFile Failed");
            if (iconStream != null) {
                try {
                    iconStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (iconStream != null) {
                try {
                    iconStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            throw th;
        }
        return iconBmp;
    }

    /**
     * Stretches the bitmap to exactly dstWidth by dstHeight without keeping its aspect ratio.
     * Example: a 100x50 bitmap scaled to 200x200 uses factors 2 and 4. bitmap must not be null.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, float dstWidth, float dstHeight) {
        if (MossProxy.iS(new Object[]{bitmap, new Float(dstWidth), new Float(dstHeight)}, this, mossProxy, false, 27372, new Class[]{Bitmap.class, Float.TYPE, Float.TYPE}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{bitmap, new Float(dstWidth), new Float(dstHeight)}, this, mossProxy, false, 27372, new Class[]{Bitmap.class, Float.TYPE, Float.TYPE}, Bitmap.class);
        }
        Matrix matrix = new Matrix();
        matrix.postScale(dstWidth / ((float) bitmap.getWidth()), dstHeight / ((float) bitmap.getHeight()));
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Runs on the IO thread from loadImageFile: it prepares the tiled source from the file, the
     * preview size and the EXIF degree off the UI thread, then hands over to the UI thread to
     * request the preview bitmap.
     */
    private void loadLargeImage(final int requestWidth, final int requestHeight, final File file, final int imageWidth, final int imageHeight) {
        if (MossProxy.iS(new Object[]{new Integer(requestWidth), new Integer(requestHeight), file, new Integer(imageWidth), new Integer(imageHeight)}, this, mossProxy, false, 27373, new Class[]{Integer.TYPE, Integer.TYPE, File.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestWidth), new Integer(requestHeight), file, new Integer(imageWidth), new Integer(imageHeight)}, this, mossProxy, false, 27373, new Class[]{Integer.TYPE, Integer.TYPE, File.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        final ImageSource fullImageSource = ImageSource.uri(Uri.fromFile(file));
        // The dimensions come from the bounds-only decode, so the library knows the source size
        // before any tile is read.
        fullImageSource.dimensions(imageWidth, imageHeight);
        final int[] displaySize = computeDisplaySize(this.subsamplingView, imageWidth, imageHeight);
        // Zero or negative display sizes are replaced with the shared screen size before they are
        // used as override values.
        fillDefaultSize(displaySize);
        // The file's EXIF rotation is used twice: to undo rotation on the preview and to set the
        // view's orientation.
        final int degree = BitmapUtils.readPictureDegree(file.getPath());
        UICallbackExecutor.runOnUiThread(new Runnable() {
            public static IMoss mossProxy;

            @Override // java.lang.Runnable
            public void run() {
                if (MossProxy.iS(new Object[0], this, mossProxy, false, 27396, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, mossProxy, false, 27396, new Class[0], Void.TYPE);
                } else if (LargeImageView.this.isStale(file)) {
                } else {
                    LargeImageView.this.placeholderView.setVisibility(View.GONE);
                    LargeImageView.this.subsamplingView.setVisibility(0);
                    // Requests a bitmap downsized to displaySize, with the disk cache set to ALL,
                    // to act as the quick preview for the full file source.
                    ImageLoader.requestCreatorFor(LargeImageView.this.getContext()).load(file).diskCacheStrategy(DiskCacheStrategy.ALL).width(requestWidth).height(requestHeight).asBitmap().override(displaySize[0], displaySize[1]).into(new SimpleTarget() {
                        public static IMoss mossProxy;

                        @Override
                        public void onResourceReady(Object value) {
                            if (MossProxy.iS(new Object[]{value}, this, mossProxy, false, 27398, new Class[]{Object.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{value}, this, mossProxy, false, 27398, new Class[]{Object.class}, Void.TYPE);
                            } else {
                                onResourceReady((Bitmap) value);
                            }
                        }

                        public void onResourceReady(Bitmap bitmap) {
                            if (MossProxy.iS(new Object[]{bitmap}, this, mossProxy, false, 27397, new Class[]{Bitmap.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{bitmap}, this, mossProxy, false, 27397, new Class[]{Bitmap.class}, Void.TYPE);
                                return;
                            }
                            // Checked again here because the image request may finish after
                            // another file has been loaded into this view.
                            if (LargeImageView.this.isStale(file)) {
                                return;
                            }
                            // Turning the bitmap by -degree while the view is set to degree leaves
                            // the preview with no net rotation, while the full file source is
                            // turned by degree.
                            Bitmap rotate = LargeImageView.rotateBitmap(-degree, bitmap);
                            if (rotate != null) {
                                ImageSource displayImageSource = ImageSource.bitmap(rotate);
                                LargeImageView.this.subsamplingView.setOrientation(degree);
                                LargeImageView.this.subsamplingView.setImage(fullImageSource, displayImageSource);
                            } else {
                                // If rotation failed, the full source is shown alone, with no
                                // preview while tiles decode.
                                LargeImageView.this.subsamplingView.setOrientation(degree);
                                LargeImageView.this.subsamplingView.setImage(fullImageSource);
                            }
                            // Scale limits use the true file dimensions, not the downsized preview
                            // size.
                            LargeImageView.this.applyScaleLimits(LargeImageView.this.subsamplingView, imageWidth, imageHeight);
                            if (LargeImageView.this.loadPreviewListener != null) {
                                LargeImageView.this.loadPreviewListener.onPreviewLoaded();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sets the max scale and starts at the min scale, centered horizontally at the top. Images
     * over three times taller than wide also get min scale type 1 and the computed min scale.
     */
    private void applyScaleLimits(SubsamplingScaleImageView subsamplingImageView, int imageWidth, int imageHeight) {
        if (MossProxy.iS(new Object[]{subsamplingImageView, new Integer(imageWidth), new Integer(imageHeight)}, this, mossProxy, false, 27374, new Class[]{SubsamplingScaleImageView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{subsamplingImageView, new Integer(imageWidth), new Integer(imageHeight)}, this, mossProxy, false, 27374, new Class[]{SubsamplingScaleImageView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        float minScale = computeMinScale(subsamplingImageView, imageWidth, imageHeight);
        subsamplingImageView.setMaxScale(computeMaxScale(subsamplingImageView, imageWidth, imageHeight));
        // The center uses getSWidth, the width of the source already set on the view, while the
        // scale values use the image size passed in.
        subsamplingImageView.setScaleAndCenter(minScale, new PointF(((float) subsamplingImageView.getSWidth()) / 2.0f, 1.0f));
        // Integer division: a 1000x4000 image gives 4 and enters the branch, while a 1000x3500
        // image gives 3 and does not.
        if (imageHeight / imageWidth > 3) {
            subsamplingImageView.setMinimumScaleType(1);
            subsamplingImageView.setMinScale(minScale);
        }
    }

    /**
     * Replaces each non-positive entry in place with the matching shared screen dimension.
     */
    private void fillDefaultSize(int[] displaySize) {
        if (displaySize[0] <= 0) {
            displaySize[0] = maxAvailableSize[0];
        }
        if (displaySize[1] <= 0) {
            displaySize[1] = maxAvailableSize[1];
        }
    }

    /**
     * Loads the file into the placeholder ImageView through ImageLoader, making the placeholder
     * visible and hiding the subsampling view; used for GIFs and for files whose bounds could not
     * be read.
     */
    private void loadFullImage(File file, int width, int height) {
        if (MossProxy.iS(new Object[]{file, new Integer(width), new Integer(height)}, this, mossProxy, false, 27375, new Class[]{File.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{file, new Integer(width), new Integer(height)}, this, mossProxy, false, 27375, new Class[]{File.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.placeholderView.setVisibility(0);
        this.subsamplingView.setVisibility(8);
        IRequestCreator creator = ImageLoader.requestCreatorFor(getContext()).load(file);
        // A zero width or height is not passed to the request, leaving that side to the loader's
        // own sizing.
        if (width != 0) {
            creator.width(width);
        }
        if (height != 0) {
            creator.height(height);
        }
        // Uses the SOURCE disk cache strategy, unlike the ALL strategy used for the downsized
        // preview in loadLargeImage.
        creator.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        creator.into(new DrawableImageViewTarget(this.placeholderView) {
            public static IMoss mossProxy;

            @Override
            public void onResourceReady(Object value) {
                if (MossProxy.iS(new Object[]{value}, this, mossProxy, false, 27401, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{value}, this, mossProxy, false, 27401, new Class[]{Object.class}, Void.TYPE);
                } else {
                    onDrawableReady((Drawable) value);
                }
            }

            // Reports success to the listener once the drawable is ready.
            public void onDrawableReady(Drawable drawable) {
                if (MossProxy.iS(new Object[]{drawable}, this, mossProxy, false, 27399, new Class[]{Drawable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{drawable}, this, mossProxy, false, 27399, new Class[]{Drawable.class}, Void.TYPE);
                } else if (LargeImageView.this.loadPreviewListener != null) {
                    LargeImageView.this.loadPreviewListener.onPreviewLoaded();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (MossProxy.iS(new Object[]{errorDrawable}, this, mossProxy, false, 27400, new Class[]{Drawable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorDrawable}, this, mossProxy, false, 27400, new Class[]{Drawable.class}, Void.TYPE);
                } else if (LargeImageView.this.loadPreviewListener != null) {
                    LargeImageView.this.loadPreviewListener.onPreviewFailed();
                }
            }
        });
    }

    @Override // android.view.View
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        if (MossProxy.iS(new Object[]{l}, this, mossProxy, false, 27376, new Class[]{View.OnClickListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{l}, this, mossProxy, false, 27376, new Class[]{View.OnClickListener.class}, Void.TYPE);
            return;
        }
        super.setOnClickListener(l);
        this.placeholderView.setOnClickListener(l);
        this.subsamplingView.setOnClickListener(l);
    }

    @Override // android.view.View
    public void setOnLongClickListener(@Nullable View.OnLongClickListener l) {
        if (MossProxy.iS(new Object[]{l}, this, mossProxy, false, 27377, new Class[]{View.OnLongClickListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{l}, this, mossProxy, false, 27377, new Class[]{View.OnLongClickListener.class}, Void.TYPE);
            return;
        }
        super.setOnLongClickListener(l);
        this.placeholderView.setOnLongClickListener(l);
        this.subsamplingView.setOnLongClickListener(l);
    }

    public OnLoadPreviewListener getLoadPreviewListener() {
        return this.loadPreviewListener;
    }

    public void setLoadPreviewListener(OnLoadPreviewListener listener) {
        this.loadPreviewListener = listener;
    }

    /**
     * Builds decoders for the subsampling view that fetch the full image by key, with a fallback
     * bitmap from backupProvider and a callback posted to the UI thread after each decode.
     */
    public static class NetDecoderFactory implements DecoderFactory {
        public static IMoss mossProxy;
        private IBackupBmpProvider backupProvider;
        private Context context;
        private IDecodeSuccessCallback successCallback;

        public interface IBackupBmpProvider {
            Bitmap provideBitmap();
        }

        public interface IDecodeSuccessCallback {
            void onDecodeSuccess();
        }

        @Override // com.davemorrissey.labs.subscaleview.decoder.DecoderFactory
        @NonNull
        public Object make() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
            if (MossProxy.iS(new Object[0], this, mossProxy, false, 27403, new Class[0], Object.class)) {
                return MossProxy.aD(new Object[0], this, mossProxy, false, 27403, new Class[0], Object.class);
            }
            return createDecoder();
        }

        NetDecoderFactory(Context context, IBackupBmpProvider backupProvider, IDecodeSuccessCallback successCallback) {
            this.backupProvider = backupProvider;
            this.successCallback = successCallback;
            this.context = context;
        }

        @NonNull
        public ImageDecoder createDecoder() {
            if (MossProxy.iS(new Object[0], this, mossProxy, false, 27402, new Class[0], ImageDecoder.class)) {
                return (ImageDecoder) MossProxy.aD(new Object[0], this, mossProxy, false, 27402, new Class[0], ImageDecoder.class);
            }
            return new ImageDecoder() {
                public static IMoss mossProxy;

                @Override // com.davemorrissey.labs.subscaleview.decoder.ImageDecoder
                @NonNull
                public Bitmap decode(Context context, @NonNull Uri uri) throws Exception {
                    if (MossProxy.iS(new Object[]{context, uri}, this, mossProxy, false, 27404, new Class[]{Context.class, Uri.class}, Bitmap.class)) {
                        return (Bitmap) MossProxy.aD(new Object[]{context, uri}, this, mossProxy, false, 27404, new Class[]{Context.class, Uri.class}, Bitmap.class);
                    }
                    // URIs without the prefix skip the download and return the backup bitmap,
                    // which is null when the preview could not be decoded.
                    if (!uri.toString().contains("loadFromKey://")) {
                        return NetDecoderFactory.this.backupProvider.provideBitmap();
                    }
                    String key = uri.toString().replace("loadFromKey://", "");
                    // The backup bitmap is computed before the download and is kept when the
                    // download throws or returns no file.
                    Bitmap bitmap = NetDecoderFactory.this.backupProvider.provideBitmap();
                    try {
                        // Runs the download on the decoder's own thread; any exception is printed
                        // and the backup bitmap is returned instead.
                        File cacheFilePath = PhotoPickerModuleDependency.getDependency().downloadImage(ImageLoader.requestCreatorFor(context), "", key, 0, 0, true, true, false);
                        if (cacheFilePath != null) {
                            // A cached file is decoded with SkiaImageDecoder, and this replaces
                            // the backup bitmap.
                            bitmap = new SkiaImageDecoder().decode(context, Uri.fromFile(cacheFilePath));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The callback runs on the UI thread whenever it is set, whether the returned
                    // bitmap came from the download or from the backup.
                    if (NetDecoderFactory.this.successCallback != null) {
                        UICallbackExecutor.runOnUiThread(new Runnable() {
                            public static IMoss mossProxy;

                            @Override // java.lang.Runnable
                            public void run() {
                                if (MossProxy.iS(new Object[0], this, mossProxy, false, 27405, new Class[0], Void.TYPE)) {
                                    MossProxy.aD(new Object[0], this, mossProxy, false, 27405, new Class[0], Void.TYPE);
                                } else {
                                    NetDecoderFactory.this.successCallback.onDecodeSuccess();
                                }
                            }
                        });
                    }
                    return bitmap;
                }
            };
        }
    }

    /**
     * Carries the preview bitmap, which may be null, and the full image size from showPreview's IO
     * producer to its consumer; the outer class reads the private fields directly.
     */
    public static class BmpInfo {
        private Bitmap bitmap;
        private int height;
        private int width;

        private BmpInfo(Bitmap bitmap, int width, int height) {
            this.bitmap = bitmap;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * onPreviewStart fires only in showPreview before setImage; onPreviewLoaded fires after a key
     * decode, a loadLargeImage preview or a placeholder load; onPreviewFailed fires only when the
     * placeholder load fails.
     */
    public interface OnLoadPreviewListener {
        void onPreviewFailed();

        void onPreviewLoaded();

        void onPreviewStart();
    }
}
