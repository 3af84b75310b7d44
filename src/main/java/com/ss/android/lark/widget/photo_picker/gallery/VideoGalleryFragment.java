/*
 * Shows one locally stored video as a page of the photo-picker gallery. getInstance builds the
 * fragment and stores the request creator and photo item in fields, which onCreateView later
 * reads, so both must be set before the view is created. onCreateView returns an empty FrameLayout
 * at once and prepares the data source and controller cover. A VideoView is added to that layout
 * only when the "videoplayer" library group reports it has loaded and the activity is still alive.
 * Pause and page-scroll events go to the controller cover, and onDestroyView cancels the pending
 * load and calls g() on the video view if one was created.
 */
package com.ss.android.lark.widget.photo_picker.gallery;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.base.fragment.BaseFragment;
import com.ss.android.lark.image.api.IRequestCreator;
import com.ss.android.lark.player.cover.ReceiverGroup;
import com.ss.android.lark.player.entity.DataSource;
import com.ss.android.lark.player.widget.VideoView;
import com.ss.android.lark.utils.CompressSoLoader;
import com.ss.android.lark.widget.photo_picker.entity.PhotoItem;
import com.ss.android.lark.widget.photo_picker.fragment.OnOuterEventListener;
import com.ss.android.lark.widget.photo_picker.video.LocalControllerCover;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

public class VideoGalleryFragment extends BaseFragment implements OnOuterEventListener {
    public static IMoss changeQuickRedirect;
    /**
     * Created in onCreateView, so it is null before the view exists; onPause and onPageScrolled
     * check for that.
     */
    private LocalControllerCover controllerCover;
    private IRequestCreator mRequestCreator;
    private PhotoItem photoItem;
    /**
     * Stays null until the library load succeeds, and also if it fails or the activity is
     * finishing, so onDestroyView must check it.
     */
    private VideoView mVideoView;
    /**
     * Holds the subscription to the library-load result so onDestroyView can cancel it.
     */
    private Disposable mSoLoadDisposable;

    public static VideoGalleryFragment getInstance(IRequestCreator creator, PhotoItem item) {
        // When MossProxy.iS returns true, the call and its arguments go to MossProxy.aD and the
        // normal body is skipped; every method below starts this way.
        if (MossProxy.iS(new Object[]{creator, item}, (Object) null, changeQuickRedirect, true, 27408, new Class[]{IRequestCreator.class, PhotoItem.class}, VideoGalleryFragment.class)) {
            return (VideoGalleryFragment) MossProxy.aD(new Object[]{creator, item}, (Object) null, changeQuickRedirect, true, 27408, new Class[]{IRequestCreator.class, PhotoItem.class}, VideoGalleryFragment.class);
        } else {
            VideoGalleryFragment fragment = new VideoGalleryFragment();
            // The arguments bundle stays empty because the creator and item are kept only in
            // fields, so they are not in the bundle if the fragment is recreated.
            fragment.setArguments(new Bundle());
            fragment.setRequestCreator(creator);
            fragment.setPhotoItem(item);
            return fragment;
        }
    }

    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 27409, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 27409, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            final FrameLayout rootView = new FrameLayout(inflater.getContext());
            final DataSource dataSource = new DataSource();
            // Needs photoItem to be set; a null item or photo here throws, because the path is
            // read directly.
            dataSource.setUri(Uri.fromFile(new File(this.photoItem.getPhoto().getPath())));
            this.controllerCover = new LocalControllerCover(this.getContext(), this.mRequestCreator, this.photoItem);
            final ReceiverGroup receiverGroup = new ReceiverGroup();
            // Registers the cover under the key "controller" so the player can reach it once the
            // receiver group is attached.
            receiverGroup.a("controller", this.controllerCover);
            // The video view is only added once the player's native libraries have been decompressed.
            this.mSoLoadDisposable = CompressSoLoader.getInstance().decompressSoByGroup("videoplayer").a(AndroidSchedulers.a()).d(new Consumer() {
                public static IMoss changeQuickRedirect;

                public void accept(Object value) throws Exception {
                    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 27414, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 27414, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        this.handle((Boolean) value);
                    }
                }

                public void handle(Boolean loaded) throws Exception {
                    if (MossProxy.iS(new Object[]{loaded}, this, changeQuickRedirect, false, 27413, new Class[]{Boolean.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{loaded}, this, changeQuickRedirect, false, 27413, new Class[]{Boolean.class}, Void.TYPE);
                    } else if (loaded && VideoGalleryFragment.this.getActivity() != null && !VideoGalleryFragment.this.getActivity().isFinishing()) {
                        VideoGalleryFragment.this.mVideoView = new VideoView(inflater.getContext());
                        // Both -1 values are MATCH_PARENT, so the video fills the root frame.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                        rootView.addView(VideoGalleryFragment.this.mVideoView, params);
                        // The source and receivers are attached only after the view is in the
                        // layout, so nothing is set on a view that might never be shown.
                        VideoGalleryFragment.this.mVideoView.setDataSource(dataSource);
                        VideoGalleryFragment.this.mVideoView.setReceiverGroup(receiverGroup);
                    }

                }
            });
            return rootView;
        }
    }

    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27410, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27410, new Class[0], Void.TYPE);
        } else {
            super.onPause();
            // Before onCreateView runs there is no cover, so a pause then does nothing beyond the
            // superclass.
            if (this.controllerCover != null) {
                this.controllerCover.k();
            }

        }
    }

    public void onPageScrolled(float offset) {
        if (MossProxy.iS(new Object[]{new Float(offset)}, this, changeQuickRedirect, false, 27411, new Class[]{Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(offset)}, this, changeQuickRedirect, false, 27411, new Class[]{Float.TYPE}, Void.TYPE);
        } else {
            if (this.controllerCover != null) {
                // Passes the raw scroll offset on unchanged; nothing happens if the view was never
                // created.
                this.controllerCover.a(offset);
            }

        }
    }

    /**
     * Closing the activity needs no action from this page.
     */
    public void onActivityFinish() {
    }

    /**
     * A refresh request is ignored; the page keeps the item it was created with.
     */
    public void onRefreshCurrentPage(PhotoItem item) {
    }

    public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27412, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27412, new Class[0], Void.TYPE);
        } else {
            super.onDestroyView();
            if (this.mSoLoadDisposable != null) {
                // Disposing stops a late load result from adding a video view to a layout that has
                // already been torn down.
                this.mSoLoadDisposable.dispose();
                // Clearing the field makes a second call skip the dispose.
                this.mSoLoadDisposable = null;
            }
            if (this.mVideoView != null) {
                this.mVideoView.g();
            }

        }
    }

    private Object proxySuper95dc(String methodName, Object[] args){
        // Chooses by the hash of the given name: one value runs the superclass onPause, another
        // runs the superclass onDestroyView, and any other value does nothing; the method always
        // returns null and ignores args.
        switch(methodName.hashCode())
        {
            case 310960172:
                super.onPause();
                return null;
            case 1227842094:
                super.onDestroyView();
                return null;
            default:
                return null;
        }
    }

    /**
     * Must be called before onCreateView, which passes this creator to the controller cover.
     */
    public void setRequestCreator(IRequestCreator requestCreator) {
        this.mRequestCreator = requestCreator;
    }

    /**
     * Must be called before onCreateView, which reads the video path from this item.
     */
    public void setPhotoItem(PhotoItem photoItem) {
        this.photoItem = photoItem;
    }
}
