/*
 * Shows a swipeable full-screen pager of photos and videos, with an optional zoom in from a
 * thumbnail on entry and back to it on exit, a long-press menu, and paging that fetches more items
 * at either end. A factory copies the photos into mAllPhotos and puts the start index and
 * thumbnail bounds into the arguments. onCreate turns these into the PhotoItem list paths and
 * builds the GalleryPagerAdapter, and onCreateView attaches that adapter to the pager.
 * bindListener needs both the adapter and the save button view, so it must run after both steps.
 * Paging, menus, saving, forwarding and editing all read the shared paths list at the pager's
 * current position, while downloads, QR decoding and file copies go through RxScheduledExecutor
 * and report back to UI callbacks.
 */
package com.ss.android.lark.widget.photo_picker.gallery;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.norriren.component.ui.dialog.LKUIMenuDialogBuilder;
import com.norriren.component.ui.toast.LKUIToast;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.lark.chat.entity.image.ImageSet;
import com.ss.android.lark.chat.entity.message.MessageIdentity;
import com.ss.android.lark.chat.entity.message.content.ImageContent;
import com.ss.android.lark.desktopmode.utils.DesktopUtil;
import com.ss.android.lark.image.ImageLoader;
import com.ss.android.lark.image.api.DiskCacheStrategy;
import com.ss.android.lark.image.api.IRequestCreator;
import com.ss.android.lark.image.entity.Image;
import com.ss.android.lark.monitor.page.PageLoadMonitor;
import com.ss.android.lark.photo.picker.R;
import com.ss.android.lark.storage.file.FileUtils;
import com.ss.android.lark.utils.AppPermission;
import com.ss.android.lark.utils.FileUtil;
import com.ss.android.lark.utils.ImageUtils;
import com.ss.android.lark.utils.rxjava.RxScheduledExecutor;
import com.ss.android.lark.widget.menu.MenuUtils;
import com.ss.android.lark.widget.photo_picker.PhotoPickerFrameFragment;
import com.ss.android.lark.widget.photo_picker.PhotoPickerModuleDependency;
import com.ss.android.lark.widget.photo_picker.PhotoPreviewPickerFragment;
import com.ss.android.lark.widget.photo_picker.entity.Photo;
import com.ss.android.lark.widget.photo_picker.entity.PhotoItem;
import com.ss.android.lark.widget.photo_picker.utils.PhotoUtils;
import com.ss.android.lark.widget.photo_picker.utils.PreviewHelper;
import com.ss.android.util.CollectionUtils;
import com.ss.android.util.UIUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ImagePagerFragment extends Fragment {
    /**
     * Many methods below first pass their arguments and a fixed method number, along with this
     * field, to MossProxy.iS. When that returns true, they return whatever MossProxy.aD gives and
     * skip their own body; otherwise they run normally.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Documented length of the enter and exit animations in milliseconds. The animation methods
     * pass 200 directly rather than reading this constant, so changing it alone does not change
     * their timing.
     */
    public static final long ANIM_DURATION = 200;
    public static final String ARG_CHAT_ID = "CHAT_ID";
    public static final String ARG_CURRENT_ITEM = "ARG_CURRENT_ITEM";
    public static final String ARG_HAS_ANIM = "HAS_ANIM";
    public static final String ARG_IS_MUTE = "ARG_IS_MUTE";
    public static final String ARG_PATH = "PATHS";
    /**
     * Keys for the thumbnail's screen position and size, written only by the five-argument
     * newInstance and read in onCreate.
     */
    public static final String ARG_THUMBNAIL_HEIGHT = "THUMBNAIL_HEIGHT";
    public static final String ARG_THUMBNAIL_LEFT = "THUMBNAIL_LEFT";
    public static final String ARG_THUMBNAIL_TOP = "THUMBNAIL_TOP";
    public static final String ARG_THUMBNAIL_WIDTH = "THUMBNAIL_WIDTH";
    public static final String EVENT_PICBROWSER_DOWNLOAD = "picbrowser_download";
    /**
     * Request code handed to the photo editor. onActivityResult compares the literal 2 against the
     * returned request code.
     */
    public static final int REQUEST_PHOTO_EDITOR_CODE = 2;
    public static final String TAG = "ImagePagerFragment";
    /**
     * Floating save button. It is found in onCreateView and wired in bindListener, so it is null
     * before the view exists.
     */
    private View btnSavingImage;
    /**
     * Created by bindListener. Until it exists, hideSavingBtnDelay does nothing at all, not even
     * showing the button.
     */
    private Runnable hideSavingBtnRunnable;
    /**
     * Starts from the HAS_ANIM argument, and onPageSelected then rewrites it to whether the
     * selected page is still the starting page. runExitAnimation zooms back to the thumbnail only
     * while this is true.
     */
    private boolean hasAnim;
    private Handler handler;
    /**
     * Host fragment. When it is a picker frame or a preview picker, page changes update its
     * selection checkbox through handleSelectCheckBox.
     */
    private Fragment mBaseFragment;
    private View mContainerLayout;
    private MenuUtils.ListDialogController mDialogController;
    private GalleryPagerAdapter mGalleryAdapter;
    /**
     * Gate the near-edge fetches in handleLoadMore after the first call. Both start true, and the
     * first call at an exact end does not read them.
     */
    private boolean mHasMoreLeft;
    private boolean mHasMoreRight;
    private String mJumpChatBtnText;
    /**
     * Set when a fetch toward that side starts and cleared when its result arrives, so a second
     * request for the same side returns early while one is pending.
     */
    private boolean mIsLoadingLeft;
    private boolean mIsLoadingRight;
    private OnLoadMoreListener mLoadMoreListener;
    private IOnCreateView mOnCreateViewListener;
    private OnDialogMenuClickListener mOnDialogMenuClickListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private OnPageSelectListener mOnPageSelectListener;
    private IRequestCreator mRequestCreator;
    private FlexibleViewPager mViewPager;
    private boolean mShowSaveToDriver;
    private boolean mutePlayCurrent;
    /**
     * Page index seen by the previous handleLoadMore call. The value -1 means no call yet, which
     * makes the next call check only the exact first and last pages.
     */
    private int mLastPosition;
    /**
     * PhotoItems shown by the pager, in page order, so index i here is pager page i. Fetches at
     * either end insert into this list alongside the adapter so the two stay aligned.
     */
    private ArrayList<PhotoItem> paths;
    /**
     * Page to open on, taken from ARG_CURRENT_ITEM and later replaced by setPhotos. onPageSelected
     * compares the selected page with it to decide hasAnim.
     */
    private int currentItem = 0;
    /**
     * The thumbnail position starts in screen coordinates. The pre-draw listener in onCreateView
     * subtracts the pager's screen position, turning these into offsets from the pager's top-left
     * corner.
     */
    private int thumbnailTop = 0;
    private int thumbnailLeft = 0;
    private int thumbnailWidth = 0;
    private int thumbnailHeight = 0;
    /**
     * Set true at the end of onCreateView, after the create-view listener has been told.
     */
    private boolean isLoadComplete = false;
    /**
     * Turned on only by showSaveButton. While it is false, neither page changes nor
     * hideSavingBtnDelay show the floating save button.
     */
    private boolean showSaveBtn = false;
    /**
     * Flags combined with per-message settings by the needShow methods to decide which long-press
     * menu entries appear. The constructor sets their starting values.
     */
    private boolean showSaveImageBtn;
    private boolean showEditBtn;
    private boolean showForwardItem;
    private boolean showJumpChatBtn;
    /**
     * Photos handed to newInstance. They are kept in this field rather than in the arguments
     * bundle, and onCreate turns them into paths.
     */
    private ArrayList<Photo> mAllPhotos;

    /**
     * Callback fired once at the end of onCreateView, after the pager, its adapter and its page
     * listener are set up.
     */
    public interface IOnCreateView {
        void onCreateViewFinished();
    }

    /**
     * Handles the QR code and jump-to-chat menu actions. It is also passed to the adapter, and
     * being set is one of the conditions for showing the jump entry.
     */
    public interface OnDialogMenuClickListener extends Serializable {
        void onDecodeQRCodeClicked(String str, Activity activity);

        void onJumpToChatClicked(String str);
    }

    /**
     * Supplies more images next to a given message id. loadLeftPage and loadRightPage call it
     * inside RxScheduledExecutor.execInIO, and a null or empty result adds nothing.
     */
    public interface OnLoadMoreListener extends Serializable {
        List<ImageSet> onLoadLeft(String str);

        List<ImageSet> onLoadRight(String str);
    }

    /**
     * Told about the item of each newly selected page, after the host's checkbox has been updated.
     */
    public interface OnPageSelectListener {
        void onPageSelect(PhotoItem photoItem);
    }

    /**
     * Builds a fragment that opens at index i without the thumbnail animation. The photos reach
     * the instance through setAllPhotos, not through the arguments bundle.
     */
    public static ImagePagerFragment newInstance(ArrayList<Photo> arrayList, int i) {
        if (MossProxy.iS(new Object[]{arrayList, new Integer(i)}, null, changeQuickRedirect, true, 27216, new Class[]{ArrayList.class, Integer.TYPE}, ImagePagerFragment.class)) {
            return (ImagePagerFragment) MossProxy.aD(new Object[]{arrayList, new Integer(i)}, null, changeQuickRedirect, true, 27216, new Class[]{ArrayList.class, Integer.TYPE}, ImagePagerFragment.class);
        }
        ImagePagerFragment imagePagerFragment = new ImagePagerFragment();
        Bundle bundle = new Bundle();
        // The list and each Photo in it are newly created here, so later adds or removals on the
        // caller's list do not change this fragment's pages.
        imagePagerFragment.setAllPhotos(deepCopy(arrayList));
        bundle.putInt("ARG_CURRENT_ITEM", i);
        bundle.putBoolean(ARG_HAS_ANIM, false);
        imagePagerFragment.setArguments(bundle);
        return imagePagerFragment;
    }

    /**
     * Replaces the contents of mAllPhotos in place. It only affects the shown pages if called
     * before onCreate, since onCreate is where paths is built from it.
     */
    public void setAllPhotos(ArrayList<Photo> arrayList) {
        if (MossProxy.iS(new Object[]{arrayList}, this, changeQuickRedirect, false, 27217, new Class[]{ArrayList.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{arrayList}, this, changeQuickRedirect, false, 27217, new Class[]{ArrayList.class}, Void.TYPE);
            return;
        }
        this.mAllPhotos.clear();
        this.mAllPhotos.addAll(arrayList);
    }

    /**
     * Returns a new list with a new Photo built from each entry, in the same order. An empty input
     * gives an empty list.
     */
    private static ArrayList<Photo> deepCopy(ArrayList<Photo> arrayList) {
        if (MossProxy.iS(new Object[]{arrayList}, null, changeQuickRedirect, true, 27218, new Class[]{ArrayList.class}, ArrayList.class)) {
            return (ArrayList) MossProxy.aD(new Object[]{arrayList}, null, changeQuickRedirect, true, 27218, new Class[]{ArrayList.class}, ArrayList.class);
        }
        ArrayList<Photo> copies = new ArrayList<>();
        Iterator<Photo> it = arrayList.iterator();
        while (it.hasNext()) {
            copies.add(new Photo(it.next()));
        }
        return copies;
    }

    /**
     * Like the two-argument factory, but also records the thumbnail's screen position (location[0]
     * is left, location[1] is top) and its size, and turns on the enter and exit zoom.
     */
    public static ImagePagerFragment newInstance(List<Photo> list, int i, int[] location, int width, int height) {
        if (MossProxy.iS(new Object[]{list, new Integer(i), location, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 27219, new Class[]{List.class, Integer.TYPE, int[].class, Integer.TYPE, Integer.TYPE}, ImagePagerFragment.class)) {
            return (ImagePagerFragment) MossProxy.aD(new Object[]{list, new Integer(i), location, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 27219, new Class[]{List.class, Integer.TYPE, int[].class, Integer.TYPE, Integer.TYPE}, ImagePagerFragment.class);
        }
        // Wrapping the input in a new ArrayList lets any List reach the ArrayList factory.
        // location must hold at least two entries for the reads below.
        ImagePagerFragment newInstance = newInstance(new ArrayList<>(list), i);
        newInstance.getArguments().putInt("THUMBNAIL_LEFT", location[0]);
        newInstance.getArguments().putInt("THUMBNAIL_TOP", location[1]);
        newInstance.getArguments().putInt("THUMBNAIL_WIDTH", width);
        newInstance.getArguments().putInt("THUMBNAIL_HEIGHT", height);
        newInstance.getArguments().putBoolean("HAS_ANIM", true);
        return newInstance;
    }

    public void setBaseFragment(Fragment fragment) {
        this.mBaseFragment = fragment;
    }

    public void setOnCreateViewListener(IOnCreateView iOnCreateView) {
        this.mOnCreateViewListener = iOnCreateView;
    }

    /**
     * Replaces the shown items and moves to page i. It uses both the adapter and the pager, so
     * onCreate and onCreateView must already have run.
     */
    public void setPhotos(List<PhotoItem> list, int i) {
        if (MossProxy.iS(new Object[]{list, new Integer(i)}, this, changeQuickRedirect, false, 27220, new Class[]{List.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list, new Integer(i)}, this, changeQuickRedirect, false, 27220, new Class[]{List.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // this.paths is cleared before addAll, so list must not be this.paths itself or it would
        // be emptied first. The callers in this class pass a copy for that reason.
        if (this.paths == null) {
            this.paths = new ArrayList<>();
        }
        this.paths.clear();
        this.paths.addAll(list);
        this.mGalleryAdapter.setData(this.paths);
        this.currentItem = i;
        // The page still on screen is refreshed with its new item before any page change, which is
        // how an edited image replaces the old one in place.
        this.mGalleryAdapter.refreshCurrentPage(this.mViewPager.getCurrentItem(), list.get(this.mViewPager.getCurrentItem()));
        // When the pager is already on page i, setCurrentItem reports no selection, so the stored
        // listener is called directly to rerun the page-selected steps.
        if (this.mViewPager.getCurrentItem() != i) {
            this.mViewPager.setCurrentItem(i);
        } else if (this.mOnPageChangeListener != null) {
            this.mOnPageChangeListener.onPageSelected(i);
        }
    }

    /**
     * Asks the pager's adapter to reinitialise its gallery fragment. It does nothing before the
     * pager or its adapter exists.
     */
    public void setImageGalleryFragmentReInit() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27221, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27221, new Class[0], Void.TYPE);
        } else if (this.mViewPager != null && this.mViewPager.getAdapter() != null) {
            ((GalleryPagerAdapter) this.mViewPager.getAdapter()).setImageGalleryFragmentReInit();
        }
    }

    /**
     * Sets the defaults: save, jump and save-to-drive are shown; edit and forward are hidden; no
     * fetch is in progress; both ends are assumed to have more; and there is no previous page.
     */
    public ImagePagerFragment() {
        this.handler = new Handler();
        this.hasAnim = false;
        this.showSaveImageBtn = true;
        this.showJumpChatBtn = true;
        this.mShowSaveToDriver = true;
        this.showEditBtn = false;
        this.showForwardItem = false;
        this.mIsLoadingLeft = false;
        this.mIsLoadingRight = false;
        this.mHasMoreLeft = true;
        this.mHasMoreRight = true;
        this.mLastPosition = -1;
        this.mAllPhotos = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The value -1 tells the adapter there is no page to play muted.
        int i = -1;
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 27222, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 27222, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(bundle);
        PageLoadMonitor.getInstance().start("Pager#onCreate");
        this.paths = new ArrayList<>();
        Bundle arguments = getArguments();
        // Pages are built only when arguments exist. Both factories always set arguments, so a
        // fragment created another way starts with no pages.
        if (arguments != null) {
            this.paths.clear();
            Iterator<Photo> it = this.mAllPhotos.iterator();
            while (it.hasNext()) {
                Photo next = it.next();
                // Each PhotoItem gets a single path, its photo's own. It keeps the Photo so
                // handleSelectCheckBox can pass it to a preview picker host.
                PhotoItem photo = new PhotoItem().setPaths(Collections.singletonList(next.getPath()));
                photo.setPhoto(next);
                this.paths.add(photo);
            }
            this.hasAnim = arguments.getBoolean("HAS_ANIM");
            this.currentItem = arguments.getInt("ARG_CURRENT_ITEM");
            this.thumbnailTop = arguments.getInt("THUMBNAIL_TOP");
            this.thumbnailLeft = arguments.getInt("THUMBNAIL_LEFT");
            this.thumbnailWidth = arguments.getInt("THUMBNAIL_WIDTH");
            this.thumbnailHeight = arguments.getInt("THUMBNAIL_HEIGHT");
        }
        // The flag set by mutePlayCurrent is read here, so the adapter is told the start page to
        // play muted.
        if (this.mutePlayCurrent) {
            i = this.currentItem;
        }
        // mRequestCreator serves the downloads for the menus, saving and forwarding. The adapter
        // gets its own creator for displaying pages.
        this.mRequestCreator = ImageLoader.requestCreatorFor(this);
        this.mGalleryAdapter = new GalleryPagerAdapter(getChildFragmentManager(), ImageLoader.requestCreatorFor(this), this.paths, i);
        PageLoadMonitor.getInstance().end("Pager#onCreate");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        if (MossProxy.iS(new Object[]{view, bundle}, this, changeQuickRedirect, false, 27223, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, bundle}, this, changeQuickRedirect, false, 27223, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, bundle);
        // Only a picker frame host has the first shown item's checkbox synced here. Later pages
        // sync through onPageSelected.
        if (this.mBaseFragment instanceof PhotoPickerFrameFragment) {
            handleSelectCheckBox(this.paths.get(this.currentItem));
        }
        // 2 is View.OVER_SCROLL_NEVER, which turns off the edge effect at the first and last
        // pages.
        getViewPager().setOverScrollMode(2);
    }

    /**
     * The jump entry needs a menu listener and the flag to be on, and the current item's message
     * identity, if present, must not ask to hide it. No current item counts as not hidden.
     */
    private boolean needShowJumpButton() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27224, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27224, new Class[0], Boolean.TYPE)).booleanValue();
        }
        PhotoItem currentPhotoItem = getCurrentPhotoItem();
        boolean hidden = false;
        if (currentPhotoItem != null) {
            MessageIdentity messageIdentity = currentPhotoItem.getMessageIdentity();
            hidden = messageIdentity != null && messageIdentity.isHideJumpChat();
        }
        if (this.mOnDialogMenuClickListener == null || !this.showJumpChatBtn || hidden) {
            return false;
        }
        return true;
    }

    /**
     * Edit is offered when the flag is on and the current message does not hide the editor.
     * addOtherMenu calls this from its background task, not from the UI thread.
     */
    private boolean needShowEditButton() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27225, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27225, new Class[0], Boolean.TYPE)).booleanValue();
        }
        PhotoItem currentPhotoItem = getCurrentPhotoItem();
        boolean hidden = false;
        if (currentPhotoItem != null) {
            MessageIdentity messageIdentity = currentPhotoItem.getMessageIdentity();
            hidden = messageIdentity != null && messageIdentity.isHideEditor();
        }
        if (!this.showEditBtn || hidden) {
            return false;
        }
        return true;
    }

    /**
     * Returns the flag as is; unlike the other checks, it ignores the current item.
     */
    private boolean needShowSaveImageButton() {
        return this.showSaveImageBtn;
    }

    /**
     * Unlike jump and edit, forward also needs a current item, so it is hidden whenever the pager
     * index falls outside paths.
     */
    public boolean needShowForwardItem() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27226, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27226, new Class[0], Boolean.TYPE)).booleanValue();
        }
        PhotoItem currentPhotoItem = getCurrentPhotoItem();
        boolean hidden = false;
        if (currentPhotoItem != null) {
            MessageIdentity messageIdentity = currentPhotoItem.getMessageIdentity();
            hidden = messageIdentity != null && messageIdentity.isHideForward();
        }
        if (!this.showForwardItem || currentPhotoItem == null || hidden) {
            return false;
        }
        return true;
    }

    public void setShowForwardItem(boolean showForwardItem) {
        this.showForwardItem = showForwardItem;
    }

    public void setShowSaveImageBtn(boolean showSaveImageBtn) {
        this.showSaveImageBtn = showSaveImageBtn;
    }

    /**
     * Also pushes the flag to the adapter, so it must be called after onCreate has created it.
     */
    public void setShowJumpChatBtn(boolean showJumpChatBtn) {
        if (MossProxy.iS(new Object[]{new Byte(showJumpChatBtn ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 27227, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(showJumpChatBtn ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 27227, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.showJumpChatBtn = showJumpChatBtn;
        this.mGalleryAdapter.setShowJumpChatBtn(showJumpChatBtn);
    }

    /**
     * Like setShowJumpChatBtn, it stores the flag and pushes it to the adapter, so it must follow
     * onCreate.
     */
    public void setSHowSaveToDriver(boolean showSaveToDriver) {
        if (MossProxy.iS(new Object[]{new Byte(showSaveToDriver ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 27228, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(showSaveToDriver ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 27228, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.mShowSaveToDriver = showSaveToDriver;
        this.mGalleryAdapter.setSHowSaveToDriver(showSaveToDriver);
    }

    public void setShowEditBtn(boolean showEditBtn) {
        this.showEditBtn = showEditBtn;
    }

    /**
     * Returns null for a null or empty path without calling the dependency. Otherwise it returns
     * the dependency's answer, which may itself be empty.
     */
    private String getQRCodeContent(String str) {
        if (MossProxy.iS(new Object[]{str}, this, changeQuickRedirect, false, 27229, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{str}, this, changeQuickRedirect, false, 27229, new Class[]{String.class}, String.class);
        }
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return PhotoPickerModuleDependency.getDependency().getQRCodeContent(str);
    }

    public boolean isLoadComplete() {
        return this.isLoadComplete;
    }

    /**
     * Wires the long-press menu, the save button click and the hide runnable. It needs both
     * onCreate and onCreateView to have run first.
     */
    public void bindListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27230, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27230, new Class[0], Void.TYPE);
            return;
        }
        this.mGalleryAdapter.setOnItemLongClickListener(new GalleryPagerAdapter.OnItemLongClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onItemLongClick(PhotoItem photoItem) {
                if (MossProxy.iS(new Object[]{photoItem}, this, changeQuickRedirect, false, 27311, new Class[]{PhotoItem.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{photoItem}, this, changeQuickRedirect, false, 27311, new Class[]{PhotoItem.class}, Void.TYPE);
                } else if (ImagePagerFragment.this.isActive()) {
                    final List<String> menuItems = new ArrayList<>();
                    // Entries are keyed by their label text, so two entries with the same label
                    // would share one action.
                    final Map<String, Runnable> menuActions = new HashMap<>();
                    // The base entries are added in the order save, jump, forward, each only when
                    // its needShow check passes.
                    if (ImagePagerFragment.this.needShowSaveImageButton()) {
                        menuItems.add(ImagePagerFragment.this.getSaveStringItem());
                        menuActions.put(ImagePagerFragment.this.getSaveStringItem(), ImagePagerFragment.this.getSaveItemClickAction());
                    }
                    if (ImagePagerFragment.this.needShowJumpButton()) {
                        menuItems.add(ImagePagerFragment.this.getJumpStringItem());
                        menuActions.put(ImagePagerFragment.this.getJumpStringItem(), ImagePagerFragment.this.getJumpItemClickAction());
                    }
                    if (ImagePagerFragment.this.needShowForwardItem()) {
                        menuItems.add(ImagePagerFragment.this.getForwardStringItem());
                        menuActions.put(ImagePagerFragment.this.getForwardStringItem(), ImagePagerFragment.this.getForwardItemClickAction());
                    }
                    LKUIMenuDialogBuilder menuDialogBuilder = new LKUIMenuDialogBuilder(ImagePagerFragment.this.getContext()).setItems((CharSequence[]) menuItems.toArray(new String[0])).setOnItemClickListener(new DialogInterface.OnClickListener() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (MossProxy.iS(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 27313, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 27313, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                                return;
                            }
                            String item = menuItems.get(i);
                            Runnable runnable = menuActions.get(item);
                            if (runnable != null) {
                                runnable.run();
                            }
                        }
                    }).addActionButton(R.id.lkui_dialog_btn_cancel, ImagePagerFragment.this.getCancelStringItem(), new DialogInterface.OnClickListener() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (MossProxy.iS(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 27312, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{dialogInterface, new Integer(i)}, this, changeQuickRedirect, false, 27312, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            } else {
                                // The cancel action is an empty runnable, so pressing cancel runs
                                // nothing of its own.
                                ImagePagerFragment.this.getCancelItemClickAction().run();
                            }
                        }
                    });
                    // The dialog is shown before the background work starts, so the QR and edit
                    // entries appear only once their task finishes.
                    menuDialogBuilder.show2();
                    ImagePagerFragment.this.addOtherMenu(photoItem, menuDialogBuilder, menuItems, menuActions);
                }
            }
        });
        this.btnSavingImage.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 27330, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 27330, new Class[]{View.class}, Void.TYPE);
                } else {
                    // A tap on the floating button saves the page on screen after the storage
                    // permission check.
                    ImagePagerFragment.this.saveCurImage();
                }
            }
        });
        // Posted by hideSavingBtnDelay to hide the button; it checks the view for null before
        // touching it.
        this.hideSavingBtnRunnable = new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27343, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27343, new Class[0], Void.TYPE);
                } else if (ImagePagerFragment.this.btnSavingImage != null) {
                    // 8 is View.GONE.
                    ImagePagerFragment.this.btnSavingImage.setVisibility(8);
                }
            }
        };
    }

    // Loads the image file in the background and adds the QR code and edit entries when they apply.
    private void addOtherMenu(final PhotoItem photoItem, final LKUIMenuDialogBuilder menuDialogBuilder, final List<String> list, final Map<String, Runnable> map) {
        if (MossProxy.iS(new Object[]{photoItem, menuDialogBuilder, list, map}, this, changeQuickRedirect, false, 27231, new Class[]{PhotoItem.class, LKUIMenuDialogBuilder.class, List.class, Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{photoItem, menuDialogBuilder, list, map}, this, changeQuickRedirect, false, 27231, new Class[]{PhotoItem.class, LKUIMenuDialogBuilder.class, List.class, Map.class}, Void.TYPE);
            return;
        }
        // The URL is read on the calling thread when the task is scheduled, so later page changes
        // do not affect which image is examined.
        final String currentUrl = photoItem.getCurrentUrl();
        RxScheduledExecutor.justInIO(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27351, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27351, new Class[0], Void.TYPE);
                    return;
                }
                ImagePagerFragment.this.mRequestCreator.placeholder(R.drawable.__picker_ic_photo_black_48dp).error(R.drawable.__picker_ic_broken_image_black_48dp).diskCacheStrategy(DiskCacheStrategy.ALL);
                // Fetches the image file for the item's URL and image key. A null file means
                // neither the QR entry nor the edit entry is added.
                File file = PhotoPickerModuleDependency.getDependency().downloadImageFile(ImagePagerFragment.this.mRequestCreator, currentUrl, photoItem.getImageKey(), PhotoUtils.getLoadOption(photoItem));
                String qrCodeContent = null;
                if (file != null) {
                    qrCodeContent = ImagePagerFragment.this.getQRCodeContent(file.getPath());
                }
                // Only non-empty QR content adds the scan entry, whose action later hands that
                // exact content to decodeQRCode.
                if (!TextUtils.isEmpty(qrCodeContent)) {
                    ImagePagerFragment.this.addScanQRCodeItem(qrCodeContent, menuDialogBuilder, list, map);
                }
                // GIF files are never offered for editing, even when the edit check passes.
                if (ImagePagerFragment.this.needShowEditButton() && file != null && ImageUtils.getFileImageType(file) != ImageUtils.ImageType.TYPE_GIF) {
                    ImagePagerFragment.this.addEditItem(file, menuDialogBuilder, list, map);
                }
            }
        });
    }

    /**
     * After 100 ms, appends the scan entry to the end of the list, records its action and pushes
     * the new array to the dialog. The change is skipped if the fragment no longer has a context.
     */
    private void addScanQRCodeItem(final String str, final LKUIMenuDialogBuilder menuDialogBuilder, final List<String> list, final Map<String, Runnable> map) {
        if (MossProxy.iS(new Object[]{str, menuDialogBuilder, list, map}, this, changeQuickRedirect, false, 27232, new Class[]{String.class, LKUIMenuDialogBuilder.class, List.class, Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{str, menuDialogBuilder, list, map}, this, changeQuickRedirect, false, 27232, new Class[]{String.class, LKUIMenuDialogBuilder.class, List.class, Map.class}, Void.TYPE);
        } else {
            UICallbackExecutor.postOnUiThreadDelayed(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27352, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27352, new Class[0], Void.TYPE);
                        return;
                    }
                    if (ImagePagerFragment.this.getContext() == null) {
                        return;
                    }
                    // Both branches append at the end, since list.add(list.size(), x) is the same
                    // as add(x).
                    if (list.size() > 0) {
                        list.add(list.size(), ImagePagerFragment.this.getScanQRCodeStringItem());
                    } else {
                        list.add(ImagePagerFragment.this.getScanQRCodeStringItem());
                    }
                    map.put(ImagePagerFragment.this.getScanQRCodeStringItem(), ImagePagerFragment.this.getScanQRCodeItemClickAction(str));
                    menuDialogBuilder.setItems(list.toArray(new String[0]));
                }
            }, 100L);
        }
    }

    /**
     * Posted with no delay, so when both entries are added from the same task, this one is
     * inserted before the scan entry's 100 ms post runs.
     */
    private void addEditItem(final File file, final LKUIMenuDialogBuilder menuDialogBuilder, final List<String> list, final Map<String, Runnable> map) {
        if (MossProxy.iS(new Object[]{file, menuDialogBuilder, list, map}, this, changeQuickRedirect, false, 27233, new Class[]{File.class, LKUIMenuDialogBuilder.class, List.class, Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{file, menuDialogBuilder, list, map}, this, changeQuickRedirect, false, 27233, new Class[]{File.class, LKUIMenuDialogBuilder.class, List.class, Map.class}, Void.TYPE);
        } else {
            UICallbackExecutor.postOnUiThreadDelayed(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27353, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27353, new Class[0], Void.TYPE);
                        return;
                    }
                    if (ImagePagerFragment.this.getContext() == null) {
                        return;
                    }
                    // The edit entry goes before the last entry when there is more than one.
                    if (list.size() > 0) {
                        // For example, [Save, Jump, Forward] gives index 2, producing [Save, Jump,
                        // Edit, Forward]; [Save] alone gives index 1, producing [Save, Edit].
                        list.add(list.size() > 1 ? list.size() - 1 : list.size(), ImagePagerFragment.this.getEditStringItem());
                    } else {
                        list.add(ImagePagerFragment.this.getEditStringItem());
                    }
                    map.put(ImagePagerFragment.this.getEditStringItem(), ImagePagerFragment.this.getEditItemClickAction(file));
                    menuDialogBuilder.setItems(list.toArray(new String[0]));
                }
            }, 0L);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 27234, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 27234, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        View inflate = layoutInflater.inflate(R.layout.__picker_picker_fragment_image_pager, viewGroup, false);
        this.mContainerLayout = inflate.findViewById(R.id.layout_container);
        this.btnSavingImage = inflate.findViewById(R.id.btn_saving_image);
        this.mViewPager = (FlexibleViewPager) inflate.findViewById(R.id.vp_photos);
        // Leaves a 10 dp gap between neighbouring pages.
        this.mViewPager.setPageMargin(UIUtils.dp2px(getActivity(), 10.0f));
        this.mViewPager.setAdapter(this.mGalleryAdapter);
        this.mViewPager.setCurrentItem(this.currentItem);
        // Keeps one page on each side of the current one alive.
        this.mViewPager.setOffscreenPageLimit(1);
        // A non-null bundle means the view is being restored, so the zoom from the thumbnail plays
        // only on first creation.
        if (bundle == null && this.hasAnim) {
            this.mViewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public boolean onPreDraw() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27354, new Class[0], Boolean.TYPE)) {
                        return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27354, new Class[0], Boolean.TYPE)).booleanValue();
                    }
                    // The listener removes itself first so the zoom runs once, not on every later
                    // frame.
                    ImagePagerFragment.this.mViewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                    int[] location = new int[2];
                    ImagePagerFragment.this.mViewPager.getLocationOnScreen(location);
                    // For example, a thumbnail at screen x 120 inside a pager at screen x 20 gives
                    // an offset of 100.
                    ImagePagerFragment.this.thumbnailLeft -= location[0];
                    ImagePagerFragment.this.thumbnailTop -= location[1];
                    // In desktop mode the offsets are still converted but no zoom plays. Returning
                    // true lets the frame draw either way.
                    if (!DesktopUtil.isDesktopMode(ImagePagerFragment.this.getContext())) {
                        ImagePagerFragment.this.runEnterAnimation();
                    }
                    return true;
                }
            });
        }
        // The page listener is added here. The hide timer call only takes effect if bindListener
        // has already run and showSaveButton was called.
        addScrollListener();
        hideSavingBtnDelay();
        if (this.mOnCreateViewListener != null) {
            this.mOnCreateViewListener.onCreateViewFinished();
        }
        // isLoadComplete turns true only after the create-view listener has been told.
        this.isLoadComplete = true;
        return inflate;
    }

    /**
     * Creates the page listener, keeps it in mOnPageChangeListener so setPhotos can call it
     * directly, and registers it with the pager.
     */
    private void addScrollListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27235, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27235, new Class[0], Void.TYPE);
            return;
        }
        this.mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
                if (MossProxy.iS(new Object[]{new Integer(i), new Float(f), new Integer(i2)}, this, changeQuickRedirect, false, 27355, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(i), new Float(f), new Integer(i2)}, this, changeQuickRedirect, false, 27355, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // The adapter gets the pager's current item rather than the leftmost visible
                // position i, together with the scroll offset.
                ImagePagerFragment.this.mGalleryAdapter.onPageScrolled(ImagePagerFragment.this.getCurrentItem(), f);
            }

            @Override
            public void onPageSelected(int i) {
                if (MossProxy.iS(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 27356, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 27356, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                // hasAnim stays true only while the starting page is selected. For example,
                // opening at page 3 and swiping to 4 turns off the exit zoom until the user
                // returns to 3.
                boolean isInitialItem = true;
                if (ImagePagerFragment.this.currentItem != i) {
                    isInitialItem = false;
                }
                ImagePagerFragment.this.hasAnim = isInitialItem;
                PhotoItem photoItem = ImagePagerFragment.this.paths.get(i);
                // Videos hide the save button. Images show it only after showSaveButton has been
                // called, and restart its 5 second hide timer.
                if (photoItem.isVideo()) {
                    ImagePagerFragment.this.btnSavingImage.setVisibility(8);
                } else if (ImagePagerFragment.this.showSaveBtn) {
                    ImagePagerFragment.this.btnSavingImage.setVisibility(0);
                    ImagePagerFragment.this.hideSavingBtnDelay();
                }
                ImagePagerFragment.this.handleSelectCheckBox(photoItem);
                if (ImagePagerFragment.this.mOnPageSelectListener != null) {
                    ImagePagerFragment.this.mOnPageSelectListener.onPageSelect(photoItem);
                }
                // Fetching runs last, and only when a load listener is set.
                if (ImagePagerFragment.this.needLoadMore()) {
                    ImagePagerFragment.this.handleLoadMore(i);
                }
            }
        };
        this.mViewPager.addOnPageChangeListener(this.mOnPageChangeListener);
    }

    private boolean needLoadMore() {
        return this.mLoadMoreListener != null;
    }

    /**
     * Fetches more items at the ends of the list. On the first call it fetches only when i is
     * exactly the first or last page. After that, it fetches when a move brings i within 3 pages
     * of an end in the direction of travel and that end is marked as having more.
     */
    private void handleLoadMore(int i) {
        if (MossProxy.iS(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 27236, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 27236, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        GalleryPagerAdapter galleryPagerAdapter = this.mGalleryAdapter;
        // A missing adapter counts as zero pages, which skips everything, including the update of
        // mLastPosition.
        int count = galleryPagerAdapter != null ? galleryPagerAdapter.getCount() : 0;
        if (count != 0) {
            int lastPosition = this.mLastPosition;
            if (lastPosition == -1) {
                this.mLastPosition = i;
                // For example, with 1 page and i = 0 both ends are fetched; with 10 pages and i =
                // 9 only the right end is.
                if (i == 0) {
                    loadLeftPage();
                }
                if (i == count - 1) {
                    loadRightPage();
                    return;
                }
                return;
            }
            // With 20 pages, moving right to 17 gives 17 + 3 = 20 ≥ 20, so the right end is
            // fetched; moving left to 3 gives 0 ≤ 0, so the left end is fetched. Each direction
            // also sends its own event.
            if (lastPosition < i) {
                PhotoPickerModuleDependency.getDependency().sendEvent("picbrowser_next_ChatHistory");
                if (i + 3 >= count && this.mHasMoreRight) {
                    loadRightPage();
                }
            } else if (lastPosition > i) {
                PhotoPickerModuleDependency.getDependency().sendEvent("picbrowser_previous_ChatHistory");
                if (i - 3 <= 0 && this.mHasMoreLeft) {
                    loadLeftPage();
                }
            }
            // Recorded after every move so the next call can tell the direction. An unchanged
            // index sends no event and fetches nothing.
            this.mLastPosition = i;
        }
    }

    /**
     * Fetches items after the last page, using the last item's message id as the anchor. The
     * in-progress flag is set before the id is read, and a call while the flag is set returns at
     * once.
     */
    private void loadRightPage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27237, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27237, new Class[0], Void.TYPE);
        } else if (!this.mIsLoadingRight && this.mLoadMoreListener != null) {
            this.mIsLoadingRight = true;
            // paths must be non-empty here, because its last item anchors the fetch.
            final MessageIdentity messageIdentity = this.paths.get(this.paths.size() - 1).getMessageIdentity();
            if (messageIdentity != null) {
                RxScheduledExecutor.execInIO(new RxScheduledExecutor.Producer() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public Object produce() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27358, new Class[0], Object.class)) {
                            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27358, new Class[0], Object.class);
                        }
                        return loadPhotos();
                    }

                    public List<PhotoItem> loadPhotos() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27357, new Class[0], List.class)) {
                            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27357, new Class[0], List.class);
                        }
                        List<ImageSet> onLoadRight = ImagePagerFragment.this.mLoadMoreListener.onLoadRight(messageIdentity.getMessageId());
                        // A null or empty answer becomes null so the consumer adds nothing.
                        if (CollectionUtils.isEmpty(onLoadRight)) {
                            return null;
                        }
                        return PhotoUtils.toPhotoItems(onLoadRight);
                    }
                }, new RxScheduledExecutor.SafeFragmentConsumer(this) {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void consume(Object obj) {
                        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 27315, new Class[]{Object.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 27315, new Class[]{Object.class}, Void.TYPE);
                        } else {
                            addLoadedPhotos((List) obj);
                        }
                    }

                    public void addLoadedPhotos(List<PhotoItem> list) {
                        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 27314, new Class[]{List.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 27314, new Class[]{List.class}, Void.TYPE);
                            return;
                        }
                        // The flag is cleared before the result is checked, so an empty fetch
                        // still allows the next one.
                        ImagePagerFragment.this.mIsLoadingRight = false;
                        if (list != null && ImagePagerFragment.this.paths != null) {
                            // New items go after the adapter's current last page and are also
                            // appended to paths, keeping the two lists at the same indices.
                            ImagePagerFragment.this.mGalleryAdapter.addData(ImagePagerFragment.this.mGalleryAdapter.getCount(), list);
                            ImagePagerFragment.this.paths.addAll(list);
                        }
                    }
                });
            }
        }
    }

    /**
     * Mirror of loadRightPage for the start of the list: it anchors on the first item's message id
     * and prepends the results.
     */
    private void loadLeftPage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27238, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27238, new Class[0], Void.TYPE);
        } else if (!this.mIsLoadingLeft && this.mLoadMoreListener != null) {
            this.mIsLoadingLeft = true;
            final MessageIdentity messageIdentity = this.paths.get(0).getMessageIdentity();
            if (messageIdentity != null) {
                RxScheduledExecutor.execInIO(new RxScheduledExecutor.Producer() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public Object produce() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27317, new Class[0], Object.class)) {
                            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27317, new Class[0], Object.class);
                        }
                        return loadPhotos();
                    }

                    public List<PhotoItem> loadPhotos() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27316, new Class[0], List.class)) {
                            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27316, new Class[0], List.class);
                        }
                        List<ImageSet> onLoadLeft = ImagePagerFragment.this.mLoadMoreListener.onLoadLeft(messageIdentity.getMessageId());
                        if (CollectionUtils.isEmpty(onLoadLeft)) {
                            return null;
                        }
                        return PhotoUtils.toPhotoItems(onLoadLeft);
                    }
                }, new RxScheduledExecutor.SafeFragmentConsumer(this) {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void consume(Object obj) {
                        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 27319, new Class[]{Object.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 27319, new Class[]{Object.class}, Void.TYPE);
                        } else {
                            addLoadedPhotos((List) obj);
                        }
                    }

                    public void addLoadedPhotos(List<PhotoItem> list) {
                        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 27318, new Class[]{List.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 27318, new Class[]{List.class}, Void.TYPE);
                            return;
                        }
                        ImagePagerFragment.this.mIsLoadingLeft = false;
                        // Unlike the right side, an empty list is also skipped here. paths is
                        // updated before the adapter so both hold the new items at the front.
                        if (!CollectionUtils.isEmpty(list) && ImagePagerFragment.this.paths != null) {
                            ImagePagerFragment.this.paths.addAll(0, list);
                            ImagePagerFragment.this.mGalleryAdapter.addToHead(list);
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows the save button and restarts a 5 second hide timer. The pending runnable is removed
     * first, so each call moves the hide to 5 s from now instead of stacking timers.
     */
    public void hideSavingBtnDelay() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27239, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27239, new Class[0], Void.TYPE);
            return;
        }
        if (this.hideSavingBtnRunnable != null && this.showSaveBtn) {
            // 0 is View.VISIBLE.
            this.btnSavingImage.setVisibility(0);
            this.handler.removeCallbacks(this.hideSavingBtnRunnable);
            this.handler.postDelayed(this.hideSavingBtnRunnable, 5000);
        }
    }

    /**
     * Turns on the save button for later page changes and shows it now, without starting the hide
     * timer.
     */
    public void showSaveButton() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27240, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27240, new Class[0], Void.TYPE);
            return;
        }
        this.showSaveBtn = true;
        this.btnSavingImage.setVisibility(0);
    }

    private String getCancelStringItem() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27241, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27241, new Class[0], String.class);
        }
        return UIUtils.getString(getContext(), R.string.View_N_Cancel);
    }

    /**
     * The cancel action does nothing when run.
     */
    private Runnable getCancelItemClickAction() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27242, new Class[0], Runnable.class)) {
            return (Runnable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27242, new Class[0], Runnable.class);
        }
        return new Runnable() {
            @Override
            public void run() {
            }
        };
    }

    /**
     * Builds a MenuUtils.DialogItem with the cancel label whose click runs the given runnable when
     * it is not null.
     */
    private MenuUtils.DialogItem getCancelItem(final Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, this, changeQuickRedirect, false, 27243, new Class[]{Runnable.class}, MenuUtils.DialogItem.class)) {
            return (MenuUtils.DialogItem) MossProxy.aD(new Object[]{runnable}, this, changeQuickRedirect, false, 27243, new Class[]{Runnable.class}, MenuUtils.DialogItem.class);
        }
        MenuUtils.DialogItem dialogItem = new MenuUtils.DialogItem(1, UIUtils.getString(getContext(), R.string.Lark_Legacy_Cancel), new MenuUtils.DialogItemClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onMenuItemClick() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27320, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27320, new Class[0], Void.TYPE);
                    return;
                }
                if (runnable != null) {
                    runnable.run();
                }
            }
        });
        dialogItem.setTextColorRes(R.color.lkui_N900).setDividerBackgroundRes(R.color.lkui_N300);
        return dialogItem;
    }

    private String getSaveStringItem() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27244, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27244, new Class[0], String.class);
        }
        return UIUtils.getString(getContext(), R.string.Lark_Legacy_SaveImage);
    }

    /**
     * Saves the page on screen, going through saveCurImage's permission check.
     */
    private Runnable getSaveItemClickAction() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27245, new Class[0], Runnable.class)) {
            return (Runnable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27245, new Class[0], Runnable.class);
        }
        return new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27321, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27321, new Class[0], Void.TYPE);
                } else {
                    ImagePagerFragment.this.saveCurImage();
                }
            }
        };
    }

    /**
     * Saves the given edited file instead of the current page, once storage permission is granted;
     * a denial does nothing.
     */
    private Runnable getSaveItemClickAction(final String str) {
        if (MossProxy.iS(new Object[]{str}, this, changeQuickRedirect, false, 27246, new Class[]{String.class}, Runnable.class)) {
            return (Runnable) MossProxy.aD(new Object[]{str}, this, changeQuickRedirect, false, 27246, new Class[]{String.class}, Runnable.class);
        }
        return new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27322, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27322, new Class[0], Void.TYPE);
                } else {
                    AppPermission.checkStoragePermission(ImagePagerFragment.this.getActivity(), new AppPermission.PermissionResult() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void permissionGranted(boolean granted) {
                            if (MossProxy.iS(new Object[]{new Byte(granted ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 27323, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{new Byte(granted ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 27323, new Class[]{Boolean.TYPE}, Void.TYPE);
                            } else if (granted) {
                                ImagePagerFragment.this.saveEditedPhoto(str);
                            }
                        }
                    });
                }
            }
        };
    }

    /**
     * Dialog item for saving an edited file. It uses the same permission flow as
     * getSaveItemClickAction(String) and styles its text with R500.
     */
    private MenuUtils.DialogItem getSaveItem(final String str) {
        if (MossProxy.iS(new Object[]{str}, this, changeQuickRedirect, false, 27247, new Class[]{String.class}, MenuUtils.DialogItem.class)) {
            return (MenuUtils.DialogItem) MossProxy.aD(new Object[]{str}, this, changeQuickRedirect, false, 27247, new Class[]{String.class}, MenuUtils.DialogItem.class);
        }
        MenuUtils.DialogItem dialogItem = new MenuUtils.DialogItem(2, UIUtils.getString(getContext(), R.string.Lark_Legacy_SaveImage), new MenuUtils.DialogItemClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onMenuItemClick() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27324, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27324, new Class[0], Void.TYPE);
                } else {
                    AppPermission.checkStoragePermission(ImagePagerFragment.this.getActivity(), new AppPermission.PermissionResult() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void permissionGranted(boolean granted) {
                            if (MossProxy.iS(new Object[]{new Byte(granted ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 27325, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{new Byte(granted ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 27325, new Class[]{Boolean.TYPE}, Void.TYPE);
                            } else if (granted) {
                                ImagePagerFragment.this.saveEditedPhoto(str);
                            }
                        }
                    });
                }
            }
        });
        dialogItem.setTextColorRes(R.color.lkui_R500).setDividerBackgroundRes(R.color.lkui_N300);
        return dialogItem;
    }

    /**
     * Copies an edited file into the image folder in the background, then reports the outcome with
     * a toast. An empty path is reported as a failure.
     */
    private void saveEditedPhoto(final String editedPath) {
        if (MossProxy.iS(new Object[]{editedPath}, this, changeQuickRedirect, false, 27248, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{editedPath}, this, changeQuickRedirect, false, 27248, new Class[]{String.class}, Void.TYPE);
        } else {
            RxScheduledExecutor.execInIO(new RxScheduledExecutor.Producer() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object produce() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27327, new Class[0], Object.class)) {
                        return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27327, new Class[0], Object.class);
                    }
                    return copyPhoto();
                }

                public String copyPhoto() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27326, new Class[0], String.class)) {
                        return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27326, new Class[0], String.class);
                    } else if (TextUtils.isEmpty(editedPath)) {
                        return "";
                    } else {
                        String sourcePath = editedPath;
                        // The target name is the current time in milliseconds plus the extension of
                        // the source file's detected image type.
                        String targetBase = FileUtil.getImageDirPath(ImagePagerFragment.this.getContext()) + System.currentTimeMillis();
                        String targetPath = targetBase + "." + ImageUtils.getFileImageType(new File(sourcePath)).getValue();
                        FileUtils.copyFile(sourcePath, targetPath);
                        return targetPath;
                    }
                }
            }, new RxScheduledExecutor.Consumer() {
                public static IMoss changeQuickRedirect;

                public void showSaveResult(String savedPath) {
                    if (MossProxy.iS(new Object[]{savedPath}, this, changeQuickRedirect, false, 27328, new Class[]{String.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{savedPath}, this, changeQuickRedirect, false, 27328, new Class[]{String.class}, Void.TYPE);
                        return;
                    }
                    Context context = ImagePagerFragment.this.getContext();
                    // An empty path means failure. Otherwise the media scanner is told about the
                    // new file before the success toast.
                    if (TextUtils.isEmpty(savedPath)) {
                        LKUIToast.show(context, R.string.Lark_Legacy_SaveFailTip);
                    } else {
                        FileUtils.notifyMediaScanner(context, savedPath);
                        LKUIToast.showWithIcon(context, R.drawable.saving_pictures, R.string.Lark_Legacy_SaveSuccess);
                    }
                }

                @Override
                public void consume(Object obj) {
                    if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 27329, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 27329, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        showSaveResult((String) obj);
                    }
                }
            });
        }
    }

    /**
     * Uses the label from setJumpChatBtnText when it is non-empty, and the default string
     * otherwise.
     */
    private String getJumpStringItem() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27249, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27249, new Class[0], String.class);
        }
        return TextUtils.isEmpty(this.mJumpChatBtnText) ? UIUtils.getString(getContext(), R.string.Lark_Legacy_JumpToChat) : this.mJumpChatBtnText;
    }

    private Runnable getJumpItemClickAction() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27250, new Class[0], Runnable.class)) {
            return (Runnable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27250, new Class[0], Runnable.class);
        }
        return new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27331, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27331, new Class[0], Void.TYPE);
                } else {
                    ImagePagerFragment.this.jumpToChat();
                }
            }
        };
    }

    private String getScanQRCodeStringItem() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27251, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27251, new Class[0], String.class);
        }
        return UIUtils.getString(getContext(), R.string.Lark_Legacy_QRCode);
    }

    /**
     * The QR content is captured when the entry is added and passed to the menu listener on tap.
     */
    private Runnable getScanQRCodeItemClickAction(final String str) {
        if (MossProxy.iS(new Object[]{str}, this, changeQuickRedirect, false, 27252, new Class[]{String.class}, Runnable.class)) {
            return (Runnable) MossProxy.aD(new Object[]{str}, this, changeQuickRedirect, false, 27252, new Class[]{String.class}, Runnable.class);
        }
        return new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27332, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27332, new Class[0], Void.TYPE);
                } else {
                    ImagePagerFragment.this.decodeQRCode(str);
                }
            }
        };
    }

    private String getEditStringItem() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27253, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27253, new Class[0], String.class);
        }
        return UIUtils.getString(getContext(), R.string.Lark_Legacy_Edit);
    }

    /**
     * Locks the activity to portrait (1 is SCREEN_ORIENTATION_PORTRAIT) before opening the editor.
     * onActivityResult releases the lock when the editor returns.
     */
    private Runnable getEditItemClickAction(final File file) {
        if (MossProxy.iS(new Object[]{file}, this, changeQuickRedirect, false, 27254, new Class[]{File.class}, Runnable.class)) {
            return (Runnable) MossProxy.aD(new Object[]{file}, this, changeQuickRedirect, false, 27254, new Class[]{File.class}, Runnable.class);
        }
        return new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27333, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27333, new Class[0], Void.TYPE);
                    return;
                }
                if (ImagePagerFragment.this.getActivity() != null) {
                    ImagePagerFragment.this.getActivity().setRequestedOrientation(1);
                }
                ImagePagerFragment.this.jump2EditActivity(file);
            }
        };
    }

    /**
     * The share label uses the same string as the forward label.
     */
    private String getShareStringItem() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27255, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27255, new Class[0], String.class);
        }
        return UIUtils.getString(getContext(), R.string.Lark_Legacy_MenuForward);
    }

    /**
     * Passes the edited file path to the dependency's share call; this action is used by the menu
     * shown after editing.
     */
    private Runnable getShareItemClickAction(final String str) {
        if (MossProxy.iS(new Object[]{str}, this, changeQuickRedirect, false, 27256, new Class[]{String.class}, Runnable.class)) {
            return (Runnable) MossProxy.aD(new Object[]{str}, this, changeQuickRedirect, false, 27256, new Class[]{String.class}, Runnable.class);
        }
        return new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27334, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27334, new Class[0], Void.TYPE);
                } else {
                    PhotoPickerModuleDependency.getDependency().shareImage(ImagePagerFragment.this.getContext(), str);
                }
            }
        };
    }

    /**
     * Dialog item that shares a path, using the context captured when the item was built.
     */
    private MenuUtils.DialogItem getShareItem(final String str) {
        if (MossProxy.iS(new Object[]{str}, this, changeQuickRedirect, false, 27257, new Class[]{String.class}, MenuUtils.DialogItem.class)) {
            return (MenuUtils.DialogItem) MossProxy.aD(new Object[]{str}, this, changeQuickRedirect, false, 27257, new Class[]{String.class}, MenuUtils.DialogItem.class);
        }
        final Context context = getContext();
        MenuUtils.DialogItem dialogItem = new MenuUtils.DialogItem(6, UIUtils.getString(context, R.string.Lark_Legacy_MenuForward), new MenuUtils.DialogItemClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onMenuItemClick() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27335, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27335, new Class[0], Void.TYPE);
                } else {
                    PhotoPickerModuleDependency.getDependency().shareImage(context, str);
                }
            }
        });
        dialogItem.setDividerBackgroundRes(R.color.lkui_N300);
        return dialogItem;
    }

    private String getForwardStringItem() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27258, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27258, new Class[0], String.class);
        }
        return UIUtils.getString(getContext(), R.string.Lark_Legacy_MenuForward);
    }

    private Runnable getForwardItemClickAction() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27259, new Class[0], Runnable.class)) {
            return (Runnable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27259, new Class[0], Runnable.class);
        }
        return new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27336, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27336, new Class[0], Void.TYPE);
                } else {
                    ImagePagerFragment.this.forwardImage();
                }
            }
        };
    }

    /**
     * Dialog item that forwards the image of the page on screen.
     */
    private MenuUtils.DialogItem getForwardItem() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27260, new Class[0], MenuUtils.DialogItem.class)) {
            return (MenuUtils.DialogItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27260, new Class[0], MenuUtils.DialogItem.class);
        }
        MenuUtils.DialogItem dialogItem = new MenuUtils.DialogItem(7, UIUtils.getString(getContext(), R.string.Lark_Legacy_MenuForward), new MenuUtils.DialogItemClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onMenuItemClick() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27337, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27337, new Class[0], Void.TYPE);
                } else {
                    ImagePagerFragment.this.forwardImage();
                }
            }
        });
        dialogItem.setDividerBackgroundRes(R.color.lkui_N300);
        return dialogItem;
    }

    /**
     * Opens the editor on the given file with request code 2, asking it to write to a .jpg in the
     * image cache folder named after the current time in milliseconds. Nothing opens without an
     * activity.
     */
    private void jump2EditActivity(File file) {
        if (MossProxy.iS(new Object[]{file}, this, changeQuickRedirect, false, 27261, new Class[]{File.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{file}, this, changeQuickRedirect, false, 27261, new Class[]{File.class}, Void.TYPE);
            return;
        }
        Activity activity = getActivity();
        if (activity != null) {
            String imageCacheDirPath = FileUtil.getImageCacheDirPath(activity.getApplicationContext());
            PhotoPickerModuleDependency.getDependency().openPhotoEditor(getContext(), this, 2, file.getAbsolutePath(), imageCacheDirPath + System.currentTimeMillis() + ".jpg");
        }
    }

    /**
     * Passes the QR content and the activity to the menu listener, if one is set.
     */
    private void decodeQRCode(String str) {
        if (MossProxy.iS(new Object[]{str}, this, changeQuickRedirect, false, 27262, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{str}, this, changeQuickRedirect, false, 27262, new Class[]{String.class}, Void.TYPE);
            return;
        }
        OnDialogMenuClickListener onDialogMenuClickListener = this.mOnDialogMenuClickListener;
        if (onDialogMenuClickListener != null) {
            onDialogMenuClickListener.onDecodeQRCodeClicked(str, getActivity());
        }
    }

    /**
     * Sends the current item's message id to the listener. It does nothing when the item, the
     * listener or the message identity is missing.
     */
    private void jumpToChat() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27263, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27263, new Class[0], Void.TYPE);
            return;
        }
        PhotoItem currentPhotoItem = getCurrentPhotoItem();
        if (currentPhotoItem != null && this.mOnDialogMenuClickListener != null) {
            MessageIdentity messageIdentity = currentPhotoItem.getMessageIdentity();
            if (messageIdentity != null) {
                this.mOnDialogMenuClickListener.onJumpToChatClicked(messageIdentity.getMessageId());
            }
        }
    }

    /**
     * Asks for storage permission and saves the current page when it is granted; a denial does
     * nothing.
     */
    private void saveCurImage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27264, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27264, new Class[0], Void.TYPE);
        } else {
            AppPermission.checkStoragePermission(getActivity(), new AppPermission.PermissionResult() {
                public static IMoss changeQuickRedirect;

                @Override
                public void permissionGranted(boolean granted) {
                    if (MossProxy.iS(new Object[]{new Byte(granted ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 27338, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{new Byte(granted ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 27338, new Class[]{Boolean.TYPE}, Void.TYPE);
                    } else if (granted) {
                        ImagePagerFragment.this.saveImageToLocal();
                    }
                }
            });
        }
    }

    /**
     * Saves the current page to the image folder under a name made from the current time in
     * milliseconds. The event is sent once the save has started, not after it finishes.
     */
    public void saveImageToLocal() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27265, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27265, new Class[0], Void.TYPE);
            return;
        }
        PhotoItem currentPhotoItem = getCurrentPhotoItem();
        FragmentActivity activity = getActivity();
        if (currentPhotoItem != null && activity != null) {
            saveImageToLocal(activity, currentPhotoItem, FileUtil.getImageDirPath(activity) + System.currentTimeMillis());
            PhotoPickerModuleDependency.getDependency().sendEvent("picbrowser_download");
        }
    }

    /**
     * Forwards the current page. Images with no message identity, or with a token, are downloaded
     * first; the others are forwarded directly.
     */
    private void forwardImage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27266, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27266, new Class[0], Void.TYPE);
            return;
        }
        final PhotoItem currentPhotoItem = getCurrentPhotoItem();
        if (currentPhotoItem != null) {
            // The content is built before the branch, so both routes forward the same object, and
            // the download route changes its origin first.
            final ImageContent imageContent = PreviewHelper.toImageContent(currentPhotoItem);
            if (currentPhotoItem.getMessageIdentity() == null || !TextUtils.isEmpty(currentPhotoItem.getToken())) {
                // Images outside a plain message are downloaded first and forwarded as a local file.
                RxScheduledExecutor.execInIO(new RxScheduledExecutor.Producer() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public Object produce() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27340, new Class[0], Object.class)) {
                            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27340, new Class[0], Object.class);
                        }
                        return loadImageFile();
                    }

                    public File loadImageFile() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27339, new Class[0], File.class)) {
                            return (File) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27339, new Class[0], File.class);
                        }
                        File file = null;
                        try {
                            // Any exception leaves file null, which the consumer reports with the
                            // save-failure toast.
                            file = PhotoPickerModuleDependency.getDependency().downloadImageFile(ImagePagerFragment.this.mRequestCreator, currentPhotoItem.getCurrentUrl(), currentPhotoItem.getImageKey(), PhotoUtils.getLoadOption(currentPhotoItem));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return file;
                    }
                }, new RxScheduledExecutor.Consumer() {
                    public static IMoss changeQuickRedirect;

                    public void forwardDownloadedImage(File file) {
                        if (MossProxy.iS(new Object[]{file}, this, changeQuickRedirect, false, 27341, new Class[]{File.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{file}, this, changeQuickRedirect, false, 27341, new Class[]{File.class}, Void.TYPE);
                        } else if (file != null) {
                            Image image = new Image();
                            image.setUrls(Collections.singletonList(file.getAbsolutePath()));
                            // The downloaded file becomes the origin and the message identity is
                            // cleared, so the forward sends the local copy.
                            imageContent.getImageSet().setOrigin(image);
                            imageContent.getImageSet().setMessageIdentity(null);
                            ImagePagerFragment.this.forwardImage(imageContent);
                        } else {
                            LKUIToast.show(ImagePagerFragment.this.getActivity(), R.string.Lark_Legacy_SaveFailTip);
                        }
                    }

                    @Override
                    public void consume(Object obj) {
                        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 27342, new Class[]{Object.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 27342, new Class[]{Object.class}, Void.TYPE);
                        } else {
                            forwardDownloadedImage((File) obj);
                        }
                    }
                });
                return;
            }
            forwardImage(imageContent);
        }
    }

    private void forwardImage(ImageContent imageContent) {
        if (MossProxy.iS(new Object[]{imageContent}, this, changeQuickRedirect, false, 27267, new Class[]{ImageContent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{imageContent}, this, changeQuickRedirect, false, 27267, new Class[]{ImageContent.class}, Void.TYPE);
            return;
        }
        PhotoPickerModuleDependency.getDependency().forwardImage(getContext(), imageContent);
    }

    /**
     * Returns null when the pager index is outside paths, for example while paths is empty. It
     * reads the pager, so the view must exist.
     */
    private PhotoItem getCurrentPhotoItem() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27268, new Class[0], PhotoItem.class)) {
            return (PhotoItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27268, new Class[0], PhotoItem.class);
        }
        int currentItem = getCurrentItem();
        if (currentItem < 0 || currentItem >= this.paths.size()) {
            return null;
        }
        return this.paths.get(currentItem);
    }

    /**
     * A picker frame host gets the PhotoItem and a preview picker host gets its Photo; any other
     * host, or none, is left alone.
     */
    private void handleSelectCheckBox(PhotoItem photoItem) {
        if (MossProxy.iS(new Object[]{photoItem}, this, changeQuickRedirect, false, 27269, new Class[]{PhotoItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{photoItem}, this, changeQuickRedirect, false, 27269, new Class[]{PhotoItem.class}, Void.TYPE);
            return;
        }
        Fragment fragment = this.mBaseFragment;
        if (fragment != null) {
            if (fragment instanceof PhotoPickerFrameFragment) {
                ((PhotoPickerFrameFragment) fragment).handleSelectCheckBox(photoItem);
            }
            Fragment baseFragment = this.mBaseFragment;
            if (baseFragment instanceof PhotoPreviewPickerFragment) {
                ((PhotoPreviewPickerFragment) baseFragment).handleSelectCheckBox(photoItem.getPhoto());
            }
        }
    }

    /**
     * Starts the pager scaled and shifted to cover the thumbnail, with the pivot at the top-left
     * so scale and translation line up. It then animates to full size and position over 200 ms
     * while the background fades in.
     */
    private void runEnterAnimation() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27270, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27270, new Class[0], Void.TYPE);
            return;
        }
        this.mViewPager.setPivotX(0.0f);
        this.mViewPager.setPivotY(0.0f);
        // For example, a 270×480 thumbnail in a 1080×1920 pager gives a scale of 0.25 on both
        // axes.
        this.mViewPager.setScaleX(((float) this.thumbnailWidth) / ((float) this.mViewPager.getWidth()));
        this.mViewPager.setScaleY(((float) this.thumbnailHeight) / ((float) this.mViewPager.getHeight()));
        this.mViewPager.setTranslationX((float) this.thumbnailLeft);
        this.mViewPager.setTranslationY((float) this.thumbnailTop);
        this.mViewPager.animate().setDuration(200).scaleX(1.0f).scaleY(1.0f).translationX(0.0f).translationY(0.0f).setInterpolator(new DecelerateInterpolator());
        // The background alpha goes from 0 to 255.
        ObjectAnimator ofInt = ObjectAnimator.ofInt(this.mViewPager.getBackground(), "alpha", 0, 255);
        ofInt.setDuration(200L);
        ofInt.start();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "saturation", 0.0f, 1.0f);
        ofFloat.setDuration(200L);
        ofFloat.start();
    }

    /**
     * Zooms back to the thumbnail and then runs runnable, but only when the fragment was created
     * with HAS_ANIM and the starting page is still selected. Otherwise runnable runs at once.
     */
    public void runExitAnimation(final Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, this, changeQuickRedirect, false, 27271, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, this, changeQuickRedirect, false, 27271, new Class[]{Runnable.class}, Void.TYPE);
        } else if (getArguments().getBoolean("HAS_ANIM", false) && this.hasAnim) {
            this.mViewPager.animate().setDuration(200).setInterpolator(new AccelerateInterpolator()).scaleX(((float) this.thumbnailWidth) / ((float) this.mViewPager.getWidth())).scaleY(((float) this.thumbnailHeight) / ((float) this.mViewPager.getHeight())).translationX((float) this.thumbnailLeft).translationY((float) this.thumbnailTop).setListener(new Animator.AnimatorListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (MossProxy.iS(new Object[]{animator}, this, changeQuickRedirect, false, 27344, new Class[]{Animator.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{animator}, this, changeQuickRedirect, false, 27344, new Class[]{Animator.class}, Void.TYPE);
                    } else {
                        runnable.run();
                    }
                }
            });
            // Fades the background from its current alpha down to 0.
            ObjectAnimator ofInt = ObjectAnimator.ofInt(this.mViewPager.getBackground(), "alpha", 0);
            ofInt.setDuration(200L);
            ofInt.start();
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "saturation", 1.0f, 0.0f);
            ofFloat.setDuration(200L);
            ofFloat.start();
        } else {
            runnable.run();
        }
    }

    public ViewPager getViewPager() {
        return this.mViewPager;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers alter the pager's items
     * directly.
     */
    public ArrayList<PhotoItem> getPaths() {
        return this.paths;
    }

    /**
     * Reads the pager directly, so onCreateView must have run.
     */
    public int getCurrentItem() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27272, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27272, new Class[0], Integer.TYPE)).intValue();
        }
        return this.mViewPager.getCurrentItem();
    }

    /**
     * true makes the pager transparent over a black container; false puts the black on the pager
     * and clears the container.
     */
    public void switchBackgroundColorMode(boolean transparentPager) {
        if (MossProxy.iS(new Object[]{new Byte(transparentPager ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 27273, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(transparentPager ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 27273, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (transparentPager) {
            this.mViewPager.setBackgroundColor(getResources().getColor(R.color.lkui_transparent));
            this.mContainerLayout.setBackgroundColor(getResources().getColor(R.color.black));
        } else {
            this.mViewPager.setBackgroundColor(getResources().getColor(R.color.black));
            this.mContainerLayout.setBackgroundColor(getResources().getColor(R.color.lkui_transparent));
        }
    }

    /**
     * True only while the fragment is added and has an activity. The long-press menu checks this
     * before building a dialog.
     */
    public boolean isActive() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27274, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27274, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return isAdded() && getActivity() != null;
    }

    public void refresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27275, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27275, new Class[0], Void.TYPE);
            return;
        }
        this.mGalleryAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the muted-play flag and passes the stored start page to the adapter, which must already
     * exist.
     */
    public void mutePlayCurrent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27276, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27276, new Class[0], Void.TYPE);
            return;
        }
        this.mutePlayCurrent = true;
        if (this.mutePlayCurrent) {
            this.mGalleryAdapter.setMutePlayPosition(this.currentItem);
        }
    }

    public OnPageSelectListener getOnPageSelectListener() {
        return this.mOnPageSelectListener;
    }

    public void setOnPageSelectListener(OnPageSelectListener onPageSelectListener) {
        this.mOnPageSelectListener = onPageSelectListener;
    }

    /**
     * Stores the menu listener and passes it to the adapter, which must already exist.
     */
    public void setOnItemClickListener(OnDialogMenuClickListener onDialogMenuClickListener) {
        if (MossProxy.iS(new Object[]{onDialogMenuClickListener}, this, changeQuickRedirect, false, 27277, new Class[]{OnDialogMenuClickListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{onDialogMenuClickListener}, this, changeQuickRedirect, false, 27277, new Class[]{OnDialogMenuClickListener.class}, Void.TYPE);
            return;
        }
        this.mOnDialogMenuClickListener = onDialogMenuClickListener;
        this.mGalleryAdapter.setOnDialogMenuClickListener(this.mOnDialogMenuClickListener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Tells the adapter the activity is finishing, along with the page shown at that moment.
     */
    public void onFinishActivity() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27278, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27278, new Class[0], Void.TYPE);
            return;
        }
        this.mGalleryAdapter.onActivityFinish(this.mViewPager.getCurrentItem());
    }

    public void setJumpChatBtnText(String str) {
        this.mJumpChatBtnText = str;
    }

    /**
     * Downloads the item's image and copies it to pathPrefix plus "." plus the value of its
     * detected type, then reports with a toast. A missing file or any exception gives an empty
     * result and the failure toast.
     */
    public void saveImageToLocal(final Context context, final PhotoItem photoItem, final String pathPrefix) {
        if (MossProxy.iS(new Object[]{context, photoItem, pathPrefix}, this, changeQuickRedirect, false, 27279, new Class[]{Context.class, PhotoItem.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, photoItem, pathPrefix}, this, changeQuickRedirect, false, 27279, new Class[]{Context.class, PhotoItem.class, String.class}, Void.TYPE);
            return;
        }
        // The application context is taken now and used for the media scan and the success toast.
        final Context applicationContext = context.getApplicationContext();
        RxScheduledExecutor.execInIO(new RxScheduledExecutor.Producer() {
            public static IMoss changeQuickRedirect;

            @Override
            public Object produce() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27346, new Class[0], Object.class)) {
                    return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27346, new Class[0], Object.class);
                }
                return saveToFile();
            }

            public String saveToFile() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 27345, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 27345, new Class[0], String.class);
                }
                try {
                    String currentUrl = photoItem.getCurrentUrl();
                    File file = PhotoPickerModuleDependency.getDependency().downloadImageFile(ImagePagerFragment.this.mRequestCreator, currentUrl, photoItem.getImageKey(), PhotoUtils.getLoadOption(photoItem));
                    if (file == null) {
                        return "";
                    }
                    String path = file.getPath();
                    String value = ImageUtils.getFileImageType(file).getValue();
                    String targetPath = pathPrefix + "." + value;
                    FileUtils.copyFile(path, targetPath);
                    return TextUtils.isEmpty(targetPath) ? "" : targetPath;
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        }, new RxScheduledExecutor.Consumer() {
            public static IMoss changeQuickRedirect;

            public void showSaveResult(String savedPath) {
                if (MossProxy.iS(new Object[]{savedPath}, this, changeQuickRedirect, false, 27347, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{savedPath}, this, changeQuickRedirect, false, 27347, new Class[]{String.class}, Void.TYPE);
                } else if (TextUtils.isEmpty(savedPath)) {
                    // The failure toast uses the context that was passed in; the success branch
                    // uses the application context.
                    LKUIToast.show(context, R.string.Lark_Legacy_SaveFailTip);
                } else {
                    FileUtils.notifyMediaScanner(applicationContext, savedPath);
                    LKUIToast.showWithIcon(applicationContext, R.drawable.saving_pictures, R.string.Lark_Legacy_SaveSuccess);
                }
            }

            @Override
            public void consume(Object obj) {
                if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 27348, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 27348, new Class[]{Object.class}, Void.TYPE);
                } else {
                    showSaveResult((String) obj);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 27280, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 27280, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 2 && resultCode == -1) {
            String stringExtra = intent.getStringExtra("key_result_path");
            final int currentItem = getCurrentItem();
            final PhotoItem photoItem = getPaths().get(currentItem);
            // The edited item carries the result path plus the original's index, image key and
            // tag; no other fields of the original are copied over.
            PhotoItem editedItem = new PhotoItem().setPaths(Collections.singletonList(stringExtra)).setCurrentIndex(photoItem.getCurrentIndex()).setImageKey(photoItem.getImageKey()).setTag(photoItem.getTag());
            getPaths().set(currentItem, editedItem);
            // A copy is passed because setPhotos clears paths before adding, which would empty the
            // list if it were paths itself.
            setPhotos(new ArrayList<>(getPaths()), currentItem);
            final List<String> menuItems = new ArrayList<>();
            final Map<String, Runnable> menuActions = new HashMap<>();
            menuItems.add(getSaveStringItem());
            menuActions.put(getSaveStringItem(), getSaveItemClickAction(stringExtra));
            menuItems.add(getShareStringItem());
            menuActions.put(getShareStringItem(), getShareItemClickAction(stringExtra));
            ((LKUIMenuDialogBuilder) new LKUIMenuDialogBuilder(getContext()).setItems((CharSequence[]) menuItems.toArray(new String[0])).setItemTextColor(R.color.edit_menu_item_text_highlight_selector).setCheckedIndex(0).setOnItemClickListener(new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 27350, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 27350, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    String item = menuItems.get(which);
                    Runnable runnable = menuActions.get(item);
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            }).addActionButton(R.id.lkui_dialog_btn_cancel, getCancelStringItem(), new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 27349, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 27349, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    // Cancelling restores the original photo in place of the edited one.
                    ImagePagerFragment.this.getPaths().set(currentItem, photoItem);
                    // Copied for the same reason as in the OK branch, since setPhotos clears paths
                    // first.
                    ArrayList<PhotoItem> restoredPaths = new ArrayList<>(ImagePagerFragment.this.getPaths());
                    ImagePagerFragment.this.setPhotos(restoredPaths, currentItem);
                }
            })).show2();
        }
        if (requestCode == 2 && getActivity() != null) {
            // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which undoes the portrait lock from the edit
            // action even when editing was cancelled.
            getActivity().setRequestedOrientation(-1);
        }
    }

    public View getContainerLayout() {
        return this.mContainerLayout;
    }

    /**
     * Chooses a superclass lifecycle method by the hash code of str and calls it with the entries
     * of objArr cast to its parameter types. Unmatched hashes do nothing, and every branch returns
     * null.
     */
    private Object proxySuper0634(String str, Object[] objArr) {
        int hashCode = str.hashCode();
        if (hashCode != -151319751) {
            if (hashCode != -64839378) {
                if (hashCode != 2091925886) {
                    return null;
                }
                super.onActivityResult(((Number) objArr[0]).intValue(), ((Number) objArr[1]).intValue(), (Intent) objArr[2]);
                return null;
            }
            super.onViewCreated((View) objArr[0], (Bundle) objArr[1]);
            return null;
        }
        super.onCreate((Bundle) objArr[0]);
        return null;
    }
}
