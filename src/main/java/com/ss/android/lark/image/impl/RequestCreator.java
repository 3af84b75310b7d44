/*
 * Collects the options of one image request through chained calls and then hands itself to an
 * IImagerLoaderProxy, which reads the settings back through the package-private getters. Option
 * methods only store values and return this, and nothing is loaded until into, getBitmap, getFile
 * or preload is called. into records the ImageView or Target before delegating, so the proxy can
 * find it through getImageView or getTarget. Interface methods other than width, height and
 * asBitmap first consult MossProxy and return its delegated result when that check returns true.
 * Otherwise they forward to a public setter that returns the concrete RequestCreator.
 */
package com.ss.android.lark.image.impl;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.image.api.DiskCacheStrategy;
import com.ss.android.lark.image.api.IImagerLoaderProxy;
import com.ss.android.lark.image.api.IRequestCreator;
import com.ss.android.lark.image.api.RequestListener;
import com.ss.android.lark.image.api.Target;
import com.ss.android.lark.image.transform.BitmapTransformation;
import com.ss.android.lark.image.transform.BlurTransformation;
import com.ss.android.lark.image.transform.CropTransformation;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class RequestCreator implements IRequestCreator {
    public static IMoss mossHandle;
    /**
     * Receives this creator on every load, preload and clear call; each constructor sets it.
     */
    protected IImagerLoaderProxy imagerLoaderProxy;
    // 这里注意，这三个成员变量同时只能有一个非null，获取对应context或者fragment的时候需要注意
    protected Context context;
    protected android.support.v4.app.Fragment supportFragment;
    protected Fragment fragment;
    /**
     * These start at -1 and keep that value until a setter runs. The getters return the raw value,
     * so the proxy sees -1 when nothing was set.
     */
    private int width = -1;
    private int height = -1;
    private int placeholderResId = -1;
    private int errorResId = -1;
    /**
     * Filled by into. Each into call writes only one of imageView and target, and the other keeps
     * whatever an earlier call stored.
     */
    private ImageView imageView;
    private Target target;

    private Drawable placeholderDrawable;
    private Drawable errorDrawable;
    /**
     * The scale flags are independent: fitCenter and centerCrop don't clear each other, so several
     * can be true at once. Only centerInside resets circleCrop, noCrossFade and noAnimation.
     */
    private boolean fitCenter;
    private boolean centerCrop;
    private boolean centerInside;
    private boolean circleCrop;
    private boolean noCrossFade;
    private boolean noAnimation;
    private boolean asBitmap;
    /**
     * Stays -1 until sizeMultiplier is called; no range check is applied to the value.
     */
    private float sizeMultiplier = -1;
    private RequestListener requestListener;
    private DiskCacheStrategy diskCacheStrategy;
    private CropTransformation cropTransformation;
    private BlurTransformation blurTransformation;
    private BitmapTransformation bitmapTransformation;
    /**
     * Stored for the proxy and only handed back through getTag.
     */
    private Object tag;

    public RequestCreator(IImagerLoaderProxy proxy, Context context) {
        this.imagerLoaderProxy = proxy;
        this.context = context;
    }

    public RequestCreator(IImagerLoaderProxy proxy, android.support.v4.app.Fragment fragment) {
        this.imagerLoaderProxy = proxy;
        this.supportFragment = fragment;
    }

    public RequestCreator(IImagerLoaderProxy proxy, Fragment fragment) {
        this.imagerLoaderProxy = proxy;
        this.fragment = fragment;
    }

    /**
     * set object tag for request.
     */
    @Override
    public IRequestCreator tag(Object tag) {
        if (MossProxy.iS(new Object[]{tag}, this, mossHandle, false, 13617, new Class[]{Object.class}, IRequestCreator.class)) {
            return (IRequestCreator) MossProxy.aD(new Object[]{tag}, this, mossHandle, false, 13617, new Class[]{Object.class}, IRequestCreator.class);
        }
        return this.setTag(tag);
    }

    /**
     * This public setter sits behind tag and returns the concrete type, so chained calls keep
     * access to RequestCreator-only setters; the other setters follow the same pattern.
     */
    public RequestCreator setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Set the target image width and height in pixels to the given values.
     */
    @Override
    public IRequestCreator override(int width, int height) {
        if (MossProxy.iS(new Object[]{new Integer(width), new Integer(height)}, this, mossHandle, false, 13616, new Class[]{Integer.TYPE, Integer.TYPE}, IRequestCreator.class)) {
            return (IRequestCreator) MossProxy.aD(new Object[]{new Integer(width), new Integer(height)}, this, mossHandle, false, 13616, new Class[]{Integer.TYPE, Integer.TYPE}, IRequestCreator.class);
        }
        // Writes the same fields as width and height, so for each dimension the last call among
        // override, width and height wins.
        return this.setOverride(width, height);
    }

    /**
     * This setter and height skip the MossProxy check and write the field directly.
     */
    @Override
    public IRequestCreator width(int width) {
        this.width = width;
        return this;
    }

    @Override
    public IRequestCreator height(int height) {
        this.height = height;
        return this;
    }

    /**
     * Values are stored as given with no range check, so a zero or negative size reaches the proxy
     * unchanged.
     */
    public RequestCreator setOverride(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * 设置加载过程中显示的drawable资源
     */
    @Override
    public IRequestCreator placeholder(int placeholderRes) {
        if (MossProxy.iS(new Object[]{new Integer(placeholderRes)}, this, mossHandle, false, 13615, new Class[]{Integer.TYPE}, IRequestCreator.class)) {
            return (IRequestCreator) MossProxy.aD(new Object[]{new Integer(placeholderRes)}, this, mossHandle, false, 13615, new Class[]{Integer.TYPE}, IRequestCreator.class);
        }
        return this.setPlaceholderResId(placeholderRes);
    }

    /**
     * The placeholder resource id and the placeholder drawable are kept in separate fields, and
     * neither setter clears the other, so both getters may return a value at once.
     */
    public RequestCreator setPlaceholderResId(int placeholderRes) {
        this.placeholderResId = placeholderRes;
        return this;
    }

    /**
     * 设置加载过程中显示的drawable
     */
    @Override
    public IRequestCreator placeholder(Drawable drawable) {
        if (MossProxy.iS(new Object[]{drawable}, this, mossHandle, false, 13614, new Class[]{Drawable.class}, IRequestCreator.class)) {
            return (IRequestCreator) MossProxy.aD(new Object[]{drawable}, this, mossHandle, false, 13614, new Class[]{Drawable.class}, IRequestCreator.class);
        }
        return this.setPlaceholderDrawable(drawable);
    }

    public RequestCreator setPlaceholderDrawable(Drawable drawable){
        this.placeholderDrawable = drawable;
        return this;
    }

    /**
     * 设置加载失败时候显示的drawable
     */
    @Override
    public IRequestCreator error(int drawableRes) {
        if (MossProxy.iS(new Object[]{new Integer(drawableRes)}, this, mossHandle, false, 13613, new Class[]{Integer.TYPE}, IRequestCreator.class)) {
            return (IRequestCreator) MossProxy.aD(new Object[]{new Integer(drawableRes)}, this, mossHandle, false, 13613, new Class[]{Integer.TYPE}, IRequestCreator.class);
        }
        return this.setErrorResId(drawableRes);
    }

    /**
     * Like the placeholder pair, the error resource id and the error drawable are stored
     * independently and both can be set together.
     */
    public RequestCreator setErrorResId(int resId) {
        this.errorResId = resId;
        return this;
    }

    /**
     * 设置加载失败时候显示的drawable
     */
    @Override
    public IRequestCreator error(Drawable drawable) {
        if (MossProxy.iS(new Object[]{drawable}, this, mossHandle, false, 13612, new Class[]{Drawable.class}, IRequestCreator.class)) {
            return (IRequestCreator) MossProxy.aD(new Object[]{drawable}, this, mossHandle, false, 13612, new Class[]{Drawable.class}, IRequestCreator.class);
        }
        return this.setErrorDrawable(drawable);
    }

    public RequestCreator setErrorDrawable(Drawable drawable) {
        this.errorDrawable = drawable;
        return this;
    }

    /**
     * 使用 FitCenter 的缩放类型
     */
    @Override
    public IRequestCreator applyFitCenter() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13611, new Class[0], IRequestCreator.class)) {
            return (IRequestCreator) MossProxy.aD(new Object[0], this, mossHandle, false, 13611, new Class[0], IRequestCreator.class);
        }
        return this.fitCenter();
    }

    /**
     * Sets only its own flag, so an earlier centerCrop or centerInside stays true.
     */
    public RequestCreator fitCenter() {
        this.fitCenter = true;
        return this;
    }

    /**
     * 使用 CenterCrop 的缩放类型
     */
    @Override
    public IRequestCreator applyCenterCrop() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13610, new Class[0], IRequestCreator.class)) {
            return (IRequestCreator) MossProxy.aD(new Object[0], this, mossHandle, false, 13610, new Class[0], IRequestCreator.class);
        }
        return this.centerCrop();
    }

    public RequestCreator centerCrop() {
        this.centerCrop = true;
        return this;
    }

    /**
     * 使用 CenterInside 的缩放类型
     */
    @Override
    public IRequestCreator applyCenterInside() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13609, new Class[0], IRequestCreator.class)) {
            return (IRequestCreator) MossProxy.aD(new Object[0], this, mossHandle, false, 13609, new Class[0], IRequestCreator.class);
        }
        return this.centerInside();
    }

    /**
     * Also resets circleCrop, noCrossFade and noAnimation to false, undoing any earlier value of
     * those flags. fitCenter and centerCrop are left as they were.
     */
    public RequestCreator centerInside() {
        this.centerInside = true;
        this.circleCrop = false;
        this.noCrossFade = false;
        this.noAnimation = false;
        return this;
    }

    /**
     * 设置加载bitmap的尺寸倍数
     */
    @Override
    public IRequestCreator sizeMultiplier(float sizeMultiplier) {
        if (MossProxy.iS(new Object[]{new Float(sizeMultiplier)}, this, mossHandle, false, 13608, new Class[]{Float.TYPE}, IRequestCreator.class)) {
            return (IRequestCreator) MossProxy.aD(new Object[]{new Float(sizeMultiplier)}, this, mossHandle, false, 13608, new Class[]{Float.TYPE}, IRequestCreator.class);
        }
        return this.setSizeMultiplier(sizeMultiplier);
    }

    /**
     * Stored as given; until this runs, the getter returns the -1 default.
     */
    public RequestCreator setSizeMultiplier(float sizeMultiplier) {
        this.sizeMultiplier = sizeMultiplier;
        return this;
    }

    @Override
    public IRequestCreator transform(CropTransformation cropTransformation) {
        if (MossProxy.iS(new Object[]{cropTransformation}, this, mossHandle, false, 13607, new Class[]{CropTransformation.class}, IRequestCreator.class)) {
            return (IRequestCreator) MossProxy.aD(new Object[]{cropTransformation}, this, mossHandle, false, 13607, new Class[]{CropTransformation.class}, IRequestCreator.class);
        }
        return this.setCropTransformation(cropTransformation);
    }

    /**
     * Replaces any earlier crop transformation; the blur and bitmap transformations are held in
     * their own fields and are not touched.
     */
    public RequestCreator setCropTransformation(CropTransformation cropTransformation){
        this.cropTransformation = cropTransformation;
        return this;
    }

    @Override
    public IRequestCreator listener(RequestListener requestListener) {
        if (MossProxy.iS(new Object[]{requestListener}, this, mossHandle, false, 13604, new Class[]{RequestListener.class}, IRequestCreator.class)) {
            return (IRequestCreator) MossProxy.aD(new Object[]{requestListener}, this, mossHandle, false, 13604, new Class[]{RequestListener.class}, IRequestCreator.class);
        }
        return this.setRequestListener(requestListener);
    }

    /**
     * Only one listener is kept, so a second call replaces the first.
     */
    public RequestCreator setRequestListener(RequestListener requestListener) {
        this.requestListener = requestListener;
        return this;
    }

    @Override
    public IRequestCreator diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        if (MossProxy.iS(new Object[]{diskCacheStrategy}, this, mossHandle, false, 13603, new Class[]{DiskCacheStrategy.class}, IRequestCreator.class)) {
            return (IRequestCreator) MossProxy.aD(new Object[]{diskCacheStrategy}, this, mossHandle, false, 13603, new Class[]{DiskCacheStrategy.class}, IRequestCreator.class);
        }
        return this.setDiskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Stored as given and null until set; the proxy reads it through getDiskCacheStrategy.
     */
    public RequestCreator setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
        return this;
    }

    /**
     * Stores the view before delegating so the proxy can read it through getImageView. The proxy
     * receives this creator with every option set so far.
     */
    @Override
    public void into(ImageView imageView) {
        if (MossProxy.iS(new Object[]{imageView}, this, mossHandle, false, 13597, new Class[]{ImageView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{imageView}, this, mossHandle, false, 13597, new Class[]{ImageView.class}, Void.TYPE);
            return;
        }
        this.imageView = imageView;
        this.imagerLoaderProxy.into(imageView, this);
    }

    /**
     * Same order as the ImageView overload: the target is recorded first, so getTarget returns it
     * while the proxy handles the request.
     */
    @Override
    public <R> void into(Target<R> target) {
        if (MossProxy.iS(new Object[]{target}, this, mossHandle, false, 13598, new Class[]{Target.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{target}, this, mossHandle, false, 13598, new Class[]{Target.class}, Void.TYPE);
            return;
        }
        this.target = target;
        this.imagerLoaderProxy.into(target, this);
    }

    /**
     * The width and height arguments go to the proxy together with this creator, and the creator's
     * own width and height fields are left unchanged. InterruptedException and ExecutionException
     * come from the proxy.
     */
    @Override
    public Bitmap getBitmap(int width, int height) throws InterruptedException, ExecutionException {
        if (MossProxy.iS(new Object[]{new Integer(width), new Integer(height)}, this, mossHandle, false, 13599, new Class[]{Integer.TYPE, Integer.TYPE}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{new Integer(width), new Integer(height)}, this, mossHandle, false, 13599, new Class[]{Integer.TYPE, Integer.TYPE}, Bitmap.class);
        }
        return this.imagerLoaderProxy.getBitmap(width, height, this);
    }

    /**
     * Follows the same pattern as getBitmap but obtains a File from the proxy, passing the sizes
     * separately from the stored fields.
     */
    @Override
    public File getFile(int width, int height) throws InterruptedException, ExecutionException {
        if (MossProxy.iS(new Object[]{new Integer(width), new Integer(height)}, this, mossHandle, false, 13600, new Class[]{Integer.TYPE, Integer.TYPE}, File.class)) {
            return (File) MossProxy.aD(new Object[]{new Integer(width), new Integer(height)}, this, mossHandle, false, 13600, new Class[]{Integer.TYPE, Integer.TYPE}, File.class);
        }
        return this.imagerLoaderProxy.getFile(width, height, this);
    }

    /**
     * This call records no ImageView or Target; any value stored by an earlier into stays in its
     * field and is visible to the proxy.
     */
    @Override
    public void preload() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13601, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 13601, new Class[0], Void.TYPE);
            return;
        }
        this.imagerLoaderProxy.preload(this);
    }

    /**
     * Passes this creator to the proxy along with whatever view or target into stored earlier.
     */
    @Override
    public void clear() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 13602, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 13602, new Class[0], Void.TYPE);
            return;
        }
        this.imagerLoaderProxy.clear(this);
    }

    /**
     * The package-private getters let classes in this package, such as the proxy implementation,
     * read the collected options. Each one returns its raw field, including the -1 and null
     * defaults.
     */
    ImageView getImageView() {
        return this.imageView;
    }

    Target getTarget() {
        return this.target;
    }

    int getPlaceholderResId() {
        return this.placeholderResId;
    }

    int getErrorResId() {
        return this.errorResId;
    }

    int getWidth() {
        return this.width;
    }

    int getHeight() {
        return this.height;
    }

    Drawable getPlaceholderDrawable() {
        return this.placeholderDrawable;
    }

    Drawable getErrorDrawable() {
        return this.errorDrawable;
    }

    boolean isFitCenter() {
        return this.fitCenter;
    }

    boolean isCenterCrop() {
        return this.centerCrop;
    }

    boolean isCenterInside() {
        return this.centerInside;
    }

    /**
     * centerInside resets this flag and isNoAnimation's flag to false.
     */
    boolean isCircleCrop() {
        return this.circleCrop;
    }

    boolean isNoAnimation() {
        return noAnimation;
    }

    /**
     * Returns -1 when sizeMultiplier was never called.
     */
    float getSizeMultiplier() {
        return this.sizeMultiplier;
    }

    RequestListener getRequestListener() {
        return this.requestListener;
    }

    DiskCacheStrategy getDiskCacheStrategy() {
        return this.diskCacheStrategy;
    }

    CropTransformation getCropTransformation() {
        return this.cropTransformation;
    }

    BlurTransformation getBlurTransformation() {
        return this.blurTransformation;
    }

    BitmapTransformation getBitmapTransformation() {
        return this.bitmapTransformation;
    }

    Object getTag() {
        return this.tag;
    }

    /** The target gets the decoded bitmap instead of a drawable. */
    @Override
    public IRequestCreator asBitmap() {
        // Set without the MossProxy check; no method in this class turns it back off.
        this.asBitmap = true;
        return this;
    }

    boolean isAsBitmap() {
        return this.asBitmap;
    }

    /**
     * Returns null when the creator was built from either fragment type, so callers must check all
     * three getters.
     */
    Context getContext() {
        return this.context;
    }

    android.support.v4.app.Fragment getSupportFragment() {
        return this.supportFragment;
    }

    Fragment getFragment() {
        return this.fragment;
    }
}
