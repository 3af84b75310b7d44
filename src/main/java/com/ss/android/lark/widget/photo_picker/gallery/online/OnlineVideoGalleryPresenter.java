package com.ss.android.lark.widget.photo_picker.gallery.online;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.callback.UIGetDataCallback;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.photo.picker.R;
import com.ss.android.lark.player.entity.DataSource;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.lark.widget.photo_picker.PhotoPickerModuleDependency;
import com.ss.android.lark.widget.photo_picker.entity.PhotoItem;
import com.ss.android.lark.widget.photo_picker.gallery.ImagePagerFragment;
import com.ss.android.mvp.BasePresenter;
import com.ss.android.mvp.IView;
import com.ss.android.thread.CoreThreadPool;

/**
 * Presenter for one online video page. It builds its own model and view and wires a delegate into
 * each, so the fragment only passes in the item and the display flags.
 */
public class OnlineVideoGalleryPresenter extends BasePresenter {
    /**
     * Every class here has its own static handle of this type. Each method first asks MossProxy.iS
     * with that handle and a per-method id. When iS returns true, MossProxy.aD runs in place of
     * the body.
     */
    public static IMoss mossHandle;

    @Override
    public IView.IViewDelegate createViewDelegate() {
        // When the check passes, the delegate returned by aD is used and no new ViewDelegate is
        // created.
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 27453, new Class[0], IView.IViewDelegate.class)) {
            return (IView.IViewDelegate) MossProxy.aD(new Object[0], this, mossHandle, false, 27453, new Class[0], IView.IViewDelegate.class);
        }
        // This builds a separate instance from the one the constructor gives the view, so the two
        // are different objects.
        return newViewDelegate();
    }

    /**
     * The fragment must already be attached. Otherwise getContext() returns null and the next line
     * throws.
     */
    public OnlineVideoGalleryPresenter(OnlineVideoGalleryFragment onlineVideoGalleryFragment, PhotoItem photoItem, boolean autoPlay, boolean showSave, boolean showMenu, OnlineVideoGalleryView.ViewDependency viewDependency, ImagePagerFragment.OnDialogMenuClickListener onDialogMenuClickListener) {
        // The model gets the application context, so it holds no reference to the fragment's
        // context.
        OnlineVideoGalleryModel onlineVideoGalleryModel = new OnlineVideoGalleryModel(onlineVideoGalleryFragment.getContext().getApplicationContext(), photoItem);
        setModel(onlineVideoGalleryModel);
        OnlineVideoGalleryView onlineVideoGalleryView = new OnlineVideoGalleryView(onlineVideoGalleryFragment, viewDependency, photoItem, autoPlay, showSave, showMenu, onDialogMenuClickListener);
        setView(onlineVideoGalleryView);
        // The view needs a delegate before anything can call playVideo, saveVideo or
        // refreshPermission on it.
        onlineVideoGalleryView.setViewDelegate(newViewDelegate());
        // The model's progress callbacks reach the view only through this delegate. Until this
        // line runs, the model has no delegate.
        onlineVideoGalleryModel.setDelegate(newModelDelegate());
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 27444, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 27444, new Class[0], Void.TYPE);
            return;
        }
        super.create();
    }

    /**
     * Public, so callers outside the constructor can get a fresh delegate.
     */
    public IOnlineVideoGalleryContract.IView.Delegate newViewDelegate() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 27445, new Class[0], IOnlineVideoGalleryContract.IView.Delegate.class)) {
            return (IOnlineVideoGalleryContract.IView.Delegate) MossProxy.aD(new Object[0], this, mossHandle, false, 27445, new Class[0], IOnlineVideoGalleryContract.IView.Delegate.class);
        }
        return new ViewDelegate();
    }

    private IOnlineVideoGalleryContract.IModel.Delegate newModelDelegate() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 27446, new Class[0], IOnlineVideoGalleryContract.IModel.Delegate.class)) {
            return (IOnlineVideoGalleryContract.IModel.Delegate) MossProxy.aD(new Object[0], this, mossHandle, false, 27446, new Class[0], IOnlineVideoGalleryContract.IModel.Delegate.class);
        }
        return new ModelDelegate();
    }

    public void notifyViewUpdate() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 27447, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 27447, new Class[0], Void.TYPE);
            return;
        }
        ((IOnlineVideoGalleryContract.IView) getView()).notifyViewUpdate();
    }

    public void setLoadingVisible(boolean visible) {
        // Booleans are passed to the proxy as a Byte of 1 or 0, together with Boolean.TYPE in the
        // signature array.
        if (MossProxy.iS(new Object[]{new Byte(visible ? (byte) 1 : 0)}, this, mossHandle, false, 27448, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(visible ? (byte) 1 : 0)}, this, mossHandle, false, 27448, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        ((IOnlineVideoGalleryContract.IView) getView()).setLoadingVisible(visible);
    }

    public void setProgress(float progress) {
        if (MossProxy.iS(new Object[]{new Float(progress)}, this, mossHandle, false, 27449, new Class[]{Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(progress)}, this, mossHandle, false, 27449, new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        ((IOnlineVideoGalleryContract.IView) getView()).setProgress(progress);
    }

    public void setControlsVisible(boolean visible) {
        if (MossProxy.iS(new Object[]{new Byte(visible ? (byte) 1 : 0)}, this, mossHandle, false, 27450, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(visible ? (byte) 1 : 0)}, this, mossHandle, false, 27450, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        ((IOnlineVideoGalleryContract.IView) getView()).setControlsVisible(visible);
    }

    public void hideControls() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 27451, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 27451, new Class[0], Void.TYPE);
            return;
        }
        ((IOnlineVideoGalleryContract.IView) getView()).hideControls();
    }

    public void showItem(PhotoItem photoItem) {
        if (MossProxy.iS(new Object[]{photoItem}, this, mossHandle, false, 27452, new Class[]{PhotoItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{photoItem}, this, mossHandle, false, 27452, new Class[]{PhotoItem.class}, Void.TYPE);
            return;
        }
        ((IOnlineVideoGalleryContract.IView) getView()).showItem(photoItem);
    }

    /**
     * Non-static inner class. Each instance keeps its presenter and reaches the model and view
     * through it.
     */
    public class ViewDelegate implements IOnlineVideoGalleryContract.IView.Delegate {
        public IMoss mossHandle;

        /**
         * Private, so instances come only from newViewDelegate.
         */
        private ViewDelegate() {
        }

        @Override
        public void playVideo(final PhotoItem photoItem, final boolean autoPlay, final boolean looping) {
            if (MossProxy.iS(new Object[]{photoItem, new Byte(autoPlay ? (byte) 1 : 0), new Byte(looping ? (byte) 1 : 0)}, this, mossHandle, false, 27465, new Class[]{PhotoItem.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{photoItem, new Byte(autoPlay ? (byte) 1 : 0), new Byte(looping ? (byte) 1 : 0)}, this, mossHandle, false, 27465, new Class[]{PhotoItem.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
                return;
            }
            // The data-source lookup runs on the background executor. Its result comes back
            // through a UIGetDataCallback wrapper, and playback is started from that callback. The
            // autoPlay and looping flags are captured here and used unchanged in play.
            CoreThreadPool.getInstance().getBackgroundExecutor().submit(new Runnable() {
                public IMoss mossHandle;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, mossHandle, false, 27468, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossHandle, false, 27468, new Class[0], Void.TYPE);
                        return;
                    }
                    ((IOnlineVideoGalleryContract.IModel) OnlineVideoGalleryPresenter.this.getModel()).getVideoDataSource(photoItem, new UIGetDataCallback(new IGetDataCallback() {
                        public IMoss mossHandle;

                        @Override
                        public void onSuccess(Object result) {
                            if (MossProxy.iS(new Object[]{result}, this, mossHandle, false, 27471, new Class[]{Object.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{result}, this, mossHandle, false, 27471, new Class[]{Object.class}, Void.TYPE);
                                return;
                            }
                            // The model must deliver a DataSource. Any other type throws
                            // ClassCastException here.
                            playSource((DataSource) result);
                        }

                        public void playSource(DataSource dataSource) {
                            if (MossProxy.iS(new Object[]{dataSource}, this, mossHandle, false, 27469, new Class[]{DataSource.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{dataSource}, this, mossHandle, false, 27469, new Class[]{DataSource.class}, Void.TYPE);
                                return;
                            }
                            ((IOnlineVideoGalleryContract.IView) OnlineVideoGalleryPresenter.this.getView()).play(dataSource, autoPlay, looping);
                        }

                        @Override
                        public void onError(@NonNull ErrorResult errorResult) {
                            if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 27470, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 27470, new Class[]{ErrorResult.class}, Void.TYPE);
                                return;
                            }
                            // On failure nothing reaches the view. Only a log line is written.
                            Log.e("播放视频失败了");
                        }
                    }));
                }
            });
        }

        @Override
        public void saveVideo(final PhotoItem photoItem) {
            if (MossProxy.iS(new Object[]{photoItem}, this, mossHandle, false, 27466, new Class[]{PhotoItem.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{photoItem}, this, mossHandle, false, 27466, new Class[]{PhotoItem.class}, Void.TYPE);
                return;
            }
            // The download runs on the background executor. The model reports progress through
            // ModelDelegate.onProgress.
            CoreThreadPool.getInstance().getBackgroundExecutor().submit(new Runnable() {
                public IMoss mossHandle;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, mossHandle, false, 27473, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossHandle, false, 27473, new Class[0], Void.TYPE);
                        return;
                    }
                    ((IOnlineVideoGalleryContract.IModel) OnlineVideoGalleryPresenter.this.getModel()).downloadVideo(photoItem, new UIGetDataCallback(new IGetDataCallback() {
                        public IMoss mossHandle;

                        @Override
                        public void onSuccess(Object result) {
                            if (MossProxy.iS(new Object[]{result}, this, mossHandle, false, 27476, new Class[]{Object.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{result}, this, mossHandle, false, 27476, new Class[]{Object.class}, Void.TYPE);
                                return;
                            }
                            // On success the model must deliver a String path. It goes unchanged
                            // to onVideoSaved.
                            showSavedPath((String) result);
                        }

                        public void showSavedPath(String path) {
                            if (MossProxy.iS(new Object[]{path}, this, mossHandle, false, 27474, new Class[]{String.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{path}, this, mossHandle, false, 27474, new Class[]{String.class}, Void.TYPE);
                                return;
                            }
                            ((IOnlineVideoGalleryContract.IView) OnlineVideoGalleryPresenter.this.getView()).onVideoSaved(path);
                        }

                        @Override
                        public void onError(@NonNull ErrorResult errorResult) {
                            if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 27475, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 27475, new Class[]{ErrorResult.class}, Void.TYPE);
                                return;
                            }
                            // Each error code gets different handling, and only the default branch
                            // calls onSaveFailed.
                            switch (errorResult.getErrorCode()) {
                                // This code leaves the switch with no tip and no onSaveFailed
                                // call, so the view hears nothing.
                                case -5439:
                                    break;
                                // This code shows the tip built from the HaveSavedVideoTip string.
                                // onSaveFailed is not called.
                                case -5438:
                                    ((IOnlineVideoGalleryContract.IView) OnlineVideoGalleryPresenter.this.getView()).showTip(errorResult.getDisplayMsg(UIHelper.getString(R.string.Lark_Legacy_HaveSavedVideoTip)));
                                    return;
                                // Every other code shows the save-fail tip and then calls
                                // onSaveFailed.
                                default:
                                    ((IOnlineVideoGalleryContract.IView) OnlineVideoGalleryPresenter.this.getView()).showTip(errorResult.getDisplayMsg(UIHelper.getString(R.string.Lark_Legacy_SaveFailTip)));
                                    ((IOnlineVideoGalleryContract.IView) OnlineVideoGalleryPresenter.this.getView()).onSaveFailed();
                                    return;
                            }
                        }
                    }));
                }
            });
        }

        @Override
        public void refreshPermission() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 27467, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossHandle, false, 27467, new Class[0], Void.TYPE);
                return;
            }
            CoreThreadPool.getInstance().getBackgroundExecutor().submit(new Runnable() {
                public IMoss mossHandle;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, mossHandle, false, 27478, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossHandle, false, 27478, new Class[0], Void.TYPE);
                        return;
                    }
                    // The permission check runs on the background thread. Only the final boolean
                    // crosses back to the UI thread.
                    final boolean hasPermission = PhotoPickerModuleDependency.getInstance().hasSavePermission();
                    // updatePermission is called only from this UI-thread runnable, never from the
                    // background task.
                    UICallbackExecutor.runOnUiThread(new Runnable() {
                        public IMoss mossHandle;

                        @Override
                        public void run() {
                            if (MossProxy.iS(new Object[0], this, mossHandle, false, 27479, new Class[0], Void.TYPE)) {
                                MossProxy.aD(new Object[0], this, mossHandle, false, 27479, new Class[0], Void.TYPE);
                                return;
                            }
                            ((IOnlineVideoGalleryContract.IView) OnlineVideoGalleryPresenter.this.getView()).updatePermission(hasPermission);
                        }
                    });
                }
            });
        }
    }

    /**
     * Receives model callbacks. It is created only by newModelDelegate, because the constructor is
     * private.
     */
    public class ModelDelegate implements IOnlineVideoGalleryContract.IModel.Delegate {
        public IMoss mossHandle;

        private ModelDelegate() {
        }

        @Override
        public void onProgress(final int progress) {
            if (MossProxy.iS(new Object[]{new Integer(progress)}, this, mossHandle, false, 27463, new Class[]{Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Integer(progress)}, this, mossHandle, false, 27463, new Class[]{Integer.TYPE}, Void.TYPE);
                return;
            }
            // onProgress may be called from any thread. The value is posted with runOnUiThread
            // before it reaches the view. progress is final so that the runnable can capture it.
            UICallbackExecutor.runOnUiThread(new Runnable() {
                public IMoss mossHandle;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, mossHandle, false, 27464, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossHandle, false, 27464, new Class[0], Void.TYPE);
                        return;
                    }
                    ((IOnlineVideoGalleryContract.IView) OnlineVideoGalleryPresenter.this.getView()).onDownloadProgress(progress);
                }
            });
        }
    }
}
